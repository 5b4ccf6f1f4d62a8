/*
 * Lists the standard card templates from CardUtils.standardCards in a grid using TemplateAdapter.
 * Taps are sent to ListStandardCardItemClickListener. It reuses the activity_list_card layout
 * without setting its title. The banner ad is requested at once but left GONE.
 */
package com.galbevio.businesscard;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.adapters.TemplateAdapter;

public class ListStandardCard extends CardBaseActivity {

	private GridView cardGrid;
	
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
		adView.setAdListener(new ListStandardCardAdListener(this));
		
		cardGrid=(GridView) findViewById(R.id.lst);
		// The shared static list is read when the screen is created.
		TemplateAdapter cardAdapter=new TemplateAdapter(this,CardUtils.standardCards);
		
		cardGrid.setAdapter(cardAdapter);
		cardGrid.setOnItemClickListener(new ListStandardCardItemClickListener(this));
		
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
