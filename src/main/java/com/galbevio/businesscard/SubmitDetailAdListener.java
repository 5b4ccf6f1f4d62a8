/*
 * Ad listener for CustomCardSubmitDetail: its ad view becomes visible only once an ad has loaded,
 * after the base class has handled the event.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class SubmitDetailAdListener extends AdListener {
    private CustomCardSubmitDetail detail;

    SubmitDetailAdListener(CustomCardSubmitDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.detail.adView.setVisibility(View.VISIBLE);
    }
}
