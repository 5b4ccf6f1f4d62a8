/*
 * A click handler that flips the designer's layout. The flag goes true first, then mainContainer
 * is set to GONE rather than INVISIBLE, so it takes no space while contentSelectNewPanel shows.
 */
package com.galbevio.businesscard;

import android.view.View;

/**
 * Swaps the tool panel for the small select panel; a tap on the card then shows or hides that
 * one (smallPanelShown, see PanelToggleListener).
 */
final class SmallPanelShowListener implements View.OnClickListener {
	private CardDesigner designer;

	SmallPanelShowListener(CardDesigner designer) {
		this.designer = designer;
	}

	@Override
	public final void onClick(View view) {
		this.designer.smallPanelShown = true;
		this.designer.mainContainer.setVisibility(View.GONE);
		this.designer.contentSelectNewPanel.setVisibility(View.VISIBLE);
	}
}
