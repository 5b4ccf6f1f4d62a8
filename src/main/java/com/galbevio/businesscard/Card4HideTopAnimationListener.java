package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.Animation;

final class Card4HideTopAnimationListener implements Animation.AnimationListener {

    /**
     * Card
     */
    private CustomCard4 card;

    /**
     * Create a non initial layout listener
     *
     * @param tempCard card
     */
    Card4HideTopAnimationListener(CustomCard4 tempCard) {
        card = tempCard;
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * Removes only the colour panel, and only after its slide-out has finished. The share and ad
     * layouts are handled by the other hide listener.
     */
    public final void onAnimationEnd(Animation animation) {
        //Set invisible for hide
        card.colorPanel.setVisibility(View.GONE);
    }

}
