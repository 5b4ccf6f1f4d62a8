package com.galbevio.businesscard;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows the card in the layout picked by CardUtils.selectedCardPosition, fills it from intent extras,
 * and renders the window to JPEG files for saving and sharing.
 */
public class StandardCardActivity extends CardScreenActivity {

	private TextView nameView;
	private Typeface typeface;

	private ImageView saveButton;
	private ImageView shareButton;
	private ImageView facebookButton;
	private ImageView twitterButton;
	private ImageView gmailButton;
	private ImageView whatsappButton;
	private LinearLayout cardLayout;
	private TextView firstNameView;
	private TextView lastNameView;
	private TextView postView;
	private TextView websiteView;
	private TextView phoneView;
	private TextView emailView;
	private TextView addressView;

	private boolean whatsappInstalled;
	private boolean facebookInstalled;
	private boolean twitterInstalled;
	private boolean gmailInstalled;
	
	private int fontIndex;
	private LinearLayout rootLayout;
	private TextView companyView;
	private TextView subCompanyView;
	private Bitmap cardBitmap;
	
	/**
	 * Writes the rendered window to CardUtils.tempDirectory/CardUtils.tempFileName, overwriting
	 * the previous temp image on each call. It shows a message only when the write fails, and does
	 * not ask the media scanner to index the file. The ad container is hidden for the capture and
	 * shown again at the end.
	 */
	public void saveCardSilently() {
		adContainer.setVisibility(View.GONE);
		File imgFolderObj = new File(CardUtils.tempDirectory);
	    File imgFileObj = null;
	    String imgFilename = "";
	    if (!imgFolderObj.isDirectory()) {
			// mkdirs also creates missing parent folders. Its result is not checked, so a failure
			// only surfaces when the stream is opened below, inside the catch.
			imgFolderObj.mkdirs();
		}
	    imgFilename = CardUtils.tempFileName;
	 
	    imgFileObj = new File(imgFolderObj, imgFilename);

	    // getRootView is the top of the window, not the card alone, so every view visible at that
	    // moment is part of the image.
	    View view = cardLayout.getRootView();
		view.setDrawingCacheEnabled(true);
		Bitmap b1 = view.getDrawingCache();
		// A copy is needed because the drawing-cache bitmap belongs to the view and is released
		// when the cache is disabled on the next line.
		Bitmap b = Bitmap.createBitmap(b1, 0, 0, b1.getWidth(), b1.getHeight());
		view.setDrawingCacheEnabled(false);
	    	try {
	    		FileOutputStream out = new FileOutputStream(imgFileObj);
	    		// Quality 90 of 100. JPEG has no alpha, so transparent areas are flattened.
	    		b.compress(Bitmap.CompressFormat.JPEG, 90, out);
	    		out.flush();
	    		out.close();
	    	} catch (Exception e) {
	    		Toast.makeText(this, getString(R.string.card_save_failed), Toast.LENGTH_LONG).show();
	    	}
		adContainer.setVisibility(View.VISIBLE);
	}
		
