/*
 * Base activity that provides toolbar setup, an interstitial ad that loads on a shared count, and
 * a settings menu item that opens AboutActivity. setUpToolbar and showHomeButton look up
 * R.id.toolbar in the current content view, so they only find it after the layout is set. The ad
 * counter is a static field in CardUtils, so every activity that calls loadInterstitialAd advances
 * the same count.
 */
package com.galbevio.businesscard;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galbevio.business_card_maker.R;

public class CardBaseActivity
  extends AppCompatActivity
{
  protected InterstitialAd interstitialAd;
  private Toolbar toolbar;
  
  /**
   * The toolbar is cached after the first successful lookup. If the layout has no R.id.toolbar,
   * this returns null and no support action bar is set.
   */
  protected final Toolbar setUpToolbar()
  {
    if (this.toolbar == null) {
      this.toolbar = ((Toolbar)findViewById(R.id.toolbar));
    }
    if (this.toolbar != null) {
      setSupportActionBar(this.toolbar);
    }
    return this.toolbar;
  }
  
  public final void loadInterstitialAd(Context context)
  {
    // an interstitial is only loaded on every sixth call
    CardUtils.adCounter += 1;
    // Calls 1 to 5 skip loading and call 6 loads; each load replaces interstitialAd with a new
    // instance.
    if (CardUtils.adCounter % 6 == 0)
    {
      this.interstitialAd = new InterstitialAd(context);
      this.interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
      this.interstitialAd.loadAd(new AdRequest.Builder().build());
      // The listener is attached after loadAd has been called, and it receives this activity.
      this.interstitialAd.setAdListener(new InterstitialAdListener(this));
    }
  }
  
  protected final Toolbar showHomeButton()
  {
    setUpToolbar();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    return this.toolbar;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem)
  {
    switch (menuItem.getItemId())
    {
    case R.id.action_settings: 
      startActivity(new Intent(getBaseContext(), AboutActivity.class));
      return true;
    default: 
      return super.onOptionsItemSelected(menuItem);
    }
  }
}
