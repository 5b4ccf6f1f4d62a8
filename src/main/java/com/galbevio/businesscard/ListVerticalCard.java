/*
 * Grid of vertical card templates taken from CardUtils.verticalCards. The grid is built with
 * VerticalTemplateAdapter and its own vertical layout. Item taps go to
 * ListVerticalCardItemClickListener. The usual interstitial and hidden banner ad setup comes
 * first.
 */
package com.galbevio.businesscard;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.adapters.VerticalTemplateAdapter;

public class ListVerticalCard extends CardBaseActivity {

	private GridView cardGrid;
	
	//AdMob
	com.google.android.gms.ads.AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_list_vertical_card);
	
		loadInterstitialAd(this);
	
		adView=(com.google.android.gms.ads.AdView) findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setVisibility(View.GONE);
		adView.setAdListener(new ListVerticalCardAdListener(this));
		
		
		findViewById(R.id.txt_title );
		
		cardGrid=(GridView) findViewById(R.id.lst);
		// A separate adapter class is used from the horizontal lists, paired with the vertical
		// layout.
		VerticalTemplateAdapter cardAdapter=new VerticalTemplateAdapter(this,CardUtils.verticalCards);
		
		cardGrid.setAdapter(cardAdapter);
		cardGrid.setOnItemClickListener(new ListVerticalCardItemClickListener(this));
		
		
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
