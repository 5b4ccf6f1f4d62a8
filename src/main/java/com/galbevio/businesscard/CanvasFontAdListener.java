/*
 * Ad callback for the font picker screen. The banner stays hidden until an ad loads, and then
 * activity.adView is shown.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class CanvasFontAdListener extends AdListener {
    private CanvasFontActivity activity;

    CanvasFontAdListener(CanvasFontActivity canvasFontActivity) {
        this.activity = canvasFontActivity;
    }

    @Override
    public final void onAdLoaded() {
        // The base handling runs before the view is shown.
        super.onAdLoaded();
        // The banner view is only made visible once an ad has actually loaded.
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
