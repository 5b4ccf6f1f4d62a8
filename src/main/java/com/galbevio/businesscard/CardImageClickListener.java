/*
 * Toggles the card viewer's overlay controls when a card image is tapped, reading and driving the
 * save/share layout, the arrow buttons, the ad view and the animations held on the adapter's
 * ListViewCards screen.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.galbevio.business_card_maker.R;

final class CardImageClickListener implements View.OnClickListener {

	private CardImagePagerAdapter adapter;

	CardImageClickListener(CardImagePagerAdapter cardImagePagerAdapter) {
		this.adapter = cardImagePagerAdapter;
	}

	@Override
	public final void onClick(View vw) {
		// A visible save/share layout means the controls are showing, so only the hide animations
		// start here; this branch changes no visibility, so the views stay visible until something
		// else sets them hidden.
		if (adapter.cards.saveShareLayout.getVisibility() == View.VISIBLE) {
			adapter.cards.saveShareLayout
					.startAnimation(adapter.cards.slideHideAnimation);
			adapter.cards.prevButton
					.startAnimation(adapter.cards.slideHideRightAnimation);
			adapter.cards.nextButton
					.startAnimation(adapter.cards.slideHideLeftAnimation);
		} else {
			// Views are made visible before their show animations start so the slide-in can be
			// seen, and the three show animations are reloaded from resources on each tap.
			adapter.cards.saveShareLayout.setVisibility(View.VISIBLE);
			adapter.cards.prevButton.setVisibility(View.VISIBLE);
			adapter.cards.nextButton.setVisibility(View.VISIBLE);
			adapter.cards.adView.setVisibility(View.VISIBLE);

			adapter.cards.slideShowAnimation = AnimationUtils.loadAnimation(
					adapter.cards.getBaseContext(), R.anim.slide_show);
			adapter.cards.slideShowLeftAnimation = AnimationUtils
					.loadAnimation(adapter.cards.getBaseContext(),
							R.anim.slide_show_left);
			adapter.cards.slideShowRightAnimation = AnimationUtils
					.loadAnimation(adapter.cards.getBaseContext(),
							R.anim.slide_show_right);
			adapter.cards.saveShareLayout
					.startAnimation(adapter.cards.slideShowAnimation);
			adapter.cards.prevButton
					.startAnimation(adapter.cards.slideShowRightAnimation);
			adapter.cards.nextButton
					.startAnimation(adapter.cards.slideShowLeftAnimation);
		}
	}
}
