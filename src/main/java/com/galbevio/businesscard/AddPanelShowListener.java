/*
 * Opens the designer's add panel. It resets every panel, then shows the main controls, the add
 * body and content and the chosen page. It colours the add tab and the chosen strip with the popup
 * colour and finally highlights main tab 2. The page and strip are fixed when the listener is
 * built, and default to the text page and its tab.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.business_card_maker.R;

final class AddPanelShowListener implements View.OnClickListener {
    private CardDesigner designer;
    // the add panel's page to show and the strip under its tab: the text page unless another is given
    private View page, tab;

    AddPanelShowListener(CardDesigner designer) {
        // The designer's view fields are read at construction time, so they must already be set
        // when this listener is created.
        this(designer, designer.contentAddTextLayout, designer.addTextView);
    }

    AddPanelShowListener(CardDesigner designer, View page, View tab) {
        this.designer = designer;
        this.page = page;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        // resetPanels runs first, so the visibility and colors set below are applied after
        // whatever it changes.
        this.designer.resetPanels();
        this.designer.ll_main_controls.setVisibility(View.VISIBLE);
        this.designer.ll_body_add.setVisibility(View.VISIBLE);
        this.designer.ll_content_add.setVisibility(View.VISIBLE);
        this.page.setVisibility(View.VISIBLE);
        this.designer.addPanelView.setBackgroundColor(App.resolveColor(this.designer.getBaseContext(), R.color.popupColor));
        this.tab.setBackgroundColor(App.resolveColor(this.designer.getBaseContext(), R.color.popupColor));
        // Called last, once the panel views are visible and colored.
        CardDesigner.highlightMainTab(this.designer, 2);
    }
}
