/*
 * Resets the designer's panels and reveals the main controls and the background body, content and
 * template list. It colours the background tab and card strip with the popup colour and refills
 * the list. Unlike BackgroundPanelShowListener, it highlights no main tab.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.business_card_maker.R;

/**
 * Opens the designer's background panels and fills their list.
 */
final class BackgroundCardsShowListener implements View.OnClickListener
{
    private CardDesigner designer;

    BackgroundCardsShowListener(CardDesigner designer)
    {
        this.designer = designer;
    }

    @Override
    public final void onClick(View v)
    {
        // The reset runs first, so the visibility and color changes below are applied after it and
        // not undone by it.
        designer.resetPanels();
        designer.ll_main_controls.setVisibility(View.VISIBLE);
        designer.ll_body_background.setVisibility(View.VISIBLE);
        designer.ll_content_background.setVisibility(View.VISIBLE);
        designer.ll_background_list_card.setVisibility(View.VISIBLE);
        // The tab and its card strip share the popup colour, the same one the add panel gives its
        // open tab.
        designer.backgroundView.setBackgroundColor(App.resolveColor(designer.getBaseContext(), R.color.popupColor));
        designer.backgroundCardView.setBackgroundColor(App.resolveColor(designer.getBaseContext(), R.color.popupColor));
        // The background list is filled again on every open.
        designer.populateBackgroundList();
    }

}
