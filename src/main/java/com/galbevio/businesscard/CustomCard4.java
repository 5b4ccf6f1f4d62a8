/*
 * Editor screen for one card template. onCreate reads the card text and font from the launching
 * Intent, then sets up a hidden banner ad, per-app share buttons, save and share buttons and two
 * slide animations. It then calls renderCard to paint the card into a bitmap shown in cardImage.
 * Last, it fills a row of round colour swatches from CardUtils.colors, each tagged with its
 * palette index. Every helper listener and the preview are constructed with this activity, and
 * fields such as colorIndex, selectedColor, typeface and the text strings have package access.
 */
package com.galbevio.businesscard;

import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;

public class CustomCard4 extends CardBaseActivity {

	ImageView saveButton, shareButton;
	private View cardView;
	Bitmap renderedCard;
	private ImageView backgroundImage,cardImage;
	private LinearLayout colorLayout;
	/**
	 * Palette position of the chosen swatch; it starts at 0 and is changed through setColorIndex.
	 */
	int colorIndex;
	String title="";
	String description="";
	boolean enabled = true;
	LinearLayout adLayout,colorPanel,shareLayout;
	AdView adView;
	String selectedColor = "#ff7f02";
	private boolean hasWhatsApp,hasFacebook,hasTwitter,hasGmail;
	private ImageView whatsappButton,fbButton,twitterButton,gmailButton;
	private int fontIndex;
	String emailAddress = "";
	 String phoneNumber = "";
	 String jobPost = "";
	 String websiteUrl = "";
	 String personName = "";
	 Animation hideAnimation,hideTopAnimation;
	 Animation slideAnimation,slideTopAnimation;
	 Typeface typeface;
	 Bitmap templateBitmap;
	 Bitmap backgroundBitmap;
	 
	 public CustomCard4() {
		 super();
		 String[] colors = {"#ff7f02", "#aeff00", "#62beff", "#ff3b3b", "#de5cff", "#b91551", "#ffed58"};
		 colorIndex = 0;
		 selectedColor = "#ff7f02";
		 emailAddress = "";
		  phoneNumber = "";
		  jobPost = "";
		  websiteUrl = "";
		  personName = "";
	 }

	/**
	 * Writes index straight into the given card's colorIndex with no range check and no redraw, so
	 * the shown image changes only when renderCard runs again.
	 */
	static void setColorIndex(CustomCard4 card, int index)
	{
		card.colorIndex = index;
	}
	
	/**
	 * Builds a new CustomCard4Preview around this activity and draws it once into a fresh 1586 x
	 * 1000 ARGB_8888 bitmap (4 bytes per pixel, about 6.3 MB), kept in renderedCard and shown in
	 * cardImage. Each call replaces the previous bitmap and preview. cardImage and backgroundImage
	 * must already be found, so it can only run after onCreate has looked them up.
	 */
	public final void renderCard()
	{
		cardView = new CustomCard4Preview(this, getApplicationContext());
		renderedCard = Bitmap.createBitmap(1586, 1000, Config.ARGB_8888);
		Canvas canvas = new Canvas(renderedCard);
		cardView.draw(canvas);
		cardImage.setImageBitmap(renderedCard);
		backgroundImage.setImageResource(R.drawable.template_canvas3);
	}

