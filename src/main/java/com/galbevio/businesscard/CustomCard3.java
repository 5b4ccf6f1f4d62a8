/*
 * Shows a recolorable card design. It reads the card text and font index from intent extras and
 * renders a CustomCard3Preview into a bitmap through renderCard, which can be called again to
 * redraw. Below the card, it fills a row with one round swatch per entry of CardUtils.colors; each
 * swatch is tagged with its index and gets its own FontItemClickListener built with this activity.
 * Unlike the other preset cards, the top color layout stays visible. It has a second hide
 * animation for that top layout, alongside the usual share, save and tap listeners.
 */
package com.galbevio.businesscard;

import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;

public class CustomCard3 extends CardBaseActivity {

	private int fontStyle;
	AdView adView;
	Bitmap cardBitmap;
	/**
	 * Index into CardUtils.colors; starts at the first entry.
	 */
	int colorIndex = 0;
	/**
	 * This layout, lt_color, receives the swatches built at the end of onCreate.
	 */
	private LinearLayout colorLayout;
	/**
	 * layout_color is the layout the other card activities hide; here it is kept and has its own
	 * hide animation.
	 */
	LinearLayout colorLayoutTop;
	Animation hideAnimation, slideAnimation, slideTopAnimation,
			hideTopAnimation;
	private boolean hasWhatsapp, hasFacebook, hasTwitter, hasGmail;
	private ImageView whatsappButton, facebookButton, twitterButton,
			gmailButton;

	private ImageView cardImage;
	private View cardView;

	Bitmap previewBitmap;
	Typeface typeface;
	LinearLayout saveShareLayout, adLayout;
	private ImageView saveButton, shareButton;
	/**
	 * defaultColor is the only field not overwritten by intent extras; the others become null when
	 * their extra is missing.
	 */
	String title = "", description = "", defaultColor = "#ff7f02",
			emailAddress = "", phoneNumber = "", designation = "",
			websiteUrl = "", personName = "";


	/**
	 * Same stepping as in CustomCard1, down by 2 until width <= maxWidth, measured with this
	 * activity's typeface. An odd start stays odd: 35, 33, 31.
	 */
	public final int fitTextSize(String text, int textSize, int maxWidth) {
		while (true) {
			Rect bounds = new Rect();
			Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			textPaint.setTextSize(textSize);
			textPaint.setTypeface(typeface);
			// Null text throws here at text.length().
			textPaint.getTextBounds(text, 0, text.length(), bounds);
			if (bounds.width() <= maxWidth) {
				return textSize;
			}
			textSize -= 2;
		}

	}

