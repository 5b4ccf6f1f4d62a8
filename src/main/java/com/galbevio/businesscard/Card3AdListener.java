/*
 * Ad callback for CustomCard3 that reaches owner.adView through the stored activity. Only
 * onAdLoaded is overridden, so a failed load changes nothing.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class Card3AdListener extends AdListener {
    private CustomCard3 owner;

    Card3AdListener(CustomCard3 owner) {
        super();
        this.owner = owner;
    }

    /**
     * The banner is made visible only after an ad has loaded.
     */
    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        owner.adView.setVisibility(View.VISIBLE);
    }
}
