/*
 * Hides the card screen's save/share bar and ad container when the animation it listens to ends,
 * so those views stay on screen while the animation plays.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.Animation;

final class CardScreenMenuAnimationListener implements Animation.AnimationListener {

    /**
     * The screen whose saveShareLayout and adContainer are set GONE.
     */
    private CardScreenActivity activity;

    CardScreenMenuAnimationListener(CardScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    /**
     * Hides the save/share layout and ad container together once the animation finishes. Start and
     * repeat need no action.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.saveShareLayout.setVisibility(View.GONE);
        activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
