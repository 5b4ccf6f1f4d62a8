/*
 * Pager adapter that shows a fixed set of four drawables. Each page is a new full-size ImageView
 * that is added to the pager on demand and removed when the pager discards it.
 */
package com.galbevio.businesscard.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galbevio.business_card_maker.R;

/**
 * The home screen's sliding pages, one picture each.
 */
public final class AdPagerAdapter extends PagerAdapter {
	/**
	 * The array order is the page order, and its length sets the page count.
	 */
	private static final int[] pages = { R.drawable.home_page_1, R.drawable.home_page_2, R.drawable.home_page_3,
			R.drawable.home_page_4 };
	private Context context;

	public AdPagerAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return pages.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key object that instantiateItem returns is the page view itself, so matching a view
		// to its page is an identity check.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView page = new ImageView(context);
		page.setScaleType(ImageView.ScaleType.FIT_XY);
		// The position must lie from 0 to 3; the pager asks only for positions below getCount.
		page.setImageResource(pages[position]);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the ImageView created in instantiateItem, so removing it undoes exactly
		// that addView.
		container.removeView((View) object);
	}
}
