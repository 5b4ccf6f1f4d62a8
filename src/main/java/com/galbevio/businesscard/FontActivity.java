/*
 * Font chooser for a standard card. It copies the card text from the intent extras into fields
 * inherited from FontListActivity, then lists fonts through FontListAdapter. The scroll-up and
 * scroll-down buttons jump through the list, and a scroll listener watches it. cardScreen tells
 * the shared base class which card screen this variant uses.
 */
package com.galbevio.businesscard;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.galbevio.business_card_maker.R;

public class FontActivity extends FontListActivity {

	private TextView titleView;
	
	/**
	 * The base class's hook for the card screen class. This subclass answers StandardCardActivity.
	 */
	@Override
	Class<?> cardScreen() {
		return StandardCardActivity.class;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_font);
		
		loadInterstitialAd(this);
		
	  	adView=(com.google.android.gms.ads.AdView) findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setVisibility(View.GONE);
		adView.setAdListener(new FontListAdListener(this));
	
		
		titleView=(TextView) findViewById(R.id.title);
		
		fontList=(ListView) findViewById(R.id.lst_fonts);
		scrollDownButton=(ImageView) findViewById(R.id.img_scroll_down);
		scrollUpButton=(ImageView) findViewById(R.id.img_scroll_up);
		
		// Each absent extra becomes null in the inherited field. The key names must match those
		// set by the sending screen.
		businessTitle=getIntent().getStringExtra("bTitle");
		businessDescription=getIntent().getStringExtra("bDescription");
		
		yourName=getIntent().getStringExtra("yourName");
		yourPost=getIntent().getStringExtra("yourPost");
		yourAddress=getIntent().getStringExtra("yourAddress");
		yourNumber=getIntent().getStringExtra("yourNumber");
		yourEmail=getIntent().getStringExtra("yourEmail");
		yourWebsite=getIntent().getStringExtra("yourWebsite");
		yourFirstName=getIntent().getStringExtra("yourFName");
		yourLastName=getIntent().getStringExtra("yourLName");
		
		// Index 0 selects the typeface CardUtils uses for screen titles across these activities.
		titleView.setTypeface(CardUtils.getTypeface(getApplicationContext(), 0));
		
		// The activity is passed twice, serving both as the Context and as the owner whose fields
		// the adapter reads.
		fontAdapter=new FontListAdapter(this,this);
		fontList.setAdapter(fontAdapter);
		fontList.setOnScrollListener(new FontListScrollListener(this));
		scrollDownButton.setOnClickListener(new FontListScrollToBottomClickListener(this));
		scrollUpButton.setOnClickListener(new FontListScrollToTopClickListener(this));
	}

}
