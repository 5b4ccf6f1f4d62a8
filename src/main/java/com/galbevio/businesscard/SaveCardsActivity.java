/*
 * Shows the finished card bitmap and offers saving and sharing. The bitmap comes from
 * CardUtils.cardBitmap, a static field read directly rather than from the intent. onCreate checks
 * which of four sharing apps are installed, gives each installed one its real app icon, hides the
 * others, and hands this activity to every click and animation listener. saveBitmap writes the
 * image as a timestamped JPEG and has the media scanner index it. showRateDialog counts saves in
 * CardPreferences and offers a rating prompt every third save.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.preferences.CardPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SaveCardsActivity extends CardBaseActivity {

	LinearLayout shareBar;
	Animation slideHideAnimation, slideShowAnimation;
	LinearLayout adContainer;
	AdView adView;

	private ImageView cardImage;

	private ImageView whatsappButton;
	private ImageView saveButton;
	private ImageView shareButton;
	private ImageView gmailButton;
	private ImageView twitterButton;
	private ImageView facebookButton;

	/**
	 * Set once in onCreate from the installed-app checks and used only there to show or hide each
	 * share button.
	 */
	private boolean hasWhatsapp;
	private boolean hasTwitter;
	private boolean hasGmail;
	private boolean hasFacebook;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before setContentView, since the framework rejects window features requested
		// after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_save);
		loadInterstitialAd(this);

		adView = (AdView) findViewById(R.id.adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		// banner stays hidden until the listener reacts
		adView.setVisibility(View.GONE);
		adView.setAdListener(new SaveCardsAdListener(this));

		cardImage = (ImageView) findViewById(R.id.img);
		shareBar = (LinearLayout) findViewById(R.id.ll_save_share);
		adContainer = (LinearLayout) findViewById(R.id.ll_ad);

		whatsappButton = (ImageView) findViewById(R.id.btn_wa);
		facebookButton = (ImageView) findViewById(R.id.btn_fb);
		twitterButton = (ImageView) findViewById(R.id.btn_twitter);
		gmailButton = (ImageView) findViewById(R.id.btn_gmail);

		hasWhatsapp = CardUtils.isAppInstalled(this, CardUtils.whatsappPackage);
		hasFacebook = CardUtils.isAppInstalled(this, CardUtils.facebookPackage);
		hasTwitter = CardUtils.isAppInstalled(this, CardUtils.twitterPackage);
		hasGmail = CardUtils.isAppInstalled(this, CardUtils.gmailPackage);

		saveButton = (ImageView) findViewById(R.id.btn_save);
		shareButton = (ImageView) findViewById(R.id.btn_share);

		// CardUtils.cardBitmap has to be set before this activity starts; this screen has no other
		// source for the image.
		cardImage.setImageBitmap(CardUtils.cardBitmap);

		saveButton.setOnClickListener(new SaveCardsClickListener(this));

		// The icon is fetched from the package manager. If the app is gone by the time of the
		// lookup, NameNotFoundException is caught and the button keeps its layout image.
		if (hasWhatsapp) {
			try {
				Drawable appIcon = getPackageManager().getApplicationIcon(
						CardUtils.whatsappPackage);
				whatsappButton.setImageDrawable(appIcon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			whatsappButton.setVisibility(View.GONE);
		}

		if (hasFacebook) {
			try {
				Drawable appIcon = getPackageManager().getApplicationIcon(
						CardUtils.facebookPackage);
				facebookButton.setImageDrawable(appIcon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			facebookButton.setVisibility(View.GONE);
		}

		if (hasTwitter) {
			try {
				Drawable appIcon = getPackageManager().getApplicationIcon(
						CardUtils.twitterPackage);
				twitterButton.setImageDrawable(appIcon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			twitterButton.setVisibility(View.GONE);
		}

		if (hasGmail) {
			try {
				Drawable appIcon = getPackageManager().getApplicationIcon(
						CardUtils.gmailPackage);
				gmailButton.setImageDrawable(appIcon);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			gmailButton.setVisibility(View.GONE);
		}

		// Listeners are attached even to buttons hidden above; a GONE view cannot be tapped, so
		// they only fire for installed apps.
		whatsappButton.setOnClickListener(new ShareViaWhatsAppClickListener(this));

		facebookButton.setOnClickListener(new ShareViaFacebookClickListener(
				this));

		twitterButton.setOnClickListener(new ShareViaTwitterClickListener(
				this));

		gmailButton.setOnClickListener(new ShareViaGmailClickListener(this));

		// =========Handling menu Panel==========//
		slideHideAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.slide_hide);

		cardImage.setOnClickListener(new SaveCardsMenuListener(this));
		// slideHideAnimation is loaded once and shared, so its listener runs each time that
		// animation is used.
		slideHideAnimation
				.setAnimationListener(new SaveCardsMenuAnimationListener(this));

		shareButton.setOnClickListener(new SaveCardsShareListener(this));
	}

	/**
	 * Writes the bitmap as a quality-100 JPEG into the saved-cards folder and creates the folder if
	 * it is missing. The media scanner is then asked to index the file. Returns whether the file was
	 * written, so the caller can tell the user.
	 */
	public final boolean saveBitmap(Bitmap bitmap) {

		File file = new File(CardUtils.cardsDirectory);

		// The mkdirs result is not checked; if the folder cannot be made, opening the stream
		// throws and the method returns false.
		if (!file.isDirectory())
			file.mkdirs();

		// Fourteen digits from year to second make the name. Two saves in the same second get the
		// same name, and the stream replaces the earlier file.
		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
				.format(Calendar.getInstance().getTime());

		File imageFile = new File(file, "businesscard_" + timeStamp + ".jpg");
		FileOutputStream out;
		try {
			out = new FileOutputStream(imageFile);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();

			// Scanning is asynchronous, and MediaScanListener is told when it finishes, so true
			// here means only that the file was written.
			MediaScannerConnection.scanFile(this,
					new String[] { imageFile.toString() }, null,
					new MediaScanListener(SaveCardsActivity.this));
			return true;

		} catch (Exception e) {
			// Any failure in creating, writing or closing the file reports false without
			// rethrowing.
			return false;
		}
	}

	public final void showRateDialog() {

		// Preferences are initialised before the counter is read, since the static getters below
		// depend on it.
		CardPreferences.init(this);
		// The count is raised before the check, so the first save counts as 1 and the third save
		// is the first that can prompt.
		CardPreferences.setSaveCount(CardPreferences.getSaveCount() + 1);

		// The dialog shows only while it is not turned off and the save count is a multiple of
		// 3. For example, if the counter starts at 0, it shows on calls 3, 6 and 9.
		if ((CardPreferences.getRatingPromptOff() == 0)
				&& (((CardPreferences.getSaveCount()) % 3 == 0))) {
			// The custom layout carries a skip checkbox, which both button listeners receive so
			// either answer can read it.
			AlertDialog.Builder alert = new AlertDialog.Builder(
					SaveCardsActivity.this);
			View view = LayoutInflater.from(SaveCardsActivity.this).inflate(
					R.layout.dialog_rating, null);
			final CheckBox skip = (CheckBox) view.findViewById(R.id.skip);
			alert.setView(view);
			alert.setTitle("Rate Us");
			alert.setMessage(Html
					.fromHtml("Do you want to rate this app if you like to creating business card? We would love to hear from you, thank you!!"));
			alert.setPositiveButton("Rate", new RatePositiveListener(this, skip));
			alert.setNegativeButton("Cancel", new RateCancelListener(this, skip));
			alert.show();

		}

	}

}
