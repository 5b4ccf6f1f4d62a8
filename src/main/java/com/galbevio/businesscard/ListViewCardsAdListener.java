/*
 * Makes the card viewer's ad view visible once an ad loads, after the base AdListener handler has
 * run.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class ListViewCardsAdListener extends AdListener {

	private ListViewCards cards;

	ListViewCardsAdListener(ListViewCards cards) {
		this.cards = cards;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		cards.adView.setVisibility(View.VISIBLE);
	}
}
