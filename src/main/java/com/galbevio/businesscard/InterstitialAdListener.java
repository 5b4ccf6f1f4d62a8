/*
 * Ad listener that shows the owning activity's interstitialAd as soon as that ad reports it has
 * loaded.
 */
package com.galbevio.businesscard;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    private CardBaseActivity owner;

    InterstitialAdListener(CardBaseActivity cardBaseActivity) {
        this.owner = cardBaseActivity;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.owner.interstitialAd.show();
    }
}
