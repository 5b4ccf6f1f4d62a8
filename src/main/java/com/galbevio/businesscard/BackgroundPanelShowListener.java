/*
 * Opens the background panel with its template list. It resets the panels, shows the main controls
 * and the background body, content and list, and colours the tab and card strip. It then refills
 * the templates and highlights main tab 1. It does the same as BackgroundCardsShowListener, plus
 * the tab highlight.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.business_card_maker.R;

final class BackgroundPanelShowListener implements View.OnClickListener {
    private CardDesigner designer;

    BackgroundPanelShowListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final void onClick(View view) {
        // resetPanels runs first, so the visibility and colors set below are applied after
        // whatever it changes.
        this.designer.resetPanels();
        this.designer.ll_main_controls.setVisibility(View.VISIBLE);
        this.designer.ll_body_background.setVisibility(View.VISIBLE);
        this.designer.ll_content_background.setVisibility(View.VISIBLE);
        this.designer.ll_background_list_card.setVisibility(View.VISIBLE);
        // The colour is resolved again from the base context on every click rather than kept
        // between clicks.
        this.designer.backgroundView.setBackgroundColor(App.resolveColor(this.designer.getBaseContext(), R.color.popupColor));
        this.designer.backgroundCardView.setBackgroundColor(App.resolveColor(this.designer.getBaseContext(), R.color.popupColor));
        // The strip may hold the colour swatches, so the templates are listed again.
        this.designer.populateBackgroundList();
        // Called last, once the background panel views are visible and colored.
        CardDesigner.highlightMainTab(this.designer, 1);
    }
}
