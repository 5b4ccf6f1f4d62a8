/*
 * Feeds the saved-cards grid from MyCardsActivity state. The cell count grows with pageNumber and
 * the bitmaps come from cardSlots, so the activity owns loading and this adapter only displays
 * what is already there.
 */
package com.galbevio.businesscard;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galbevio.business_card_maker.R;

import java.util.ArrayList;

public final class MyCardsGridAdapter extends BaseAdapter {
	private Context context;
	private MyCardsActivity activity;
	private int layoutId = R.layout.grid_cell;

	public MyCardsGridAdapter(MyCardsActivity activity,
			Context context,
			int resource, ArrayList cards) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public final int getCount() {
		// Show up to 20 cards per loaded page
		return (activity.pageNumber * 20 <= activity.cardPaths
				.size()) ? activity.pageNumber * 20 : activity.cardPaths
				.size();
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View cell = ((LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				this.layoutId, parent, false);
		ImageView image = (ImageView) cell.findViewById(R.id.img);
		// A null slot leaves the image empty, so a cell whose bitmap has not loaded yet shows
		// blank.
		if (activity.cardSlots.get(position) != null) {
			image.setImageBitmap((Bitmap) activity.cardSlots.get(position));
		}

		return cell;
	}
}
