/*
 * Overrides TemplateAdapter's newCell so every new grid cell is a VerticalCardView built on the
 * inherited context. The constructor passes the context and thumbnail array straight to
 * TemplateAdapter.
 */
package com.galbevio.businesscard.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.galbevio.businesscard.domain.VerticalCardView;

/**
 * The vertical template grid: the template grid with cells in the shape of an upright card.
 */
public final class VerticalTemplateAdapter extends TemplateAdapter {

	public VerticalTemplateAdapter(Context context, int[] thumbnails) {
		super(context, thumbnails);
	}

	@Override
	ImageView newCell() {
		return new VerticalCardView(context);
	}
}
