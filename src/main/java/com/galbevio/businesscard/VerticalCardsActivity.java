/*
 * Renders the details passed as intent extras on one of eight vertical card templates chosen by
 * CardUtils.selectedCardPosition, in the typeface picked by the "font" extra. onCreate must set
 * the layout first, because every view lookup after it depends on that template. Share buttons
 * appear only for installed apps and show each app's own icon. The two save methods capture the
 * whole window as a JPEG: one to a fixed temporary file, the other to a timestamped file that is
 * then passed to the media scanner.
 */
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

public class VerticalCardsActivity extends CardScreenActivity
{
	private TextView nameView, postView,
	emailView, websiteView, phoneView, addressView;
	private Typeface typeface;
	private LinearLayout cardLayout, cardContainer, logoLayout;
	private TextView companyView, subCompanyView;
	private ImageView shareButton, saveButton, cardImage;
	private ImageView whatsAppButton, facebookButton, twitterButton, gmailButton;
    /**
     * Install checks made once in onCreate; a missing app hides its button for the life of the
     * screen.
     */
    private boolean hasWhatsApp, hasFacebook, hasTwitter, hasGmail;
    private int fontIndex;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 
		 // selectedCardPosition must be 0 to 7. The layout numbers do not follow the index, for
		 // example index 0 uses layout 8. Any other index sets no layout, and the lookups below
		 // find nothing.
		 if(CardUtils.selectedCardPosition == 0)
        {
       	 setContentView(R.layout.vertical_template_activity_8);
        }
        else if(CardUtils.selectedCardPosition == 1)
        {
        	setContentView(R.layout.vertical_template_activity_7);
        }
        else if(CardUtils.selectedCardPosition == 2)
        {
        	setContentView(R.layout.vertical_template_activity_5);
        }
        else if(CardUtils.selectedCardPosition == 3)
        {
       	 setContentView(R.layout.vertical_template_activity_6);
        }
        else if(CardUtils.selectedCardPosition == 4)
        {
        	setContentView(R.layout.vertical_template_activity_4);
        }
        else if(CardUtils.selectedCardPosition == 5)
        {
        	setContentView(R.layout.vertical_template_activity_3);
        }
        else if(CardUtils.selectedCardPosition == 6)
        {
        	setContentView(R.layout.vertical_template_activity_1);
        }
        else if(CardUtils.selectedCardPosition == 7)
        {
        	setContentView(R.layout.vertical_template_activity_2);
        }
		
		 loadInterstitialAd(this);
		 
	     adView = (AdView) findViewById(R.id.adView);
	     
	     AdRequest adRequest = new AdRequest.Builder().build();
	     adView.loadAd(adRequest);
	     adView.setVisibility(View.GONE);
	     
	     adView.setAdListener(new CardScreenAdListener(this));
	     
		saveShareLayout = (LinearLayout)findViewById(R.id.ll_save_share);
		cardContainer = (LinearLayout)findViewById(R.id.MainLayout);
		adContainer = (LinearLayout)findViewById(R.id.ll_ad);
		logoLayout = (LinearLayout)findViewById(R.id.ll_img);
		
		whatsAppButton = (ImageView)findViewById(R.id.btn_wa);
		facebookButton = (ImageView)findViewById(R.id.btn_fb);
		twitterButton = (ImageView)findViewById(R.id.btn_twitter);
		gmailButton = (ImageView)findViewById(R.id.btn_gmail);
		
		hasWhatsApp = CardUtils.isAppInstalled(this, CardUtils.whatsappPackage);
		hasFacebook = CardUtils.isAppInstalled(this, CardUtils.facebookPackage);
		hasTwitter = CardUtils.isAppInstalled(this, CardUtils.twitterPackage);
		hasGmail = CardUtils.isAppInstalled(this, CardUtils.gmailPackage);
		
