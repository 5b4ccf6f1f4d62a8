package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class SubmitVerticalAdListener extends AdListener {
    private SubmitVerticalInformationActivity activity;

    SubmitVerticalAdListener(SubmitVerticalInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * adView becomes visible only after an ad loads.
     */
    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
