/*
 * List adapter with a fixed number of rows. Each row shows the same sample string in a typeface
 * from CardUtils, shifted by one so that the first row comes before typeface 0.
 */
package com.galbevio.businesscard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.CardUtils;

/**
 * The font picker list: row 0 is the default font, row p the font CardUtils.getTypeface gives
 * for p - 1, each showing a sample in that font.
 */
public final class FontAdapter extends BaseAdapter {

	// the fonts 0 to 37 and the default one
	private static final int FONT_ROWS = 39;

	private Context context;

	public FontAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return FONT_ROWS;
	}

	@Override
	public Object getItem(int position) {
		// The item is just the row number, boxed as an Integer.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated for each row, and convertView is ignored.
		TextView row = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		row.setText(R.string.font_sample);
		// Row 0 passes -1 and row 38 passes 37, so getTypeface has to accept every value from -1
		// to 37.
		row.setTypeface(CardUtils.getTypeface(context, position - 1));
		return row;
	}
}
