/*
 * When a radio button changes, checked or not, records this row's fixed position as the activity's
 * selected font and redraws the list so only that row shows checked.
 */
package com.galbevio.businesscard;

import android.widget.CompoundButton;

final class FontRadioCheckedListener implements CompoundButton.OnCheckedChangeListener {

	private FontListAdapter adapter;
	private int position;

	FontRadioCheckedListener(FontListAdapter adapter,int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		try {
			adapter.activity.selectedFont = position;
			adapter.activity.fontAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
