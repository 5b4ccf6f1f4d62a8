/*
 * Shows one fixed card design built from text and a font index passed in as intent extras. The
 * screen is shared with the other card activities, so the color row is hidden and the banner ad
 * starts hidden. Share buttons show the icon of each installed target app and hide the rest. Every
 * listener is given this activity. Last, a CustomCard1Preview built with this activity is drawn
 * once into an offscreen bitmap, and that bitmap is what the image view shows.
 */
package com.galbevio.businesscard;

import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;

public class CustomCard1 extends CardBaseActivity {


	/**
	 * These empty defaults do not survive onCreate, because getStringExtra returns null for any
	 * extra the intent lacks.
	 */
	String title = "", description = "", emailAddress = "", phoneNumber = "",
			designation = "", websiteUrl = "", personName = "";
	private int fontStyle;
	AdView adView;
	Bitmap cardBitmap;
	LinearLayout colorLayout;
	Animation hideAnimation, slideAnimation;
	private boolean hasWhatsapp, hasFacebook, hasTwitter, hasGmail;
	private ImageView whatsappButton, facebookButton, twitterButton,
			gmailButton;
	private ImageView cardImage;
	private View cardView;
	Typeface typeface;
	LinearLayout saveShareLayout, adLayout;
	private ImageView saveButton, shareButton;


	/**
	 * Shrinks a font size until the text's measured width fits, using this activity's typeface.
	 * Each try measures at the current size and steps down by 2. For example, text measuring 620
	 * px at size 40 against a maxWidth of 600 is retried at 38. Empty text has width 0 and returns
	 * the start size at once, while null text throws at text.length().
	 */
	public final int fitTextSize(String text, int textSize, int maxWidth) {
		while (true) {
			Rect bounds = new Rect();
			Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			textPaint.setTextSize(textSize);
			textPaint.setTypeface(typeface);
			textPaint.getTextBounds(text, 0, text.length(), bounds);
			if (bounds.width() <= maxWidth) {
				return textSize;
			}
			textSize -= 2;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The no-title feature is requested before setContentView, which Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.canvas_activity_main);

		loadInterstitialAd(this);

		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView.loadAd(adRequest1);
		// The banner loads in the background while hidden; this code does not make it visible.
		adView.setVisibility(View.GONE);
		adView.setAdListener(new Card1AdListener(this));

		cardImage = (ImageView) findViewById(R.id.img);
		colorLayout = (LinearLayout) findViewById(R.id.layout_color);

		// This design has no color choice, so the shared layout's color row is hidden.
		colorLayout.setVisibility(View.GONE);


		title = getIntent().getStringExtra("bTitle");

		description = getIntent().getStringExtra("bDescription");

		personName = getIntent().getStringExtra("yourName");

		designation = getIntent().getStringExtra("yourPost");

		getIntent().getStringExtra("yourAddress");

		phoneNumber = getIntent().getStringExtra("yourNumber");

		emailAddress = getIntent().getStringExtra("yourEmail");

		websiteUrl = getIntent().getStringExtra("yourWebsite");
		// A missing font extra falls back to index 0 for CardUtils.getTypeface.
		fontStyle = getIntent().getIntExtra("font", 0);

		typeface = CardUtils.getTypeface(this,fontStyle);

		saveShareLayout = (LinearLayout) findViewById(R.id.ll_save_share);
		adLayout = (LinearLayout) findViewById(R.id.ll_ad);

		whatsappButton = (ImageView) findViewById(R.id.btn_wa);
		facebookButton = (ImageView) findViewById(R.id.btn_fb);
		twitterButton = (ImageView) findViewById(R.id.btn_twitter);

		gmailButton = (ImageView) findViewById(R.id.btn_gmail);



		// These four flags decide which share buttons are shown below.
		hasWhatsapp = CardUtils.isAppInstalled(this, CardUtils.whatsappPackage);
		hasFacebook = CardUtils.isAppInstalled(this, CardUtils.facebookPackage);
		hasTwitter = CardUtils.isAppInstalled(this, CardUtils.twitterPackage);
		hasGmail = CardUtils.isAppInstalled(this, CardUtils.gmailPackage);



        //Set the app icon.
		if (hasWhatsapp) {
			// If the icon lookup fails, the button stays visible with its layout image, and the
			// trace is only printed.
			try {

				Drawable icon = getPackageManager().getApplicationIcon(CardUtils.whatsappPackage);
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

				Drawable icon = getPackageManager().getApplicationIcon(CardUtils.facebookPackage);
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

				Drawable icon = getPackageManager().getApplicationIcon(CardUtils.gmailPackage);
				gmailButton.setImageDrawable(icon);
			} catch (NameNotFoundException e1) {

				e1.printStackTrace();
			}
		}
		else{
			gmailButton.setVisibility(View.GONE);
		}


        //Share button OnClickListeners

		whatsappButton.setOnClickListener(new Card1WhatsAppClickListener(this));

		facebookButton.setOnClickListener(new Card1FacebookClickListener(this));

		twitterButton.setOnClickListener(new Card1TwitterClickListener(this));

		gmailButton.setOnClickListener(new Card1GmailClickListener(this));

        //Hide animation for the buttons

		hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_hide);




		// The card image gets its own tap handler, built with this activity.
		cardImage.setOnClickListener(new Card1ImageClickListener(this));


		// The listener runs on the hide animation's callbacks; the animation itself is started
		// elsewhere.
		hideAnimation.setAnimationListener(new Card1HideAnimationListener(this));

        //Layout for save and share buttons.
		saveButton = (ImageView) findViewById(R.id.btn_save);

		shareButton = (ImageView) findViewById(R.id.btn_share);

		saveButton.setOnClickListener(new Card1SaveClickListener(this));



		shareButton.setOnClickListener(new Card1ShareClickListener(this));
        //Loading the custom card
		cardView = new CustomCard1Preview(this,getApplicationContext());

		// The size is fixed in pixels, not screen-based. At 4 bytes per ARGB_8888 pixel, 1586 ×
		// 1000 takes 6,344,000 bytes.
		cardBitmap = Bitmap.createBitmap(1586, 1000,Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(cardBitmap);
		// The preview is never added to a layout, so it is not measured by the framework; its
		// output reaches the screen only through this single draw into the bitmap.
		cardView.draw(canvas);
		// The image is a snapshot, so later changes to the fields do not show until the card is
		// drawn again.
		cardImage.setImageBitmap(cardBitmap);

	}

}
