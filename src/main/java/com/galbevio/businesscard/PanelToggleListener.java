/*
 * Toggles one of the designer's two panels on click, choosing contentSelectNewPanel or
 * mainContainer by smallPanelShown. A visible panel gets slideHideAnimation and is left visible
 * here while it slides out. A hidden panel is made visible first and then slides in with
 * slideShowAnimation.
 */
package com.galbevio.businesscard;

import android.view.View;

final class PanelToggleListener implements View.OnClickListener {
    private CardDesigner designer;

    PanelToggleListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final void onClick(View view) {
        // smallPanelShown picks the panel; PanelAnimationListener tests it the same way when hiding.
        if (this.designer.smallPanelShown) {
            if (this.designer.contentSelectNewPanel.getVisibility() == View.VISIBLE) {
                this.designer.contentSelectNewPanel.startAnimation(this.designer.slideHideAnimation);
                return;
            }
            // Visibility is set before the show animation starts, because a GONE view does not
            // draw its animation.
            this.designer.contentSelectNewPanel.setVisibility(View.VISIBLE);
            this.designer.contentSelectNewPanel.startAnimation(this.designer.slideShowAnimation);
        } else if (this.designer.mainContainer.getVisibility() == View.VISIBLE) {
            this.designer.mainContainer.startAnimation(this.designer.slideHideAnimation);
        } else {
            this.designer.mainContainer.setVisibility(View.VISIBLE);
            this.designer.mainContainer.startAnimation(this.designer.slideShowAnimation);
        }
    }
}
