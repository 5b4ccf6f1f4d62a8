/*
 * Animation callback that removes the panel only when an animation ends. The panel therefore stays
 * visible while it slides out. Setting GONE also frees its space in the layout.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.Animation;

final class Card2HideAnimationListener implements Animation.AnimationListener {

	private CustomCard2 card;

	Card2HideAnimationListener(CustomCard2 card) {
		this.card = card;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Hides saveShareLayout and adLayout only. colorLayout, which Card2ImageClickListener
		// shows with them, is not touched here.
		card.saveShareLayout.setVisibility(View.GONE);
		card.adLayout.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	/**
	 * Start and repeat need no action; only the end changes visibility.
	 */
	@Override
	public final void onAnimationStart(Animation animation) {

	}
}
