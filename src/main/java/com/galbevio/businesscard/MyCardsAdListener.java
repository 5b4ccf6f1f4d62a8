/*
 * Makes the saved-cards screen's ad view visible when an ad loads, after the base AdListener
 * handler has run.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class MyCardsAdListener extends AdListener {

	private MyCardsActivity activity;

	MyCardsAdListener(MyCardsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		activity.adView.setVisibility(View.VISIBLE);
	}
}
