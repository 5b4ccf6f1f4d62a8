/*
 * Grid adapter whose items are the colour strings of CardUtils.colors. Each cell is a swatch whose
 * background is that colour.
 */
package com.galbevio.businesscard.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.CardUtils;

/**
 * The colour picker grid: one swatch per entry of CardUtils.colors, in that order.
 */
public final class ColorAdapter extends BaseAdapter {

	private Context context;

	public ColorAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return CardUtils.colors.length;
	}

	@Override
	public Object getItem(int position) {
		// The item is the raw colour string, not a parsed int.
		return CardUtils.colors[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View swatch = LayoutInflater.from(context).inflate(R.layout.designer_item_color, parent, false);
		// Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException for
		// a string it cannot parse, so every entry must be in a parseable form.
		swatch.setBackgroundColor(Color.parseColor(CardUtils.colors[position]));
		return swatch;
	}
}
