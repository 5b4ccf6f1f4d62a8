/*
 * Hides the activity's shareBar and adContainer once the animation it listens to ends; start and
 * repeat events do nothing.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.Animation;

final class SaveCardsMenuAnimationListener implements Animation.AnimationListener {

    private SaveCardsActivity activity;

    SaveCardsMenuAnimationListener(SaveCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Hiding at the end instead of the start lets the slide play while the bar is still
        // visible.
        activity.shareBar.setVisibility(View.GONE);
        activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
