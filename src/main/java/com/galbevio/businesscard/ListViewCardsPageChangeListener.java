/*
 * Keeps ListViewCards.position in step with the pager after swipes, so the arrow, share and delete
 * listeners act on the card actually on screen.
 */
package com.galbevio.businesscard;

import android.support.v4.view.ViewPager;

final class ListViewCardsPageChangeListener implements ViewPager.OnPageChangeListener {

	private ListViewCards cards;

	ListViewCardsPageChangeListener(ListViewCards cards) {
		this.cards = cards;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public final void onPageSelected(int position) {
		cards.position = position;
	}
}
