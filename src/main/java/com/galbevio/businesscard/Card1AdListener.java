/*
 * Ad callback for CustomCard1; card.adView is made visible only when an ad has loaded.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Makes the card screen's ad view visible only once an ad has loaded.
 */
final class Card1AdListener extends AdListener
{
	private CustomCard1 card;
	
	Card1AdListener(CustomCard1 card)
	{
		this.card=card;
	}
	
	@Override
	public final void onAdLoaded() 
	{
		// The base handling runs before the view is shown.
		super.onAdLoaded();
		card.adView.setVisibility(View.VISIBLE);
	}
}
