/*
 * Ad callback for CustomCard2. Only onAdLoaded is overridden, so a failed load leaves card.adView
 * as it was.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Makes the ad view visible only after an ad has loaded.
 */
final class Card2AdListener extends AdListener {
	private CustomCard2 card;

	Card2AdListener(CustomCard2 card) {
		this.card = card;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		card.adView.setVisibility(View.VISIBLE);
	}
}
