/*
 * Makes the edit-profile screen's adView visible once an ad has loaded; before that its visibility
 * is whatever the activity set.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class EditProfileAdListener extends AdListener {
    private EditProfilesActivity activity;

    EditProfileAdListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
