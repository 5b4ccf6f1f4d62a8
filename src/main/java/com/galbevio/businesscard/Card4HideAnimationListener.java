package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.Animation;

/**
 * "Hide Animation" Listener for card
 *
 */
final class Card4HideAnimationListener implements Animation.AnimationListener {

    /**
     * Card
     */
    private CustomCard4 card;

    /**
     * Create a non initial layout listener
     *
     * @param tempCard card
     */
    Card4HideAnimationListener(CustomCard4 tempCard) {
        card = tempCard;
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * Called only after the slide-out has finished, so both layouts stay on screen for the whole
     * animation and then leave the layout.
     */
    public final void onAnimationEnd(Animation animation) {
        //Set invisible for hide
        card.shareLayout.setVisibility(View.GONE);
        card.adLayout.setVisibility(View.GONE);
    }

}
