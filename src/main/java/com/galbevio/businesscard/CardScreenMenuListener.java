/*
 * Uses the bar's current visibility to decide whether a menu click hides or shows
 * CardScreenActivity's save/share bar, and then runs the matching animation.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.galbevio.business_card_maker.R;

final class CardScreenMenuListener implements View.OnClickListener {

    private CardScreenActivity activity;

    CardScreenMenuListener(CardScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A visible layout is only animated here, not set GONE. A hidden one and the ad container
        // are made visible before the slide-in starts.
        if (activity.saveShareLayout.getVisibility() == View.VISIBLE) {
            // hideAnimation must already be set on the activity, because it is not loaded here.
            activity.saveShareLayout.startAnimation(activity.hideAnimation);
        } else {
            activity.saveShareLayout.setVisibility(View.VISIBLE);
            activity.adContainer.setVisibility(View.VISIBLE);
            // The slide-in is loaded again from R.anim.slide_show on every show and stored in
            // slideAnimation, replacing whatever was there.
            activity.slideAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_show);
            activity.saveShareLayout.startAnimation(activity.slideAnimation);
        }
    }
}
