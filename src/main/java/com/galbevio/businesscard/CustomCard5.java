/*
 * Editor screen that reads card text and font from the launching Intent and hides the colour
 * swatch panel. It then sets up a hidden banner ad, per-app share buttons, save and share buttons
 * and one slide animation. Finally it paints a CustomCard5Preview into a 1586 x 1000 bitmap shown
 * in cardImage. Every helper listener and the preview are constructed with this activity, and the
 * text strings, typeface, renderedCard and layouts have package access. The card is drawn only
 * once, as the last step of onCreate, after all of those fields are assigned.
 */
package com.galbevio.businesscard;

import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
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

/**
 * Editor screen for the template drawn by CustomCard5Preview. It has the same save, share and
 * per-app buttons as the other templates but no colour choice.
 */
public class CustomCard5 extends CardBaseActivity {

	private ImageView saveButton, shareButton;
	private View cardView;
	Bitmap renderedCard;
	private ImageView cardImage;
	String title="";
	String description="";
	String address="";
	String email="";
	String phoneNumber="";
	String post="";
	String website="";
	String personName="";
	LinearLayout adLayout,colorPanel,shareLayout;
	AdView adView;
	private boolean hasWhatsApp,hasFacebook,hasTwitter,hasGmail;
	private ImageView whatsappButton,fbButton,twitterButton,gmailButton;
	private int fontIndex;
	 Animation hideAnimation;
	 Animation slideAnimation;
	 Typeface typeface;
	 
	/**
	 * Steps down from textSize by 2 until the bounds width of text in the current typeface is at
	 * most maxWidth, then returns that size. For example, starting at 30 with maxWidth 400, a
	 * width of 430 at 30 and 398 at 28 gives 28. Text that fits at once returns textSize itself.
	 */
	public final int fitTextSize(String text,int textSize,int maxWidth)
	{
		int oldSize = textSize;
		int size=0;
	     do {
	          Rect bounds = new Rect();
	          Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	          textPaint.setTextSize(oldSize);
	          textPaint.setTypeface(typeface);
	          // Bounds come from the tight glyph box, not the advance width that measureText would
	          // report.
	          textPaint.getTextBounds(text, 0, text.length(), bounds);
	          size = bounds.width();
	          if(size <= maxWidth)
	          {
	        	  break;
	          }
	          else
	              oldSize = oldSize - 2;
	          
	     } while(true);
	     return oldSize;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title request has to come before setContentView, which is the call that adds
		// content to the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.canvas_activity_main);
		loadInterstitialAd(this);
		// Create the adView
		adView = (AdView) findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The banner loads while GONE, taking no layout space until shown.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new Card5AdListener(this));
		cardImage = (ImageView) findViewById(R.id.img);  
        colorPanel = (LinearLayout) findViewById(R.id.layout_color);
        // The swatch panel in the shared layout is hidden, and nothing here fills it.
        colorPanel.setVisibility(View.GONE);
		// Missing extras come back as null and overwrite the "" defaults.
		title = getIntent().getStringExtra("bTitle");
		description = getIntent().getStringExtra("bDescription");
		personName = getIntent().getStringExtra("yourName");
		post = getIntent().getStringExtra("yourPost");
		address = getIntent().getStringExtra("yourAddress");
		String address2 = getIntent().getStringExtra("yourAddress2");
		phoneNumber = getIntent().getStringExtra("yourNumber");
		email = getIntent().getStringExtra("yourEmail");
		website = getIntent().getStringExtra("yourWebsite");
		// Without a "font" extra, index 0 selects the typeface.
		fontIndex = getIntent().getIntExtra("font", 0);
		typeface = CardUtils.getTypeface(this, fontIndex);
		
		shareLayout = (LinearLayout) findViewById(R.id.ll_save_share);
		adLayout = (LinearLayout) findViewById(R.id.ll_ad);
		
		whatsappButton = (ImageView) findViewById(R.id.btn_wa);
		fbButton = (ImageView) findViewById(R.id.btn_fb);
		twitterButton = (ImageView) findViewById(R.id.btn_twitter);
		gmailButton = (ImageView) findViewById(R.id.btn_gmail);
		hasWhatsApp = CardUtils.isAppInstalled(this, CardUtils.whatsappPackage);
		hasFacebook = CardUtils.isAppInstalled(this, CardUtils.facebookPackage);
		hasTwitter = CardUtils.isAppInstalled(this, CardUtils.twitterPackage);
		hasGmail = CardUtils.isAppInstalled(this, CardUtils.gmailPackage);
		
		// An installed app's button gets that app's icon, and a lookup failure is only logged. An
		// app that is not installed has its button hidden. The other three apps repeat this.
		if(hasWhatsApp)
		{
			try {
				Drawable icon = getPackageManager().getApplicationIcon(CardUtils.whatsappPackage);
				whatsappButton.setImageDrawable(icon);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		else
		{
			whatsappButton.setVisibility(View.GONE);
		}

		if(hasFacebook)
		{
			try {
				Drawable icon = getPackageManager().getApplicationIcon(CardUtils.facebookPackage);
				fbButton.setImageDrawable(icon);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		else
		{
			fbButton.setVisibility(View.GONE);
		}
		
		if(hasTwitter)
		{
			try {
				Drawable icon = getPackageManager().getApplicationIcon(CardUtils.twitterPackage);
				twitterButton.setImageDrawable(icon);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		else
		{
			twitterButton.setVisibility(View.GONE);
		}

		if(hasGmail)
		{
			try {
				Drawable icon = getPackageManager().getApplicationIcon(CardUtils.gmailPackage);
				gmailButton.setImageDrawable(icon);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		else
		{
			gmailButton.setVisibility(View.GONE);
		}
		// Hidden (GONE) buttons keep their listeners but cannot be tapped.
		whatsappButton.setOnClickListener(new Card5WhatsAppClickListener(this));

		fbButton.setOnClickListener(new Card5FacebookClickListener(this));

		twitterButton.setOnClickListener(new Card5TwitterClickListener(this));

		gmailButton.setOnClickListener(new Card5GmailClickListener(this));

		// Only the slide_hide animation is loaded here, and its listener is attached before
		// onCreate returns.
		hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_hide);
		
		cardImage.setOnClickListener(new Card5ImageClickListener(this));

		hideAnimation.setAnimationListener(new Card5HideAnimationListener(this));

		saveButton = (ImageView) findViewById(R.id.btn_save);

		shareButton = (ImageView) findViewById(R.id.btn_share);
		
		saveButton.setOnClickListener(new Card5SaveClickListener(this));

		shareButton.setOnClickListener(new Card5ShareClickListener(this));
		
		// The preview is drawn into a fresh 1586 x 1000 ARGB_8888 bitmap (about 6.3 MB) and shown
		// in cardImage. No background image is set, and there is no separate render method, so a
		// redraw means repeating these four steps.
		cardView = new CustomCard5Preview(this, getApplicationContext());
		renderedCard = Bitmap.createBitmap(1586, 1000, Config.ARGB_8888);
		Canvas canvas = new Canvas(renderedCard);
		cardView.draw(canvas);
		cardImage.setImageBitmap(renderedCard);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu display.
		return true;
	}

}
