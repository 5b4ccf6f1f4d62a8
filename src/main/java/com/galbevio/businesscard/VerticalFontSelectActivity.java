/*
 * Font selection screen for vertical cards. It reads the card's text fields from the launching
 * intent, fills a font list, and wires up the scroll buttons, a scroll listener and a banner ad.
 * The fields it fills, such as fontList, adView and the text values, are declared in
 * FontListActivity. cardScreen overrides that base class's hook and returns VerticalCardsActivity.
 */
package com.galbevio.businesscard;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;

public class VerticalFontSelectActivity
  extends FontListActivity
{
  private TextView titleView;
  
  @Override
  Class<?> cardScreen()
  {
    return VerticalCardsActivity.class;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Must be requested before setContentView, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.layout_font);
    loadInterstitialAd(this);
    this.adView = ((AdView)findViewById(R.id.adView));
    this.adView.loadAd(new AdRequest.Builder().build());
    // The banner takes no layout space while its request is pending.
    this.adView.setVisibility(View.GONE);
    this.adView.setAdListener(new FontListAdListener(this));
    this.titleView = ((TextView)findViewById(R.id.title));
    this.fontList = ((ListView)findViewById(R.id.lst_fonts));
    this.scrollDownButton = ((ImageView)findViewById(R.id.img_scroll_down));
    this.scrollUpButton = ((ImageView)findViewById(R.id.img_scroll_up));
    // getStringExtra returns null for any key missing from the intent, so any of these fields can
    // be null.
    this.businessTitle = getIntent().getStringExtra("bTitle");
    this.businessDescription = getIntent().getStringExtra("bDescription");
    this.yourName = getIntent().getStringExtra("yourName");
    this.yourPost = getIntent().getStringExtra("yourPost");
    this.yourAddress = getIntent().getStringExtra("yourAddress");
    this.yourNumber = getIntent().getStringExtra("yourNumber");
    this.yourEmail = getIntent().getStringExtra("yourEmail");
    this.yourWebsite = getIntent().getStringExtra("yourWebsite");
    this.yourFirstName = getIntent().getStringExtra("yourFName");
    this.yourLastName = getIntent().getStringExtra("yourLName");
    // The title uses font index 0 from CardUtils.getTypeface.
    this.titleView.setTypeface(CardUtils.getTypeface(getApplicationContext(), 0));
    // fontList was assigned by findViewById above; setAdapter on the next line needs that, or it
    // throws NullPointerException.
    this.fontAdapter = new FontListAdapter(this, this);
    this.fontList.setAdapter(this.fontAdapter);
    // The scroll listener and both button listeners receive this activity.
    this.fontList.setOnScrollListener(new FontListScrollListener(this));
    this.scrollDownButton.setOnClickListener(new FontListScrollToBottomClickListener(this));
    this.scrollUpButton.setOnClickListener(new FontListScrollToTopClickListener(this));
  }
}
