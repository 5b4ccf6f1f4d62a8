/*
 * Ad callback for the save screen that makes activity.adView visible once an ad has finished
 * loading.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class SaveCardsAdListener extends AdListener
{
    private SaveCardsActivity activity;

    SaveCardsAdListener(SaveCardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded()
    {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