	/**
	 * Starts at textSize and steps down 2 units at a time, measuring text in the current typeface,
	 * and returns the first size whose bounds width is at most maxWidth. For example, with
	 * textSize 40 and maxWidth 500, if the text measures 540 at 40, 520 at 38 and 495 at 36, it
	 * returns 36. Text that already fits returns textSize unchanged.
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
	          // getTextBounds gives the tight bounds of the drawn glyphs, which can be slightly
	          // narrower than the advance width from measureText.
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
		 // Window features must be requested before setContentView adds content; here the request
		 // comes even before super.onCreate.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.canvas_activity_main);
		loadInterstitialAd(this);
		// Create the adView

		adView = (AdView) findViewById(R.id.adView);
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The ad starts loading at once, but GONE keeps the banner out of the layout until
        // something makes it visible.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new Card4AdListener(this));
		
		cardImage = (ImageView) findViewById(R.id.img);  
		backgroundImage = (ImageView) findViewById(R.id.imgBG);
		colorLayout = (LinearLayout) findViewById(R.id.lt_color);
		// getStringExtra returns null for a missing key, so these fields can end up null instead
		// of their "" defaults.
		title = getIntent().getStringExtra("bTitle");
		description = getIntent().getStringExtra("bDescription");
		personName = getIntent().getStringExtra("yourName");
		jobPost = getIntent().getStringExtra("yourPost");
		String address = getIntent().getStringExtra("yourAddress");
		phoneNumber = getIntent().getStringExtra("yourNumber");
		emailAddress = getIntent().getStringExtra("yourEmail");
		websiteUrl = getIntent().getStringExtra("yourWebsite");
		// A missing "font" extra gives index 0, which selects the typeface used by fitTextSize.
		fontIndex = getIntent().getIntExtra("font", 0);
		typeface = CardUtils.getTypeface(this, fontIndex);
		shareLayout = (LinearLayout) findViewById(R.id.ll_save_share);
		adLayout = (LinearLayout) findViewById(R.id.ll_ad);
		colorPanel = (LinearLayout) findViewById(R.id.layout_color);
		
		whatsappButton = (ImageView) findViewById(R.id.btn_wa);
		fbButton = (ImageView) findViewById(R.id.btn_fb);
		twitterButton = (ImageView) findViewById(R.id.btn_twitter);
		gmailButton = (ImageView) findViewById(R.id.btn_gmail);
		hasWhatsApp = CardUtils.isAppInstalled(this, CardUtils.whatsappPackage);
		hasFacebook = CardUtils.isAppInstalled(this, CardUtils.facebookPackage);
		hasTwitter = CardUtils.isAppInstalled(this, CardUtils.twitterPackage);
		hasGmail = CardUtils.isAppInstalled(this, CardUtils.gmailPackage);
		
		// An installed app's button shows that app's own icon. If the icon lookup throws
		// NameNotFoundException, it is only logged and the button keeps its layout image.
		// Facebook, Twitter and Gmail follow the same pattern.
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
		// Listeners are attached even to buttons set to GONE. A GONE view cannot be tapped, so
		// only the buttons of installed apps respond.
		whatsappButton.setOnClickListener(new Card4WhatsAppClickListener(this));

		fbButton.setOnClickListener(new Card4FacebookClickListener(this));

		twitterButton.setOnClickListener(new Card4TwitterClickListener(this));
		gmailButton.setOnClickListener(new Card4GmailClickListener(this));

		// Both animations are loaded with the application context, and their listeners are
		// attached below.
		hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_hide);
		hideTopAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_hide_top);
		
		cardImage.setOnClickListener(new Card4ImageClickListener(this));

		hideAnimation.setAnimationListener(new Card4HideAnimationListener(this));

		hideTopAnimation.setAnimationListener(new Card4HideTopAnimationListener(this));
		saveButton = (ImageView) findViewById(R.id.btn_save);
		shareButton = (ImageView) findViewById(R.id.btn_share);
		
		saveButton.setOnClickListener(new Card4SaveClickListener(this));

		shareButton.setOnClickListener(new Card4ShareClickListener(this));
		
		// This runs after cardImage and backgroundImage are assigned, because renderCard uses both
		// directly.
		renderCard();
		
		// Adds one circular swatch per CardUtils.colors entry. The tag carries the swatch's
		// palette index i for the shared click listener.
		for(int i=0;i<CardUtils.colors.length;i++)
		{
			ImageView img = new ImageView(this);
			img.setScaleType(ImageView.ScaleType.FIT_START);
			img.setAdjustViewBounds(true);
			// Sizes and margins are raw pixels, so a swatch's physical size varies with screen
			// density.
			LayoutParams lp = new LayoutParams(75, 75);
			lp.setMargins(2, 4, 2, 4);
		    img.setLayoutParams(lp);
			ShapeDrawable oval = new ShapeDrawable(new OvalShape());
			oval.setIntrinsicHeight(75);
			oval.setIntrinsicWidth(75);
			oval.getPaint().setColor(Color.parseColor(CardUtils.colors[i]));
			// View.setBackground exists only from API 16 (JELLY_BEAN); older devices use the
			// deprecated setBackgroundDrawable, which has the same effect.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
	  		{
			  img.setBackground(oval);
	  		}
	  		else
	  		{
	  			img.setBackgroundDrawable(oval);
	  		}
			  // The index is boxed to an Integer tag, so a single listener type can tell the
			  // swatches apart.
			  img.setTag(i);
			img.setOnClickListener(new Card4ColorClickListener(this));
			colorLayout.addView(img);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu display.
		return true;
	}

}
