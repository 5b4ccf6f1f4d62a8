package com.galbevio.businesscard;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;

/**
 * Font picker screen. It copies the card fields from the launching intent and shows a font list
 * with scroll-up and scroll-down buttons.
 */
public class VerticalFontSelectActivity
  extends CardBaseActivity
{
  AdView adView;
  FontListAdapter2 fontAdapter;
  ListView fontList;
  ImageView scrollDownButton;
  ImageView scrollUpButton;
  private TextView titleView;
  String address = "";
  String cardDescription = "";
  String cardTitle = "";
  int defaultTextSize = 38;
  String email = "";
  String firstName = "";
  String lastName = "";
  String name = "";
  int pageIndex = 0;
  String phone = "";
  String post = "";
  int scrollPosition = 0;
  String website = "";
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or Android throws.
    requestWindowFeature(1);
    setContentView(R.layout.layout_font);
    loadInterstitialAd(this);
    this.adView = ((AdView)findViewById(R.id.adView));
    this.adView.loadAd(new AdRequest.Builder().build());
    // 8 is View.GONE, so the banner takes no layout space while its request is pending.
    this.adView.setVisibility(8);
    this.adView.setAdListener(new VerticalFontAdListener(this));
    this.titleView = ((TextView)findViewById(R.id.title));
    this.fontList = ((ListView)findViewById(R.id.lst_fonts));
    this.scrollDownButton = ((ImageView)findViewById(R.id.img_scroll_down));
    this.scrollUpButton = ((ImageView)findViewById(R.id.img_scroll_up));
    // getStringExtra returns null for a missing key, so these fields can end up null despite their
    // "" defaults.
    this.cardTitle = getIntent().getStringExtra("bTitle");
    this.cardDescription = getIntent().getStringExtra("bDescription");
    this.name = getIntent().getStringExtra("yourName");
    this.post = getIntent().getStringExtra("yourPost");
    this.address = getIntent().getStringExtra("yourAddress");
    this.phone = getIntent().getStringExtra("yourNumber");
    this.email = getIntent().getStringExtra("yourEmail");
    this.website = getIntent().getStringExtra("yourWebsite");
    this.firstName = getIntent().getStringExtra("yourFName");
    this.lastName = getIntent().getStringExtra("yourLName");
    this.titleView.setTypeface(CardUtils.getTypeface(getApplicationContext(), 0));
    // The activity is passed twice, once in each of the adapter's two roles.
    this.fontAdapter = new FontListAdapter2(this, this);
    this.fontList.setAdapter(this.fontAdapter);
    this.fontList.setOnScrollListener(new FontListScrollListener2(this));
    this.scrollDownButton.setOnClickListener(new ScrollToSelectedFontClickListener(this));
    this.scrollUpButton.setOnClickListener(new ScrollToTopClickListener(this));
  }
}