		// An installed app's icon replaces the button image. If the icon lookup still fails, the
		// layout's own image stays and the button stays visible.
		if(hasWhatsApp)
		{
			try
			{
				Drawable image = getPackageManager().getApplicationIcon(CardUtils.whatsappPackage);
				whatsAppButton.setImageDrawable(image);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			whatsAppButton.setVisibility(View.GONE);
		}

		if(hasFacebook)
		{
			try
			{
				Drawable image = getPackageManager().getApplicationIcon(CardUtils.facebookPackage);
				facebookButton.setImageDrawable(image);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			facebookButton.setVisibility(View.GONE);
		}
		
		if(hasTwitter)
		{
			try
			{
				Drawable image = getPackageManager().getApplicationIcon(CardUtils.twitterPackage);
				twitterButton.setImageDrawable(image);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			twitterButton.setVisibility(View.GONE);
		}
		
		if(hasGmail)
		{
			try
			{
				Drawable image = getPackageManager().getApplicationIcon(CardUtils.gmailPackage);
				gmailButton.setImageDrawable(image);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			gmailButton.setVisibility(View.GONE);
		}
		
		
		// Listeners are attached to hidden buttons too, but a view that is gone cannot be tapped.
		whatsAppButton.setOnClickListener(new CardScreenShareListener(this, CardUtils.whatsappPackage));
		facebookButton.setOnClickListener(new CardScreenShareListener(this, CardUtils.facebookPackage));
		twitterButton.setOnClickListener(new CardScreenShareListener(this, CardUtils.twitterPackage));
		gmailButton.setOnClickListener(new CardScreenShareListener(this, CardUtils.gmailPackage));
		
		hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_hide);

		cardContainer.setOnClickListener(new CardScreenMenuListener(this));
			
		hideAnimation.setAnimationListener(new CardScreenMenuAnimationListener(this));
		
		saveButton = (ImageView)findViewById(R.id.btn_save);
		shareButton = (ImageView)findViewById(R.id.btn_share);
		
		saveButton.setOnClickListener(new VerticalCardSaveListener(this));
		shareButton.setOnClickListener(new CardScreenShareListener(this));
		
		// Without a "font" extra the index falls back to 0.
		fontIndex = getIntent().getIntExtra("font", 0);
		typeface = CardUtils.getTypeface(this, fontIndex);
		
		nameView = (TextView)findViewById(R.id.yourName);
		nameView.setText(getIntent().getStringExtra("yourName"));
		nameView.setTypeface(typeface);
		
		// These views are used without null checks, so every template must contain them; the
		// address view is the only one that may be absent.
		postView = (TextView)findViewById(R.id.YourPost);
		emailView = (TextView)findViewById(R.id.email);
		websiteView = (TextView)findViewById(R.id.website);
		phoneView = (TextView)findViewById(R.id.phoneNumber);
		addressView = (TextView)findViewById(R.id.adress);
		
		// Same MainLayout view as cardContainer, so the view that opens the menu on tap is also
		// the one whose root is captured when saving.
		cardLayout = (LinearLayout)findViewById(R.id.MainLayout);
		
		postView.setText(getIntent().getStringExtra("yourPost"));
		emailView.setText(getIntent().getStringExtra("yourEmail"));
		websiteView.setText(getIntent().getStringExtra("yourWebsite"));
		phoneView.setText(getIntent().getStringExtra("yourNumber"));
		
		if(addressView!=null)
		{
			// Without a "yourAddress" extra, the address view keeps the layout's own text.
			if(getIntent().hasExtra("yourAddress"))
			{
				addressView.setText(getIntent().getStringExtra("yourAddress"));
			}
		}		
		
		postView.setTypeface(typeface);
		emailView.setTypeface(typeface);
		websiteView.setTypeface(typeface);
		phoneView.setTypeface(typeface);
		
		companyView = (TextView)findViewById(R.id.yourCompany);
		subCompanyView = (TextView)findViewById(R.id.yourSubCompany);
		
		companyView.setText(getIntent().getStringExtra("bTitle"));
		subCompanyView.setText(getIntent().getStringExtra("bDescription"));
		
		companyView.setTypeface(typeface);
		subCompanyView.setTypeface(typeface);
		
		if(addressView!=null)
		{
			addressView.setTypeface(typeface);
		}
		
		// Only templates 1 and 6 have a logo slot. The form screen clears CardUtils.logoBitmap
		// when it opens, so a null here means no logo was set afterwards, and the whole logo
		// layout is hidden.
		if(CardUtils.selectedCardPosition == 1 || CardUtils.selectedCardPosition == 6)
        {
        	cardImage = (ImageView)findViewById(R.id.img);
        	if(CardUtils.logoBitmap!=null)
        	{
        	cardImage.setImageBitmap(CardUtils.logoBitmap);
        	}
        	else
        	{
        		logoLayout.setVisibility(View.GONE);
        	}
        }
		
	}
	
	 /**
	  * Writes to the fixed CardUtils.tempFileName, replacing the previous file, with no success
	  * toast and no media scan; only a failure is reported. The ad container is hidden for the
	  * capture and shown again whether the write succeeds or fails.
	  */
	 public final void saveCardSilently()
	    {
	        adContainer.setVisibility(View.GONE);
	        
	        File dir = new File(CardUtils.tempDirectory);
	    	if(!dir.isDirectory())
	    	{
	    		// mkdirs also creates missing parent folders; its result is not checked, so a
	    		// failure shows up later as the write exception and its toast.
	    		dir.mkdirs();
	    	}
	    	
	    	File img = new File(dir,CardUtils.tempFileName);
	    	
	    	// getRootView captures the whole window, not just the card layout. The copy is taken
	    	// before the cache is disabled, because disabling it releases the cached bitmap.
	    	View u = cardLayout.getRootView();
	        
	        u.setDrawingCacheEnabled(true);
	        Bitmap b = u.getDrawingCache();
	        Bitmap a = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight());
	        u.setDrawingCacheEnabled(false);
	        try	
	    	{
	            FileOutputStream fos = new FileOutputStream(img);
	            a.compress(Bitmap.CompressFormat.JPEG, 90, fos);
	            fos.flush();
	            fos.close();

	    	} catch (Exception e) {
	    		Toast.makeText(this,getString(R.string.card_save_failed),Toast.LENGTH_LONG).show();
	    	}
	        
	        adContainer.setVisibility(View.VISIBLE);
	    }
	 
	 /**
	  * Names the file with a 14-digit timestamp running from year to second. Two saves within the
	  * same second therefore share a name, and the later one replaces the earlier.
	  */
	 public final void saveCardAndScan()
	    {
	        adContainer.setVisibility(View.GONE);
	        
	        File dir = new File(CardUtils.cardsDirectory);
	    	if(!dir.isDirectory())
	    	{
	    		dir.mkdirs();
	    	}
	    	
	    	String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
	        String fileName = "MyCard" + timeStamp + ".jpg";
	    	
	    	File img = new File(dir,fileName);
	    	
	    	View u = cardLayout.getRootView();
	        
	        u.setDrawingCacheEnabled(true);
	        Bitmap b = u.getDrawingCache();
	        Bitmap a = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight());
	        u.setDrawingCacheEnabled(false);
	        try	
	    	{
	            FileOutputStream fos = new FileOutputStream(img);
	            a.compress(Bitmap.CompressFormat.JPEG, 90, fos);
	            fos.flush();
	            fos.close();
	            
	            // After a successful write, the toast is shown and the file path goes to the media
	            // scanner so gallery apps can list it; MediaScanListener receives the scan
	            // callback.
	            Toast.makeText(this,getString(R.string.card_save_message),Toast.LENGTH_LONG).show();

	            //refresh gallery content
	            MediaScannerConnection.scanFile(this, new String[]{img.toString()}, null,
	              new MediaScanListener(this));

	    	} catch (Exception e) {
	    		// Any exception from opening, compressing or writing lands here; the ad container
	    		// below is restored either way.
	    		Toast.makeText(this,getString(R.string.card_save_failed),Toast.LENGTH_LONG).show();
	    	}
	        
	        adContainer.setVisibility(View.VISIBLE);
	    }
	 
	 
	 @Override
		protected void onStart() 
		{
			super.onStart();
		}

		@Override
		protected void onStop() 
		{
			super.onStop();
		}
}
