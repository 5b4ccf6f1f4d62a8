/*
 * Toggles the save/share panel of CustomCard2 on each click. A visible panel is animated out with
 * card.hideAnimation. Otherwise the three layouts are made visible and the panel slides in with
 * slide_show. The visibility check is the only state that decides which branch runs.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.galbevio.business_card_maker.R;

final class Card2ImageClickListener implements View.OnClickListener {

	private CustomCard2 card;

	Card2ImageClickListener(CustomCard2 card) {
		this.card = card;
	}

	@Override
	public final void onClick(View v) {
		// When the layout is visible, this branch sets no visibility and only starts
		// hideAnimation.
		if (card.saveShareLayout.getVisibility() == View.VISIBLE)
			card.saveShareLayout.startAnimation(card.hideAnimation);
		else {
			// Visibility is set before the animation starts, because a view that is GONE is not
			// drawn while it animates.
			card.saveShareLayout.setVisibility(View.VISIBLE);
			card.adLayout.setVisibility(View.VISIBLE);
			card.colorLayout.setVisibility(View.VISIBLE);
			// slide_show is loaded again on each show and stored in card.slideAnimation,
			// replacing the previous one.
			card.slideAnimation = AnimationUtils.loadAnimation(
					card.getApplicationContext(), R.anim.slide_show);
			// Only saveShareLayout animates; adLayout and colorLayout appear at once.
			card.saveShareLayout.startAnimation(card.slideAnimation);
		}
	}
}
