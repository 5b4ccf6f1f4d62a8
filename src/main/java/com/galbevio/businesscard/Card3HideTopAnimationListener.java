/*
 * Sets CustomCard3's top color bar to GONE when an animation ends, with empty start and repeat
 * callbacks. It hides only colorLayoutTop, and leaves the save/share and ad layouts to
 * Card3HideAnimationListener.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.Animation;

final class Card3HideTopAnimationListener implements Animation.AnimationListener {
    private CustomCard3 owner;

    Card3HideTopAnimationListener(CustomCard3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The top color bar is hidden only when its animation ends, so the slide-out plays in full
        // first.
        owner.colorLayoutTop.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
