/*
 * Keeps the designer's selectedPosition in step with the spinner choice, the index the move and
 * size buttons use into cardList, and calls renderCard so the outline follows.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.widget.AdapterView;

/**
 * Both element spinners: the chosen element becomes the one the buttons act on, and the preview
 * outlines it.
 */
final class ElementSelectionListener implements AdapterView.OnItemSelectedListener {
	private CardDesigner designer;

	ElementSelectionListener(CardDesigner designer) {
		this.designer = designer;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		this.designer.selectedPosition = position;
		this.designer.renderCard();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
