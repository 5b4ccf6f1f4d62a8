/*
 * Shows a second fixed card design, set up the same way as the other preset cards. Card text,
 * including the address, and a font index come from intent extras. The color row and banner ad are
 * hidden. Share buttons appear only for installed apps and use those apps' icons. Save, share, tap
 * and animation listeners each receive this activity. Once all state is set, a CustomCard2Preview
 * is drawn into a 1586 × 1000 bitmap for the image view, and the options menu is inflated from
 * R.menu.main.
 */
package com.galbevio.businesscard;

import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;

public class CustomCard2 extends CardBaseActivity {

	private int fontStyle;
	AdView adView;
	Bitmap cardBitmap;
	LinearLayout colorLayout;
	Animation hideAnimation, slideAnimation;
	private boolean hasWhatsapp, hasFacebook, hasTwitter, hasGmail;
	private ImageView whatsappButton, facebookButton, twitterButton, gmailButton;
	private ImageView cardImage;
	private View cardView;
	Typeface typeface;
	LinearLayout saveShareLayout, adLayout;
	private ImageView saveButton, shareButton;
	/**
	 * getStringExtra replaces each empty default with null when the intent lacks that extra, so
	 * code reading these must allow null.
	 */
	String title = "", description = "", address = "", email = "",
			phoneNumber = "", designation = "", website = "", personName = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Requesting no title must come before setContentView adds the content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.canvas_activity_main);

		loadInterstitialAd(this);

		adView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequest1 = new AdRequest.Builder().build();

		adView.loadAd(adRequest1);

		// The banner starts hidden, and the load still runs while it is gone.
		adView.setVisibility(View.GONE);

		adView.setAdListener(new Card2AdListener(this));

		cardImage = (ImageView) findViewById(R.id.img);

		colorLayout = (LinearLayout) findViewById(R.id.layout_color);

		// There is no color picking on this design, so the shared layout's color strip is removed
		// from view.
		colorLayout.setVisibility(View.GONE);

		title = getIntent().getStringExtra("bTitle");
		description = getIntent().getStringExtra("bDescription");
		personName = getIntent().getStringExtra("yourName");
		designation = getIntent().getStringExtra("yourPost");
		// Unlike CustomCard1 and CustomCard3, this activity keeps the address extra in a field.
		address = getIntent().getStringExtra("yourAddress");
		phoneNumber = getIntent().getStringExtra("yourNumber");
		email = getIntent().getStringExtra("yourEmail");
		website = getIntent().getStringExtra("yourWebsite");

		// Index 0 is used when no font extra was passed.
		fontStyle = getIntent().getIntExtra("font", 0);

		typeface = CardUtils.getTypeface(this,fontStyle);

		saveShareLayout = (LinearLayout) findViewById(R.id.ll_save_share);

		adLayout = (LinearLayout) findViewById(R.id.ll_ad);

		whatsappButton = (ImageView) findViewById(R.id.btn_wa);
		facebookButton = (ImageView) findViewById(R.id.btn_fb);
		twitterButton = (ImageView) findViewById(R.id.btn_twitter);
		gmailButton = (ImageView) findViewById(R.id.btn_gmail);



		// Each flag controls whether the matching share button shows an app icon or is set to
		// GONE.
		hasWhatsapp = CardUtils.isAppInstalled(this, CardUtils.whatsappPackage);
		hasFacebook = CardUtils.isAppInstalled(this, CardUtils.facebookPackage);
		hasTwitter = CardUtils.isAppInstalled(this, CardUtils.twitterPackage);
		hasGmail = CardUtils.isAppInstalled(this, CardUtils.gmailPackage);



		//Set the app icons
		if (hasWhatsapp) {
			// A failed icon lookup only prints the trace, and that button keeps its layout image
			// and stays visible.
			try {

				Drawable icon = getPackageManager().getApplicationIcon(
						CardUtils.whatsappPackage);
				whatsappButton.setImageDrawable(icon);
			} catch (NameNotFoundException e1) {

				e1.printStackTrace();
			}
		}
		else{
			whatsappButton.setVisibility(View.GONE);
		}
		
		if (hasFacebook) {
			try {

				Drawable icon = getPackageManager().getApplicationIcon(
						CardUtils.facebookPackage);
				facebookButton.setImageDrawable(icon);
			} catch (NameNotFoundException e1) {

				e1.printStackTrace();
			}
		}
		else{
			facebookButton.setVisibility(View.GONE);
		}		
		
		
		
		if (hasTwitter) {
			try {

				Drawable icon = getPackageManager().getApplicationIcon(
						CardUtils.twitterPackage);
				twitterButton.setImageDrawable(icon);
			} catch (NameNotFoundException e1) {

				e1.printStackTrace();
			}
		}
		else{
			twitterButton.setVisibility(View.GONE);
		}
		
		if (hasGmail) {
			try {

				Drawable icon = getPackageManager().getApplicationIcon(
						CardUtils.gmailPackage);
				gmailButton.setImageDrawable(icon);
			} catch (NameNotFoundException e1) {

				e1.printStackTrace();
			}
		}
		else{
			gmailButton.setVisibility(View.GONE);
		}


		//Listeners for share buttons
		whatsappButton.setOnClickListener(new Card2WhatsAppClickListener(this));

		facebookButton.setOnClickListener(new Card2FacebookClickListener(this));

		twitterButton.setOnClickListener(new Card2TwitterClickListener(this));

		gmailButton.setOnClickListener(new Card2GmailClickListener(this));



		//Animation for buttons
		hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_hide);




		// Taps on the card image go to a handler built with this activity.
		cardImage.setOnClickListener(new Card2ImageClickListener(this));

		// Callbacks from the hide animation go to this listener; nothing here starts the
		// animation.
		hideAnimation.setAnimationListener(new Card2HideAnimationListener(this));


		//Layout for save and share buttons
		saveButton = (ImageView) findViewById(R.id.btn_save);

		shareButton = (ImageView) findViewById(R.id.btn_share);

		saveButton.setOnClickListener(new Card2SaveClickListener(this));



		shareButton.setOnClickListener(new Card2ShareClickListener(this));

		// The preview is created last, after the fields, the typeface and the image view are set,
		// so it sees the finished state through this activity.
		cardView = new CustomCard2Preview(this,getApplicationContext());

		// The card is always drawn at 1586 × 1000 pixels, about 6.3 MB at ARGB_8888, whatever the
		// screen size.
		cardBitmap = Bitmap.createBitmap(1586, 1000,Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(cardBitmap);
		// The view is drawn directly and never attached, so it appears only as the pixels copied
		// into cardBitmap.
		cardView.draw(canvas);
		cardImage.setImageBitmap(cardBitmap);

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the menu be displayed.
		return true;
	}

}
