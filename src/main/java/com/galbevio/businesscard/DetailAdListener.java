package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class DetailAdListener extends AdListener {
    private CustomCardSubmitDetail detail;

    DetailAdListener(CustomCardSubmitDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.detail.adView2.setVisibility(View.VISIBLE);
    }
}
