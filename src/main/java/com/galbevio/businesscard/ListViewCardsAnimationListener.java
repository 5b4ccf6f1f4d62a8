/*
 * Finishes hiding the viewer's controls when an animation ends by setting the save/share layout,
 * both arrow buttons and the ad view to GONE. Start and repeat do nothing, so the views stay
 * visible while the animation plays.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.Animation;

final class ListViewCardsAnimationListener implements Animation.AnimationListener {
	
	private ListViewCards cards;

	ListViewCardsAnimationListener(ListViewCards cards) {
		this.cards = cards;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		cards.saveShareLayout.setVisibility(View.GONE);
		cards.nextButton.setVisibility(View.GONE);
		cards.prevButton.setVisibility(View.GONE);
		cards.adView.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
