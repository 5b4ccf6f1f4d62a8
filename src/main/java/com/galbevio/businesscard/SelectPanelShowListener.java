/*
 * Switches the designer to the select panel: resetPanels runs first, then the control, body and
 * content containers and contentSelectPanel are shown, the select tab is tinted with popupColor
 * and main tab 3 is highlighted.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.business_card_maker.R;

/**
 * Opens the select panel: the element list with the move, size, colour, font and align buttons.
 */
final class SelectPanelShowListener implements View.OnClickListener {
	private CardDesigner designer;

	SelectPanelShowListener(CardDesigner designer) {
		this.designer = designer;
	}

	@Override
	public final void onClick(View view) {
		// Called first so the visibility set below is the final state of these views.
		this.designer.resetPanels();
		this.designer.ll_main_controls.setVisibility(View.VISIBLE);
		this.designer.ll_body_select.setVisibility(View.VISIBLE);
		this.designer.ll_content_select.setVisibility(View.VISIBLE);
		this.designer.contentSelectPanel.setVisibility(View.VISIBLE);
		this.designer.selectView.setBackgroundColor(App.resolveColor(this.designer.getBaseContext(), R.color.popupColor));
		CardDesigner.highlightMainTab(this.designer, 3);
	}
}
