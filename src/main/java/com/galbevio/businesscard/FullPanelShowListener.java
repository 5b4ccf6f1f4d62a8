/*
 * Clears the designer's smallPanelShown flag in the same step as the view swap, so the flag and
 * the visible panel always agree after this click.
 */
package com.galbevio.businesscard;

import android.view.View;

/**
 * Back from the small select panel to the full tool panel.
 */
final class FullPanelShowListener implements View.OnClickListener {
	private CardDesigner designer;

	FullPanelShowListener(CardDesigner designer) {
		this.designer = designer;
	}

	@Override
	public final void onClick(View view) {
		this.designer.smallPanelShown = false;
		this.designer.contentSelectNewPanel.setVisibility(View.GONE);
		this.designer.mainContainer.setVisibility(View.VISIBLE);
	}
}
