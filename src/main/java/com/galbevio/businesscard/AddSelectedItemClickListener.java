/*
 * Reads the symbol spinner's position and appends a matching element to the shared cardList. It
 * then updates selectedPosition, the adapter, the select spinner and the card image, in that
 * order.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.businesscard.domain.CardDesign;

/**
 * Adds the symbol chosen in the symbol spinner as a new element and selects it.
 */
final class AddSelectedItemClickListener implements View.OnClickListener {
	private CardDesigner designer;

	AddSelectedItemClickListener(CardDesigner designer) {
		this.designer = designer;
	}

	@Override
	public final void onClick(View view) {
		// The spinner position indexes CardUtils.symbolList, so the spinner's entries and that
		// list must keep the same order.
		int symbol = CardUtils.symbolList.get(this.designer.addSymbolSpinner.getSelectedItemPosition()).getIconId();
		this.designer.cardList.add(new CardDesign(100, 100, 0, 0, symbol));
		this.designer.selectedPosition = this.designer.cardList.size() - 1;
		this.designer.cardListAdapter.notifyDataSetChanged();
		this.designer.selectSpinner.setSelection(this.designer.selectedPosition);
		this.designer.renderCard();
	}
}
