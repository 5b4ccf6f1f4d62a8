/*
 * Reacts to the end of an animation by setting CustomCard3's save/share layout and ad layout to
 * GONE; the start and repeat callbacks do nothing. Card3ImageClickListener starts the hide
 * animations without changing any visibility.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.Animation;

final class Card3HideAnimationListener implements Animation.AnimationListener {
    /**
     * The activity whose layouts are hidden when the animation ends.
     */
    private CustomCard3 owner;

    Card3HideAnimationListener(CustomCard3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Hiding waits for the animation to end so the slide-out plays fully; GONE also gives up
        // the layouts' space.
        owner.saveShareLayout.setVisibility(View.GONE);
        owner.adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
