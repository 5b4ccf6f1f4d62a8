package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Makes the card screen's ad view visible only once an ad has loaded.
 */
final class CustomCardAdListener extends AdListener
{
	private CustomCard1 card;
	
	CustomCardAdListener(CustomCard1 card)
	{
		this.card=card;
	}
	
	@Override
	public final void onAdLoaded() 
	{
		super.onAdLoaded();
		card.adView.setVisibility(View.VISIBLE);
	}
}