	/**
	 * Saves the rendered window into CardUtils.cardsDirectory under a timestamped name, keeps the
	 * bitmap in cardBitmap, then shows a toast and has the media scanner index the file so it
	 * appears in the gallery.
	 */
	public void saveCardAndScan() {
		adContainer.setVisibility(View.GONE);
		File imgFolderObj = new File(CardUtils.cardsDirectory);
        	File imgFileObj = null;
        	String imgFilename = "";
        	if (!imgFolderObj.isDirectory()) {
        		imgFolderObj.mkdirs();
		}
		// The timestamp has 14 digits at one-second resolution. Two saves within the same second
		// get the same name, and the second overwrites the first.
		String format = "yyyyMMddHHmmss";
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String dt = sdf.format(Calendar.getInstance().getTime());
		
		 imgFilename =  "MyCard"  + dt + ".jpg";
		 String myCardFilePath = "file:///sdcard/myBusinessCards/" + imgFilename;

		 
        	imgFileObj = new File(imgFolderObj, imgFilename);
		View view = cardLayout.getRootView();
		
		view.setDrawingCacheEnabled(true);
		Bitmap b1 = view.getDrawingCache();
	    
		// cardBitmap stays on the field after this method returns.
		cardBitmap = Bitmap.createBitmap(b1, 0, 0, b1.getWidth(), b1.getHeight());
		view.setDrawingCacheEnabled(false);
	    	try {
	    		FileOutputStream out = new FileOutputStream(imgFileObj);
	    		cardBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
	    		out.flush();
	    		out.close();
			
	    		// The toast and scan run only if every write step succeeded. Any exception skips
	    		// both and shows the failure message instead.
	    		Toast.makeText(this, getString(R.string.card_save_message), Toast.LENGTH_LONG).show();

	    		//After successfully saved the Card Image
	    		/**
	    		 * We scan the saved card image so it appears in picture gallery of device
	    		 */
	    		MediaScannerConnection.scanFile(this, new String[] { imgFileObj.toString() }, null, new MediaScanListener(this));
	    	} catch (Exception e) {
	    		Toast.makeText(this, getString(R.string.card_save_failed), Toast.LENGTH_LONG).show();
	    	}
		adContainer.setVisibility(View.VISIBLE);
	}
		
		@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, or the platform throws. The
		// full-screen flags are also set before the layout is added.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		/** Select the card layout */
		if(CardUtils.selectedCardPosition == 0) {
			setContentView(R.layout.template_activity_5);
		}
		else if(CardUtils.selectedCardPosition == 1) {
			setContentView(R.layout.template_activity_24);
		}
		else if(CardUtils.selectedCardPosition == 2) {
			setContentView(R.layout.template_activity_1);
		}
		else if(CardUtils.selectedCardPosition == 3)
		{
			setContentView(R.layout.template_activity_14);
		}
		else if(CardUtils.selectedCardPosition == 4)
		{
			setContentView(R.layout.template_activity_6);
		}
		else if(CardUtils.selectedCardPosition == 5)
		{
			setContentView(R.layout.template_activity_11);
		}
		else if(CardUtils.selectedCardPosition == 6)
		{
			setContentView(R.layout.template_activity_15);
		}
		else if(CardUtils.selectedCardPosition == 7)
		{
			setContentView(R.layout.template_activity_22);
		}
		else if(CardUtils.selectedCardPosition == 8)
		{
			setContentView(R.layout.template_activity_4);
		}
		else if(CardUtils.selectedCardPosition == 9)
		{
			setContentView(R.layout.template_activity_23);
		}
		else if(CardUtils.selectedCardPosition == 10)
		{
			setContentView(R.layout.template_activity_13);
		}
		else if(CardUtils.selectedCardPosition == 11)
		{
			setContentView(R.layout.template_activity_10);
		}
		else if(CardUtils.selectedCardPosition == 12)
		{
			setContentView(R.layout.template_activity_9);
		}
		else if(CardUtils.selectedCardPosition == 13)
		{
			setContentView(R.layout.template_activity_12);
		}
		else if(CardUtils.selectedCardPosition == 14)
		{
			setContentView(R.layout.template_activity_8);
		}
		else if(CardUtils.selectedCardPosition == 15)
		{
			setContentView(R.layout.template_activity_7);
		}
		else if(CardUtils.selectedCardPosition == 16)
		{
			setContentView(R.layout.template_activity_2);
		}
		else if(CardUtils.selectedCardPosition == 17)
		{
			setContentView(R.layout.template_activity_18);
		}
		else if(CardUtils.selectedCardPosition == 18)
		{
			setContentView(R.layout.template_activity_3);
		}
		else if(CardUtils.selectedCardPosition == 19)
		{
			setContentView(R.layout.template_activity_21);
		}
		else if(CardUtils.selectedCardPosition == 20)
		{
			setContentView(R.layout.template_activity_25);
		}
		else if(CardUtils.selectedCardPosition == 21)
		{
			setContentView(R.layout.template_activity_16);
		}
		else if(CardUtils.selectedCardPosition == 22)
		{
			setContentView(R.layout.template_activity_17);
		}
		else if(CardUtils.selectedCardPosition == 23)
		{
			setContentView(R.layout.template_activity_20);
		}
		else if(CardUtils.selectedCardPosition == 24)
		{
			setContentView(R.layout.template_activity_19);
		}
		
	
		loadInterstitialAd(this);

