/*
 * Full-screen viewer for saved card images. A ViewPager over CardUtils.savedCardPaths opens at the
 * "pos" extra, with next and previous buttons and listeners for share and delete. Four per-app
 * share buttons appear only when the matching package is installed, and each then shows that app's
 * own icon. The hide animations are loaded, with a listener on the main hide animation for the
 * save and share panel.
 */
package com.galbevio.businesscard;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.galbevio.business_card_maker.R;

public class ListViewCards extends CardBaseActivity {

	ViewPager cardPager;
	View nextButton,prevButton;
	
	/**
	 * Starting page taken from the "pos" extra. It defaults to 0, the first saved card.
	 */
	int position=0;
	
	private ImageView twitterButton;
	private ImageView whatsAppButton;
	private ImageView facebookButton;
	private ImageView gmailButton;
	/**
	 * Computed once in onCreate. An app installed while this screen is open shows no button until
	 * the screen is recreated.
	 */
	private boolean whatsAppInstalled;
	private boolean facebookInstalled;
	private boolean twitterInstalled;
	private boolean gmailInstalled;
	
	private TextView titleLabel;
	
	private ImageView saveButton;
	private ImageView shareButton;
	private ImageView deleteButton;
	
	//For Animation
	LinearLayout saveShareLayout;
	Animation slideShowAnimation;
	Animation slideHideAnimation;
	
	Animation slideShowLeftAnimation;
	Animation slideHideLeftAnimation;
	
	Animation slideShowRightAnimation;
	Animation slideHideRightAnimation;
	
	
	//AdMob
	com.google.android.gms.ads.AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_show_image);
		
		loadInterstitialAd(this);
			
		adView=(com.google.android.gms.ads.AdView) findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setVisibility(View.GONE);
		adView.setAdListener(new ListViewCardsAdListener(this));
		
		
		cardPager=(ViewPager) findViewById(R.id.pg_card);
		titleLabel=(TextView) findViewById(R.id.title);
		nextButton=findViewById(R.id.btn_next);
		prevButton=findViewById(R.id.btn_prev);
		
		titleLabel.setTypeface(CardUtils.getTypeface(getApplicationContext(), 0));
		
		position=getIntent().getIntExtra("pos", 0);
		
		// This is the shared list that MyCardsActivity fills from the cards folder and later
		// compares against in onResume.
		cardPager.setAdapter(new CardImagePagerAdapter(this,this,CardUtils.savedCardPaths));
		
		// Runs before the page listener is attached, so this initial jump does not reach it. For
		// example, pos 3 opens directly on the fourth saved card.
		cardPager.setCurrentItem(position);
		cardPager.setOnPageChangeListener(new ListViewCardsPageChangeListener(this));
		
		nextButton.setOnClickListener(new ListViewCardsNextClickListener(this));
		prevButton.setOnClickListener(new ListViewCardsPreviousClickListener(this));
		
		deleteButton=(ImageView) findViewById(R.id.btn_delete);
		deleteButton.setVisibility(View.VISIBLE);
		
		saveButton=(ImageView) findViewById(R.id.btn_save);
		shareButton=(ImageView) findViewById(R.id.btn_share);
		
		// Cards shown here are already saved files, so only share and delete are offered.
		saveButton.setVisibility(View.GONE);
		// The one-argument listener serves the general share button. The two-argument form below
		// adds a package name for a single app.
		shareButton.setOnClickListener(new ListViewCardsShareClickListener(this));
		deleteButton.setOnClickListener(new ListViewCardsDeleteClickListener(this));
		
		saveShareLayout=(LinearLayout) findViewById(R.id.ll_save_share);
		
		
		whatsAppButton=(ImageView) findViewById(R.id.btn_wa);
		facebookButton=(ImageView) findViewById(R.id.btn_fb);
		twitterButton=(ImageView) findViewById(R.id.btn_twitter);
		gmailButton=(ImageView) findViewById(R.id.btn_gmail);
		
		whatsAppInstalled=CardUtils.isAppInstalled(this, CardUtils.whatsappPackage);
		facebookInstalled=CardUtils.isAppInstalled(this, CardUtils.facebookPackage);
		twitterInstalled=CardUtils.isAppInstalled(this, CardUtils.twitterPackage);
		gmailInstalled=CardUtils.isAppInstalled(this, CardUtils.gmailPackage);
		
		// If the app is removed between the check and this lookup, NameNotFoundException is logged
		// and the button keeps its layout image.
		if(whatsAppInstalled){
			try {
				Drawable icon=getPackageManager().getApplicationIcon(CardUtils.whatsappPackage);
				whatsAppButton.setImageDrawable(icon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}else{
			whatsAppButton.setVisibility(View.GONE);
		}
		
		if(facebookInstalled){
			try {
				Drawable icon=getPackageManager().getApplicationIcon(CardUtils.facebookPackage);
				facebookButton.setImageDrawable(icon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}else{
			facebookButton.setVisibility(View.GONE);
		}
		
		if(twitterInstalled){
			try {
				Drawable icon=getPackageManager().getApplicationIcon(CardUtils.twitterPackage);
				twitterButton.setImageDrawable(icon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}else{
			twitterButton.setVisibility(View.GONE);
		}
		
		if(gmailInstalled){
			try {
				Drawable icon=getPackageManager().getApplicationIcon(CardUtils.gmailPackage);
				gmailButton.setImageDrawable(icon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}else{
			gmailButton.setVisibility(View.GONE);
		}
		
		// Listeners are attached even to GONE buttons, which cannot receive taps anyway.
		whatsAppButton.setOnClickListener(new ListViewCardsShareClickListener(this, CardUtils.whatsappPackage));
		facebookButton.setOnClickListener(new ListViewCardsShareClickListener(this, CardUtils.facebookPackage));
		twitterButton.setOnClickListener(new ListViewCardsShareClickListener(this, CardUtils.twitterPackage));
		gmailButton.setOnClickListener(new ListViewCardsShareClickListener(this, CardUtils.gmailPackage));
		
		
		//For Animation Of Setting Options
		slideHideAnimation=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_hide);
		slideHideLeftAnimation=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_hide_left);
		slideHideRightAnimation=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_hide_right);
		
		
		// Only the main hide animation has a listener, and the left and right ones run without
		// one.
		slideHideAnimation.setAnimationListener(new ListViewCardsAnimationListener(this));
	}

}
