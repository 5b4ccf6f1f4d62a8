/*
 * Hides a panel once an animation ends. The panel that smallPanelShown names,
 * contentSelectNewPanel or mainContainer, is set to GONE so it also stops taking layout space.
 * Start and repeat events are ignored.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.Animation;

final class PanelAnimationListener implements Animation.AnimationListener {
    private CardDesigner designer;

    PanelAnimationListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Must pick the same panel as PanelToggleListener; if smallPanelShown changes mid-animation, the
        // other panel is hidden.
        if (this.designer.smallPanelShown) {
            this.designer.contentSelectNewPanel.setVisibility(View.GONE);
        } else {
            this.designer.mainContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
