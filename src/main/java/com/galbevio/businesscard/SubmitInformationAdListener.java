/*
 * Logs the result of each ad load for SubmitInformationActivity and shows its adView only when the
 * load succeeds.
 */
package com.galbevio.businesscard;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

final class SubmitInformationAdListener extends AdListener {
    private SubmitInformationActivity activity;

    SubmitInformationAdListener(SubmitInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // On failure only the error code is logged, and adView keeps its current visibility.
        Log.e("Adview status", "AD Failed with code: " + i);
    }

    /**
     * Shows adView once an ad loads.
     */
    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Log.e("Adview status", "AD LOADED");
        activity.adView.setVisibility(View.VISIBLE);
    }
}