		adView=(AdView)findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The banner is hidden right after its load is started.
		adView.setVisibility(View.GONE);
		adView.setAdListener(new CardScreenAdListener(this));
		
		saveShareLayout = (LinearLayout)findViewById(R.id.ll_save_share);
		
		/** Our reference to the main linear layout */
		rootLayout = (LinearLayout)findViewById(R.id.MainLayout);
		
		adContainer = (LinearLayout)findViewById(R.id.ll_ad);
		whatsappButton = (ImageView)findViewById(R.id.btn_wa);
		facebookButton = (ImageView)findViewById(R.id.btn_fb);
		twitterButton = (ImageView)findViewById(R.id.btn_twitter);
		gmailButton = (ImageView)findViewById(R.id.btn_gmail);
		
		// Installed apps are checked once per creation, so installs or removals while this screen
		// is open are not seen.
		whatsappInstalled = CardUtils.isAppInstalled(this, CardUtils.whatsappPackage);
		facebookInstalled = CardUtils.isAppInstalled(this, CardUtils.facebookPackage);
		twitterInstalled = CardUtils.isAppInstalled(this, CardUtils.twitterPackage);
		gmailInstalled = CardUtils.isAppInstalled(this, CardUtils.gmailPackage);	
		
		/** 
		 * Set up the share buttons of the card:
		 * if the respective app is installed on the device its icon is shown on the button,
		 * otherwise the button is hidden
		 */
		if(whatsappInstalled) {
			// getApplicationIcon throws NameNotFoundException if the package is gone between the
			// check and this call. The button then stays visible with the image from its layout.
			try {
				Drawable appIcon = getPackageManager().getApplicationIcon(CardUtils.whatsappPackage);
				whatsappButton.setImageDrawable(appIcon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		else {
			whatsappButton.setVisibility(View.GONE);
		}
		if(facebookInstalled) {
			try {
				Drawable appIcon = getPackageManager().getApplicationIcon(CardUtils.facebookPackage);
				facebookButton.setImageDrawable(appIcon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		else {
			facebookButton.setVisibility(View.GONE);
		}
		if(twitterInstalled) {
			try {
				Drawable appIcon = getPackageManager().getApplicationIcon(CardUtils.twitterPackage);
				twitterButton.setImageDrawable(appIcon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		else {
			twitterButton.setVisibility(View.GONE);
		}
		if(gmailInstalled) {
			try {
				Drawable appIcon = getPackageManager().getApplicationIcon(CardUtils.gmailPackage);
				gmailButton.setImageDrawable(appIcon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		else {
			gmailButton.setVisibility(View.GONE);
		}	
		//WhatsApp button click
		whatsappButton.setOnClickListener(new CardScreenShareListener(this, CardUtils.whatsappPackage));
		//Facebook button click
		facebookButton.setOnClickListener(new CardScreenShareListener(this, CardUtils.facebookPackage));
		//Twitter button click
		twitterButton.setOnClickListener(new CardScreenShareListener(this, CardUtils.twitterPackage));
		//Gmail button click
		gmailButton.setOnClickListener(new CardScreenShareListener(this, CardUtils.gmailPackage));
		
		/** Slide-hide animation */
		hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_hide);
		
		rootLayout.setOnClickListener(new CardScreenMenuListener(this));		
		//This will listen to animation's start and end states
		hideAnimation.setAnimationListener(new CardScreenMenuAnimationListener(this));
		
		
		/** Save and Share buttons of card */
		saveButton = (ImageView)findViewById(R.id.btn_save);
		shareButton = (ImageView)findViewById(R.id.btn_share);

		/** Assigning listener to save button */
		saveButton.setOnClickListener(new StandardCardSaveListener(this));
		/** Assigning listener to share button */
		shareButton.setOnClickListener(new CardScreenShareListener(this));
		
		 	/** Retrieve the font of the card from intent extras */
		 	fontIndex = getIntent().getIntExtra("font", 0);
			/** Obtain the typeface according to the given information */
			typeface = CardUtils.getTypeface(this, fontIndex);
		 	
		 	/**
		 	 * We also getting ids of different TextViews in text card
		 	 * Because layout is different so view id is different 
		 	 * 
		 	 */
			if(CardUtils.selectedCardPosition != 5 && CardUtils.selectedCardPosition != 0 && CardUtils.selectedCardPosition != 19 && CardUtils.selectedCardPosition != 21) {
				nameView = (TextView) findViewById(R.id.yourName);

				/** Retrieve and set the view with user given name */
				nameView.setText(getIntent().getStringExtra("yourName"));
				nameView.setTypeface(typeface);
			}
			
		 	else {
		 		firstNameView = (TextView) findViewById(R.id.yourFName);
			 	lastNameView = (TextView) findViewById(R.id.yourLName);

			 	/** Retrieve and set the view with user given first name */
				firstNameView.setText(getIntent().getStringExtra("yourFName"));
				/** Retrieve and set the view with user given last name */
				lastNameView.setText(getIntent().getStringExtra("yourLName"));
				firstNameView.setTypeface(typeface);
				lastNameView.setTypeface(typeface);
		 	}
			// Templates 0 and 18 have no company views. Every other template must contain
			// yourCompany and yourSubCompany.
			if(CardUtils.selectedCardPosition != 0 && 18 != CardUtils.selectedCardPosition) {
				companyView = (TextView) findViewById(R.id.yourCompany);
				subCompanyView = (TextView) findViewById(R.id.yourSubCompany);

				/** Retrieve and set the view with user given company name */
				companyView.setText(getIntent().getStringExtra("bTitle"));
				/** Retrieve and set the view with user given company subtitle */
				subCompanyView.setText(getIntent().getStringExtra("bDescription"));
				companyView.setTypeface(typeface);
				subCompanyView.setTypeface(typeface);
			}
			
		 	// The post, email, website and phone views are looked up in every template.
		 	postView = (TextView) findViewById(R.id.YourPost);
		 	emailView = (TextView) findViewById(R.id.email);
		 	websiteView = (TextView) findViewById(R.id.website);
		 	phoneView = (TextView) findViewById(R.id.phoneNumber);
		 	addressView = (TextView) findViewById(R.id.adress);
		 	
			// This is the same MainLayout view held in rootLayout.
			cardLayout = (LinearLayout) findViewById(R.id.MainLayout);
		 	
		 	postView.setText(getIntent().getStringExtra("yourPost"));
		 	emailView.setText(getIntent().getStringExtra("yourEmail"));
		 	websiteView.setText(getIntent().getStringExtra("yourWebsite"));
		 	phoneView.setText(getIntent().getStringExtra("yourNumber"));
		 	// If either the view or the extra is absent, the layout's own address text is left in
		 	// place.
		 	if(addressView != null) {
		 		if(getIntent().hasExtra("yourAddress"))
		 			addressView.setText(getIntent().getStringExtra("yourAddress"));
		 	}
		 	
	    postView.setTypeface(typeface);
	    emailView.setTypeface(typeface);
	    websiteView.setTypeface(typeface);
	    phoneView.setTypeface(typeface);
	    if(addressView != null)
	    	addressView.setTypeface(typeface);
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
