// Stand-in for Google Mobile Ads (not served by any registry): the callbacks a screen overrides.
// The stand-in never loads an ad, so it never calls them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
