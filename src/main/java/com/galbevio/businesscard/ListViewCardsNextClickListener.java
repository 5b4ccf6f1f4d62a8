/*
 * Advances the viewer one card unless it is already at the last saved path; for example, with 3
 * paths, position 2 stays where it is.
 */
package com.galbevio.businesscard;

import android.view.View;

final class ListViewCardsNextClickListener implements View.OnClickListener {

	private ListViewCards cards;

	ListViewCardsNextClickListener(ListViewCards cards) {
		this.cards = cards;
	}

	@Override
	public final void onClick(View vw) {
		if (cards.position + 1 < CardUtils.savedCardPaths.size()) {
			cards.position = (1 + cards.position);
			cards.cardPager.setCurrentItem(cards.position);
		}
	}
}
