/*
 * Toggles CustomCard3's save/share menu and top color bar each time the bound view is clicked. The
 * visibility of saveShareLayout decides which way it goes. When that layout is visible, the hide
 * animations start on both layouts. Otherwise the save/share, ad and top color layouts are shown
 * and slid in. The listener reads and writes animation fields on the activity, so hideAnimation
 * and hideTopAnimation must already be set there before the first hide.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.galbevio.business_card_maker.R;

final class Card3ImageClickListener implements View.OnClickListener {
    private CustomCard3 owner;

    Card3ImageClickListener(CustomCard3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // This branch changes no visibility; the layouts stay VISIBLE while the hide animations
        // play.
        if (owner.saveShareLayout.getVisibility() == View.VISIBLE) {
            owner.saveShareLayout.startAnimation(owner.hideAnimation);
            owner.colorLayoutTop.startAnimation(owner.hideTopAnimation);
        } else {
            // The views must be VISIBLE before their show animations start, or the slide-in would
            // not be seen. The show animations are loaded fresh each time the menu opens.
            owner.saveShareLayout.setVisibility(View.VISIBLE);
            owner.adLayout.setVisibility(View.VISIBLE);
            owner.colorLayoutTop.setVisibility(View.VISIBLE);
            owner.slideAnimation = AnimationUtils.loadAnimation(owner.getApplicationContext(), R.anim.slide_show);
            owner.slideTopAnimation = AnimationUtils.loadAnimation(owner.getApplicationContext(), R.anim.slide_show_top);
            owner.saveShareLayout.startAnimation(owner.slideAnimation);
            owner.colorLayoutTop.startAnimation(owner.slideTopAnimation);
        }
    }
}
