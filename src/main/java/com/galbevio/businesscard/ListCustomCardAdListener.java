/*
 * Reveals the ListCustomCard screen's ad view once an ad finishes loading; super.onAdLoaded runs
 * first, and a failed load leaves the visibility unchanged.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class ListCustomCardAdListener extends AdListener {

	private ListCustomCard card;

	ListCustomCardAdListener(ListCustomCard card) {
		this.card = card;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		card.adView.setVisibility(View.VISIBLE);
	}
}
