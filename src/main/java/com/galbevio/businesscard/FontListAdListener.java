/*
 * Listens for the font screen's banner ad and makes the activity's adView visible when loading
 * succeeds, after letting super.onAdLoaded run.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class FontListAdListener extends AdListener {

	private FontListActivity activity;

	FontListAdListener(FontListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		// The banner is shown only once an ad has actually loaded.
		activity.adView.setVisibility(View.VISIBLE);
	}
}
