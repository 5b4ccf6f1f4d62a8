/*
 * List adapter over the card's design elements. It builds each row from the element's type and
 * connects the row's delete button to the shared SelectionListener. The adapter holds the caller's
 * list itself, so changes to that list appear after the adapter is notified.
 */
package com.galbevio.businesscard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.domain.CardDesign;

import java.util.ArrayList;

/**
 * The designer's element spinners: one row per element of the card (its text, symbol or photo)
 * with a delete button that hands the row's position to the listener.
 */
public final class CanvasItemAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<CardDesign> elements;
	private SelectionListener listener;

	public CanvasItemAdapter(Context context, ArrayList<CardDesign> elements, SelectionListener listener, int mode) {
		this.context = context;
		this.elements = elements;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return elements.size();
	}

	@Override
	public Object getItem(int position) {
		return elements.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, and convertView is never reused.
		View row = LayoutInflater.from(context).inflate(R.layout.designer_item_element, parent, false);
		ImageView image = (ImageView) row.findViewById(R.id.img_element);
		TextView name = (TextView) row.findViewById(R.id.txt_element);
		CardDesign element = elements.get(position);
		// type 0: text, type 1: drawable resource, type 2: bitmap
		if (element.getType() == 0) {
			// Only text elements receive a name; rows of any other type keep whatever text the
			// layout already has.
			name.setText(element.getName());
			image.setVisibility(View.GONE);
		} else if (element.getType() == 1) {
			image.setImageResource(element.getSourceId());
		} else {
			// Every type other than 0 and 1 is treated as a bitmap element.
			image.setImageBitmap(element.getImage());
		}
		// The listener receives the row's position as captured when the row was built, so the
		// caller must map it back to the list before removing anything.
		row.findViewById(R.id.btn_delete_element).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onItemSelected(position);
			}
		});
		return row;
	}
}
