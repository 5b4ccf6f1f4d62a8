package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class SubmitVerticalAdListener extends AdListener {
    private SubmitVerticalInformationActivity activity;

    SubmitVerticalAdListener(SubmitVerticalInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * adView5 becomes visible only after an ad loads.
     */
    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        activity.adView5.setVisibility(View.VISIBLE);
    }
}
