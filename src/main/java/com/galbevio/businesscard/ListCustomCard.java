/*
 * Shows the custom card templates from CardUtils.customCards in a grid via TemplateAdapter. It
 * titles the screen with the shared title typeface and hands item taps to
 * ListCustomCardItemClickListener. A banner ad is requested but starts hidden.
 */
package com.galbevio.businesscard;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.adapters.TemplateAdapter;

public class ListCustomCard extends CardBaseActivity {

	private GridView cardGrid;
	private TextView titleLabel;
	
	//AdMob
	com.google.android.gms.ads.AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_list_card);
		
		loadInterstitialAd(this);
		
		adView=(com.google.android.gms.ads.AdView) findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setVisibility(View.GONE);
		adView.setAdListener(new ListCustomCardAdListener(this));
		
		
		titleLabel=(TextView) findViewById(R.id.txt_title);
		// This layout is shared with ListStandardCard, and only this screen sets its title text.
		titleLabel.setText(getString(R.string.txt_select_card));
		titleLabel.setTypeface(CardUtils.getTypeface(getApplicationContext(), 0));
		
		
		cardGrid=(GridView) findViewById(R.id.lst);
		// The adapter is given the shared static list directly, so the grid shows whatever
		// CardUtils holds at this moment.
		TemplateAdapter cardAdapter=new TemplateAdapter(this,CardUtils.customCards);
		
		cardGrid.setAdapter(cardAdapter);
		cardGrid.setOnItemClickListener(new ListCustomCardItemClickListener(this));
		
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}

}
