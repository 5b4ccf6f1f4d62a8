/*
 * Grid adapter over an array of drawable ids. It reuses recycled cells where it can and creates
 * new ones through newCell.
 */
package com.galbevio.businesscard.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galbevio.businesscard.CardView;

/**
 * The template grid: one thumbnail per template, in template order, so a cell's position is the
 * template's index.
 */
public class TemplateAdapter extends BaseAdapter {

	/**
	 * Left package-visible together with newCell, so subclasses in this package can build cells
	 * from it.
	 */
	Context context;
	private int[] thumbnails;

	public TemplateAdapter(Context context, int[] thumbnails) {
		this.context = context;
		this.thumbnails = thumbnails;
	}

	@Override
	public int getCount() {
		return thumbnails.length;
	}

	@Override
	public Object getItem(int position) {
		return thumbnails[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// The recycled view is cast directly, so it must be an ImageView produced earlier by this
		// adapter.
		ImageView thumbnail = (ImageView) view;
		if (thumbnail == null) {
			// The scale type is set only when a cell is created; recycled cells already have it.
			thumbnail = newCell();
			thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		// The image is set on every call because a recycled cell may still hold another template's
		// thumbnail.
		thumbnail.setImageResource(thumbnails[position]);
		return thumbnail;
	}

	/** An empty cell in the shape of a landscape card. */
	ImageView newCell() {
		return new CardView(context);
	}
}
