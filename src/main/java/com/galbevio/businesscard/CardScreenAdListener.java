/*
 * Links the ad SDK's load callback to a CardScreenActivity, setting that activity's adView VISIBLE
 * when an ad has loaded.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class CardScreenAdListener extends AdListener {

    private CardScreenActivity activity;

    CardScreenAdListener(CardScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * The ad view is made visible only after an ad has loaded.
     */
    @Override
    public final void onAdLoaded() {
        // AdListener's default handling runs before the view is shown.
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }

}
