/*
 * Builds the font picker's rows for FontListActivity. Each font row shows its name drawn in that
 * typeface, with a radio button that reflects activity.selectedFont. The final row holds the
 * submit button. Taps flow back through FontRadioCheckedListener and FontItemClickListener, which
 * receive this adapter, and the activity's fontCount decides where the submit row sits.
 */
package com.galbevio.businesscard;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galbevio.business_card_maker.R;

/**
 * Lists fontCount fonts plus one trailing submit row. A font is identified by its list position.
 */
public final class FontListAdapter extends BaseAdapter {
	final FontListActivity activity;
	private LayoutInflater inflater;

	public FontListAdapter(FontListActivity context, Context applicationContext) {
		this.activity = context;
		inflater = (LayoutInflater) applicationContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// One extra row holds the submit button
		return activity.fontCount + 1;
	}

	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View vi = view;
		Log.e("error", "position:" + position);
		// Position fontCount is one past the last font index; for example, with 10 fonts,
		// positions 0 to 9 are fonts and 10 is the submit row.
		if (position == activity.fontCount) {
			// A fresh view is inflated for every row instead of reusing view, so the submit layout
			// and the font layout are never mixed up.
			vi = inflater.inflate(R.layout.panel_submit_btn, null);
			View submitButton = vi.findViewById(R.id.submit);
			submitButton.setOnClickListener(new FontSubmitClickListener(this));
		} else {
			vi = inflater.inflate(R.layout.item_font_list, null);

			TextView fontName = (TextView) vi.findViewById(R.id.txt_font);
			RadioButton rdFont = (RadioButton) vi.findViewById(R.id.rd_font);
			rdFont.setTag(position);
			vi.setTag(position);
			// Only the row matching selectedFont is checked, so at most one font appears
			// selected.
			if (activity.selectedFont == position) {
				rdFont.setChecked(true);
			} else {
				rdFont.setChecked(false);
			}
			fontName.setTypeface(CardUtils.getTypeface(activity, position));
			vi.setOnClickListener(new FontItemClickListener(this));
			rdFont.setOnCheckedChangeListener(new FontRadioCheckedListener(
					this, position));
		}
		return vi;
	}
}
