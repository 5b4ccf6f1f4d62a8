/*
 * A visible share bar only has slideHideAnimation started on it. A hidden one is made visible
 * together with the ad container and slides in with a freshly loaded slide_show animation.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.galbevio.business_card_maker.R;

/**
 * Toggles the share bar and ad container when the card image is tapped.
 */
final class SaveCardsMenuListener implements View.OnClickListener {

    private SaveCardsActivity activity;

    SaveCardsMenuListener(SaveCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.shareBar.getVisibility() == View.VISIBLE) {
            // Visibility is not changed here, so the bar stays VISIBLE while the hide animation
            // runs.
            activity.shareBar.startAnimation(activity.slideHideAnimation);
        } else {
            activity.shareBar.setVisibility(View.VISIBLE);
            activity.adContainer.setVisibility(View.VISIBLE);
            // The animation is reloaded from resources on every show and stored in
            // slideShowAnimation.
            activity.slideShowAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_show);
            activity.shareBar.startAnimation(activity.slideShowAnimation);
        }
    }
}
