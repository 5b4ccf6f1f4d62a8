/*
 * Reveals CustomCard5's banner ad view once an ad has loaded. It keeps the AdListener base
 * behaviour by calling super first.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class Card5AdListener extends AdListener
{
    /**
     * The activity whose adView is made visible.
     */
    private CustomCard5 card;
    
    Card5AdListener(CustomCard5 activity)
    {
        super();
        
        card = activity;
    }
    
    @Override
    public final void onAdLoaded()
    {        
        super.onAdLoaded();
        
        // The banner is made visible only here, once an ad has actually loaded.
        card.adView.setVisibility(View.VISIBLE);
    }
}
