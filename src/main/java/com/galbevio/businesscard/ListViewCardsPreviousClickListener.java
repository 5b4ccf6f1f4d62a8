/*
 * Moves the viewer back one card and syncs the pager, doing nothing at position 0 so the index
 * never goes negative.
 */
package com.galbevio.businesscard;

import android.view.View;

final class ListViewCardsPreviousClickListener implements View.OnClickListener {

	private ListViewCards cards;

	ListViewCardsPreviousClickListener(ListViewCards cards) {
		this.cards = cards;
	}

	@Override
	public final void onClick(View vw) {
		if (cards.position > 0) {
			cards.position -= 1;
			cards.cardPager.setCurrentItem(cards.position);
		}
	}
}
