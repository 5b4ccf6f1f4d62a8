package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.galbevio.business_card_maker.R;

/**
 * "OnClick" Listener for the main image
 *
 */
final class Card4ImageClickListener implements View.OnClickListener {

    /**
     * Card
     */
    private CustomCard4 card;

    /**
     * Create a listener for the main image
     *
     * @param customCard card
     */
    Card4ImageClickListener(CustomCard4 customCard) {
        card = customCard;
    }

    /**
     * Show/Hide the menu
     *
     * @param v (unused)
     */
    @Override
    public final void onClick(View v) {
        // The share layout's visibility drives the toggle. If it is visible, both panels slide
        // out; otherwise both slide in.
        if (card.shareLayout.getVisibility() == View.VISIBLE) {
            // Visibility is not changed here, so the panels stay VISIBLE while the hide animations
            // run.
            card.shareLayout.startAnimation(card.hideAnimation);
            card.colorPanel.startAnimation(card.hideTopAnimation);

        } else {
            //Make the panels visible before sliding them in
            card.shareLayout.setVisibility(View.VISIBLE);
            // The ad layout is shown together with the share layout but is not animated.
            card.adLayout.setVisibility(View.VISIBLE);
            card.colorPanel.setVisibility(View.VISIBLE);
            // The show animations are reloaded on every open.
            card.slideAnimation = AnimationUtils.loadAnimation(card.getApplicationContext(), R.anim.slide_show);
            card.slideTopAnimation = AnimationUtils.loadAnimation(card.getApplicationContext(), R.anim.slide_show_top);
            card.shareLayout.startAnimation(card.slideAnimation);
            card.colorPanel.startAnimation(card.slideTopAnimation);
        }
    }
}
