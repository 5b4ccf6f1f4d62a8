package com.galbevio.businesscard;

import android.widget.CompoundButton;

final class CardColorCheckedListener implements
		CompoundButton.OnCheckedChangeListener {

	private CardHolder owner;
	private int index;

	CardColorCheckedListener(CardHolder cardHolder, int index) {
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
		// The same index becomes both position and color. The color list then redraws.
		owner.designer.selectedPosition = this.index;
		owner.designer.selectedColor = this.index;
		owner.designer.colorAdapter.notifyDataSetChanged();
	}
}