	/**
	 * Each call builds a new preview and a new 1586 × 1000 bitmap (about 6.3 MB), then replaces
	 * both cardBitmap and the shown image. cardImage must already be assigned before this is
	 * called.
	 */
	public final void renderCard(){
		cardView = new CustomCard3Preview(this,getApplicationContext());

		cardBitmap = Bitmap.createBitmap(1586, 1000,Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(cardBitmap);
		cardView.draw(canvas);
		cardImage.setImageBitmap(cardBitmap);


	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The title feature is requested before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.canvas_activity_main);

		loadInterstitialAd(this);

		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();

		adView.loadAd(adRequest1);

		// The banner keeps loading while hidden.
		adView.setVisibility(View.GONE);

		adView.setAdListener(new Card3AdListener(this));

		// This lookup must come before renderCard, which calls setImageBitmap on cardImage.
		cardImage = (ImageView) findViewById(R.id.img);
		colorLayout = (LinearLayout) findViewById(R.id.lt_color);

		title = getIntent().getStringExtra("bTitle");

		description = getIntent().getStringExtra("bDescription");

		personName = getIntent().getStringExtra("yourName");

		designation = getIntent().getStringExtra("yourPost");

		getIntent().getStringExtra("yourAddress");

		phoneNumber = getIntent().getStringExtra("yourNumber");

		emailAddress = getIntent().getStringExtra("yourEmail");

		websiteUrl = getIntent().getStringExtra("yourWebsite");

		// A missing font extra gives index 0.
		fontStyle = getIntent().getIntExtra("font", 0);

		typeface = CardUtils.getTypeface(this,fontStyle);

		saveShareLayout = (LinearLayout) findViewById(R.id.ll_save_share);

		adLayout = (LinearLayout) findViewById(R.id.ll_ad);

		colorLayoutTop = (LinearLayout) findViewById(R.id.layout_color);
		whatsappButton = (ImageView) findViewById(R.id.btn_wa);
		facebookButton = (ImageView) findViewById(R.id.btn_fb);
		twitterButton = (ImageView) findViewById(R.id.btn_twitter);
		gmailButton = (ImageView) findViewById(R.id.btn_gmail);



		// These flags choose between an app icon and a hidden button for each share target.
		hasWhatsapp = CardUtils.isAppInstalled(this, CardUtils.whatsappPackage);
		hasFacebook = CardUtils.isAppInstalled(this, CardUtils.facebookPackage);
		hasTwitter = CardUtils.isAppInstalled(this, CardUtils.twitterPackage);
		hasGmail = CardUtils.isAppInstalled(this, CardUtils.gmailPackage);

		//Set the appIcon for buttons
		if (hasWhatsapp) {
			// On a lookup failure, only the trace is printed and the button stays visible with its
			// layout image.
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
		
		whatsappButton.setOnClickListener(new Card3WhatsAppClickListener(this));

		facebookButton.setOnClickListener(new Card3FacebookClickListener(this));

		twitterButton.setOnClickListener(new Card3TwitterClickListener(this));

		gmailButton.setOnClickListener(new Card3GmailClickListener(this));

		hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_hide);
		// The top layout gets its own hide animation, with a separate listener attached below.
		hideTopAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_hide_top);

			// The card image tap handler is built with this activity.
			cardImage.setOnClickListener(new Card3ImageClickListener(this));

		hideAnimation.setAnimationListener(new Card3HideAnimationListener(this));
		// Separate listeners let each animation's callbacks act on their own layout.
		hideTopAnimation.setAnimationListener(new Card3HideTopAnimationListener(this));

		saveButton = (ImageView) findViewById(R.id.btn_save);

		shareButton = (ImageView) findViewById(R.id.btn_share);

		saveButton.setOnClickListener(new Card3SaveClickListener(this));


		shareButton.setOnClickListener(new Card3ShareClickListener(this));

		// The first render happens here, after every extra, the typeface and cardImage are set.
		renderCard();




		//Displaying colors one by one


		for (int i = 0; i < CardUtils.colors.length; i++) {
			// Create the imageview dynamically
			ImageView imageView = new ImageView(this);
			// FIT_START with adjusted bounds keeps the view sized to its 75 px params.
			imageView.setScaleType(ScaleType.FIT_START);
			imageView.setAdjustViewBounds(true);
			// The sizes are raw pixels, not dp. With 2 px side margins, each swatch takes 79 px
			// across and 83 px down, so ten colors need 790 px of width.
			LayoutParams layoutParams = new LayoutParams(75, 75);
			layoutParams.setMargins(2, 4, 2, 4);
			imageView.setLayoutParams(layoutParams);

			// Circular drawable
			ShapeDrawable imageDrawable = new ShapeDrawable(new OvalShape());
			imageDrawable.setIntrinsicHeight(75);
			imageDrawable.setIntrinsicWidth(75);
			// Color.parseColor throws IllegalArgumentException on a malformed string, so every
			// entry in colors must parse.
			imageDrawable.getPaint().setColor(
					Color.parseColor(CardUtils.colors[i]));

			// Setting the background image to the circular drawable
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				// setBackground exists only from API 16; older devices fall back to
				// setBackgroundDrawable.
				imageView.setBackground(imageDrawable);
			} else {
				imageView.setBackgroundDrawable(imageDrawable);
			}

			// The tag is the swatch's index in colors, so one listener type can tell swatches
			// apart.
			imageView.setTag(i);

			// Each swatch gets its own listener object, all built with this activity.
			imageView.setOnClickListener(new FontItemClickListener(this));
			// Swatches are added in array order, so their position in the row matches their tag.
			colorLayout.addView(imageView);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true shows the inflated menu.
		return true;
	}
}
