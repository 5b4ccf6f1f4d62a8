package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.business_card_maker.R;

/**
 * Opens the add panel on its symbol page.
 */
final class ShowAlternatePanelClickListener implements View.OnClickListener {
	private CardDesigner designer;

	ShowAlternatePanelClickListener(CardDesigner designer) {
		this.designer = designer;
	}

	@Override
	public final void onClick(View view) {
		this.designer.resetPanels();
		this.designer.ll_main_controls.setVisibility(View.VISIBLE);
		this.designer.ll_body_add.setVisibility(View.VISIBLE);
		this.designer.ll_content_add.setVisibility(View.VISIBLE);
		this.designer.contentAddSymbolLayout.setVisibility(View.VISIBLE);
		this.designer.addPanelView.setBackgroundColor(App.resolveColor(this.designer.getBaseContext(), R.color.popupColor));
		this.designer.addSymbolView.setBackgroundColor(App.resolveColor(this.designer.getBaseContext(), R.color.popupColor));
		CardDesigner.highlightMainTab(this.designer, 2);
	}
}
