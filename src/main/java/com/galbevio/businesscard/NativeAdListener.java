/*
 * Logs the result of an ad load and shows the activity's adView once an ad loads; a failure only
 * logs its error code and leaves the view's visibility as it was.
 */
package com.galbevio.businesscard;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

final class NativeAdListener extends AdListener
{
	private CardSelectActivity activity;
	
	NativeAdListener(CardSelectActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public final void onAdFailedToLoad(int errorCode) 
	{
		super.onAdFailedToLoad(errorCode);
		Log.e("Native ad", "FAILED"+ errorCode);
	}	
	
	@Override
	public final void onAdLoaded() 
	{
		super.onAdLoaded();
		Log.e("Native ad", "On Load");
		activity.adView.setVisibility(View.VISIBLE);
	}	
}
