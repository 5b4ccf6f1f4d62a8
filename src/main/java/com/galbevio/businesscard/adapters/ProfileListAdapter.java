/*
 * Spinner adapter over a raw list of names. The closed spinner shows plain text, while each
 * drop-down row adds a delete button for every row except row 0. The adapter itself is the click
 * listener for all delete buttons and tells them apart by the row number stored in each button's
 * tag.
 */
package com.galbevio.businesscard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbevio.business_card_maker.R;

import java.util.ArrayList;

/**
 * The form's profile spinner. Row 0 is "No Profile"; every other row offers a delete button,
 * which reports the profile's index (its row minus one) to the listener.
 */
public final class ProfileListAdapter extends BaseAdapter implements View.OnClickListener {

	private LayoutInflater inflater;
	/**
	 * The list is raw, so any objects may appear in it, and each row shows the result of calling
	 * toString on its entry.
	 */
	private ArrayList names;
	private SelectionListener listener;

	public ProfileListAdapter(Context context, ArrayList names, SelectionListener listener) {
		this.inflater = LayoutInflater.from(context);
		this.names = names;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// The closed spinner always gets a freshly inflated text view, without delete controls.
		TextView nameView = (TextView) inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
		nameView.setText(names.get(position).toString());
		return nameView;
	}

	@Override
	public View getDropDownView(int position, View view, ViewGroup parent) {
		View row = inflater.inflate(R.layout.standard_item_profile, parent, false);
		((TextView) row.findViewById(R.id.txt_profile_name)).setText(names.get(position).toString());
		View deleteButton = row.findViewById(R.id.img_profile_delete);
		// Row 0 has no delete button and sets no tag, so onClick never fires for that row.
		if (position == 0) {
			deleteButton.setVisibility(View.GONE);
		} else {
			// The tag records which row this button belongs to, because one listener serves every
			// row.
			deleteButton.setTag(position);
			deleteButton.setOnClickListener(this);
		}
		return row;
	}

	@Override
	public void onClick(View deleteButton) {
		// The reported index is the row minus one: pressing delete on row 3 passes 2 to the
		// listener.
		listener.onItemSelected((Integer) deleteButton.getTag() - 1);
	}
}
