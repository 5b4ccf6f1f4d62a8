/*
 * Supplies the card viewer's ViewPager with one full-page ImageView per stored card path. Pages
 * are built as the pager asks for them and removed when it discards them. Each image gets a click
 * listener that toggles the viewer's controls through the shared ListViewCards reference.
 */
package com.galbevio.businesscard;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public final class CardImagePagerAdapter extends PagerAdapter {
	final ListViewCards cards;
	private ArrayList paths;
	private Activity activity;

	public CardImagePagerAdapter(ListViewCards cards,
			Activity activity,
			ArrayList cardDesignImagePaths) {
		this.cards = cards;
		this.paths = cardDesignImagePaths;
		this.activity = activity;
	}

	/**
	 * Removes the page view that instantiateItem returned, which is the same object
	 * isViewFromObject compares against.
	 */
	@Override
	public final void destroyItem(View container, int position,
			Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public final int getCount() {
		return paths.size();
	}

	@Override
	public final Object instantiateItem(View container, int position) {
		ImageView imageView = new ImageView(activity);
		// MATCH_PARENT both ways, so each image fills its page and FIT_CENTER keeps its
		// aspect.
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Decodes the whole file at this position of CardUtils.savedCardPaths into a bitmap each
		// time the page is created.
		imageView.setImageBitmap(BitmapFactory
				.decodeFile(CardUtils.savedCardPaths.get(position)));
		imageView.setOnClickListener(new CardImageClickListener(this));
		((ViewPager) container).addView(imageView, 0);

		return imageView;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the ImageView itself as the
		// page key.
		return view == object;
	}

	@Override
	public final Parcelable saveState() {
		// Returning null means the adapter keeps no state across pager save and restore.
		return null;
	}
}
