/*
 * Reads the text field and appends it as a new element to the shared cardList. It then points
 * selectedPosition at that element and refreshes the adapter, the select spinner and the card.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.businesscard.domain.CardDesign;

/**
 * Adds the typed text as a new element (black, default font) and selects it.
 */
final class AddTextClickListener implements View.OnClickListener {
	private CardDesigner designer;

	AddTextClickListener(CardDesigner designer) {
		this.designer = designer;
	}

	@Override
	public final void onClick(View view) {
		String text = this.designer.addTextEdit.getText().toString();
		this.designer.cardList.add(new CardDesign(100, 100, -1, text, CardUtils.colors[0], 0, 0));
		// The new element is always last, so size minus one is its index; with two elements
		// already present it becomes 2.
		this.designer.selectedPosition = this.designer.cardList.size() - 1;
		this.designer.cardListAdapter.notifyDataSetChanged();
		this.designer.selectSpinner.setSelection(this.designer.selectedPosition);
		this.designer.renderCard();
	}
}
