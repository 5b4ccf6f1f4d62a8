package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.business_card_maker.R;

final class StylePanelShowListener implements View.OnClickListener {
    private CardDesigner designer;

    StylePanelShowListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final void onClick(View view) {
        // resetPanels runs first, so the visibility and colors set below are applied after
        // whatever it changes.
        this.designer.resetPanels();
        this.designer.mainControlsLayout.setVisibility(View.VISIBLE);
        this.designer.backgroundLayout.setVisibility(View.VISIBLE);
        this.designer.contentBackgroundLayout.setVisibility(View.VISIBLE);
        this.designer.backgroundListLayout.setVisibility(View.VISIBLE);
        this.designer.backgroundView.setBackgroundColor(App.resolveColor(this.designer.getBaseContext(), R.color.popupColor));
        this.designer.backgroundCardView.setBackgroundColor(App.resolveColor(this.designer.getBaseContext(), R.color.popupColor));
        // Called last, once the style panel views are visible and colored.
        CardDesigner.onItemSelected(this.designer, 1);
    }
}
