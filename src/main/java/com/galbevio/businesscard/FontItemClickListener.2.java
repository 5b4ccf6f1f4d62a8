package com.galbevio.businesscard;

import android.view.View;

final class FontItemClickListener implements View.OnClickListener {

	private FontListAdapter adapter;

	FontItemClickListener(FontListAdapter fontListAdapter) {
		this.adapter = fontListAdapter;
	}

	@Override
	public final void onClick(View view) {
		try {
			// A missing or non-numeric tag is printed and ignored.
			adapter.activity.scrollPosition = Integer.parseInt(view.getTag()
					.toString());
			adapter.activity.fontAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
