/*
 * Radio change handler bound to one font index. Any change, check or uncheck, makes that index the
 * activity's selectedFont and redraws the font list; exceptions are printed and not rethrown.
 */
package com.galbevio.businesscard;

import android.widget.CompoundButton;

final class CanvasFontRadioCheckedListener implements
		CompoundButton.OnCheckedChangeListener {

	private CanvasFontAdapter owner;
	/**
	 * Fixed at construction, since the adapter builds a separate listener for every row.
	 */
	private int index;

	CanvasFontRadioCheckedListener(CanvasFontAdapter cardHolder, int index) {
		this.owner = cardHolder;
		this.index = index;
	}

	/**
	 * Reacts alike to checking and unchecking.
	 */
	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		try {
			setDesignerIndexAndNotify();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setDesignerIndexAndNotify() {
		// The index becomes the selected font. The font list then redraws.
		owner.activity.selectedFont = this.index;
		owner.activity.fontAdapter.notifyDataSetChanged();
	}
}
