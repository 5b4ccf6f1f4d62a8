package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Listener to show ads if loaded into app
 *
 */
final class Card4AdListener extends AdListener {

    /**
     * Card
     */
    private CustomCard4 card;

    /**
     * Create ad listener for card
     *
     * @param tempCard card
     */
    Card4AdListener(CustomCard4 tempCard) {
        super();
        card = tempCard;
    }

    /**
     * Show ads when loaded
     */
    public final void onAdLoaded() {
        // Reveals the card's ad view only once an ad has actually loaded.
        super.onAdLoaded();
        card.adView.setVisibility(View.VISIBLE);
    }
}
