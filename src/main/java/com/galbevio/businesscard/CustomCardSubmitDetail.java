/*
 * Form screen where the user types business and personal details, picks a user image and a company
 * logo from the gallery, and can choose a saved profile from a spinner. onCreate wires the fields
 * and their hints, and reads every row of the "TrendsBCards" table into Profile objects plus a
 * parallel name list headed by "No Profile". It then attaches listeners, all constructed with this
 * activity. The image views get listeners created with codes 1 and 2, the same request codes
 * onActivityResult handles. A returned image is decoded at half size and opened in a square crop
 * dialog, and the static setters store bitmaps into pickedUserLogo or pickedCompanyLogo.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.adapters.ProfileTextAdapter;
import com.galbevio.businesscard.database.CardDatabase;
import com.galbevio.businesscard.domain.Profile;

import java.util.ArrayList;

public class CustomCardSubmitDetail extends CardBaseActivity {

	AdView adView;
	EditText titleField, subtitleField, firstNameField, lastNameField,
			postField, addressField, numberField, emailField, websiteField;
	Bitmap pickedUserLogo, pickedCompanyLogo;
	String  draftTitle = "",
			draftSubtitle = "", draftFirstName = "", draftLastName = "",
			draftPost = "", draftAddress = "", draftNumber = "",
			draftEmail = "", draftWebsite = "";
	/**
	 * Raw list of Profile objects, one per table row, in cursor order.
	 */
	ArrayList profiles=new ArrayList();
	private Bitmap userLogoBitmap;

	private CardDatabase profileDatabase;
	private Cursor cursor;
	private int profileId;
	private String profileName = "";
	/**
	 * profileIds matches profiles index for index. profileNames has an extra "No Profile" at the
	 * front, so spinner position n maps to index n - 1 in profiles and profileIds.
	 */
	private ArrayList profileIds=new ArrayList();
	private ArrayList profileNames=new ArrayList();
	String businessTitle = "",businessSubtitle="";
	private String logoPath = "";
	int position = 0, selectedProfile = 0;
	
	ImageView userLogo;
	ImageView companyLogo;
	ImageView userLogoClose, companyLogoClose;
	private ImageView submitButton;
	private LinearLayout logosLayout;
	TextView userImageLabel, companyLabel;
	private RelativeLayout companyLayout;
	RelativeLayout profileLayout;
	
	private ProfileTextAdapter profileAdapter;
	private Spinner profileSpinner;
	AlertDialog cropDialog;
	int adapterIndex = 0;
	
	String enteredFirstName="",enteredLastName="",enteredAddress="",enteredEmail="",number="",enteredPost="",enteredWebsite="";
	
	/**
	 * Static setter that writes a bitmap into the given activity's pickedUserLogo;
	 * pickedCompanyLogo has a matching setter below.
	 */
	static void setPickedUserLogo(CustomCardSubmitDetail activity,Bitmap bitmap)
	{
		activity.pickedUserLogo = bitmap;
	}

	static void setPickedCompanyLogo(CustomCardSubmitDetail activity,Bitmap bitmap)
	{
		activity.pickedCompanyLogo = bitmap;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 1 handles the user image and code 2 the company logo, matching the codes given to
		// the two pick listeners in onCreate. Any other code is ignored.
		switch(requestCode)
		{
		case 1 :
			// A null result Intent means no image came back, so nothing happens.
			if(data!=null)
	         {
				try
				{
		 		    Uri imageUri = data.getData();
		 		    String[] filePathColumn = {MediaStore.Images.Media.DATA};

		 		    // Asks MediaStore for the DATA column, which holds the file path. Any
		 		    // exception in this block, such as a null cursor or path, is caught below and
		 		    // only logged, and then no dialog appears.
		 		    Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
		 		    cursor.moveToFirst();

		 		    String columnIndex = filePathColumn[0];
		 		    String picturePath;
		 		    try {
		 		    	picturePath = cursor.getString(cursor.getColumnIndex(columnIndex));
		 		    } finally {
		 		    	cursor.close();
		 		    }
		 		   
		 		  BitmapFactory.Options bfOptions=new BitmapFactory.Options();
		 		  // inSampleSize 2 decodes every second pixel in each direction. For example, a
		 		  // 4000 x 3000 photo becomes 2000 x 1500, a quarter of the memory.
		 		  bfOptions.inSampleSize=2;
		 		  pickedUserLogo=BitmapFactory.decodeFile(picturePath, bfOptions);
		 		  		 		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 		  		 		 cropDialog = builder.create();
		 		  		 		View v = getLayoutInflater().inflate(R.layout.canvas_layout_crop_img, null);
		 		  		 		builder.setView(v);
			 		  		 	ImageView rotateButton = (ImageView) v.findViewById(R.id.btn_rotate);
								final CropImageView crop = (CropImageView) v.findViewById(R.id.CropImageView);
								// A fixed 10:10 ratio keeps the crop box square.
								crop.setAspectRatio(10, 10);
								crop.setFixedAspectRatio(true);
								crop.setImageBitmap(pickedUserLogo);
								rotateButton.setOnClickListener(new RotateUserLogoListener(CustomCardSubmitDetail.this, crop));
								builder.setPositiveButton("OK",new CropUserLogoListener(CustomCardSubmitDetail.this,crop));
								// This second create() is the dialog actually shown. It is built
								// after setView and setPositiveButton, so it carries the crop view
								// and the OK button, which the first create() lacked.
								cropDialog = builder.create();
								cropDialog.show();
		 		     
				}catch (Exception e) {
					e.printStackTrace();
				}
	         }
			break;
		case 2 :
			if(data!=null)
	         {
				try
				{
		 		    // Same steps as the user-image case, but the result goes to pickedCompanyLogo
		 		    // and the company-logo listeners.
		 		    Uri imageUri = data.getData();
		 		    String[] filePathColumn = {MediaStore.Images.Media.DATA};

		 		    Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
		 		    cursor.moveToFirst();

		 		    String columnIndex = filePathColumn[0];
		 		    String picturePath;
		 		    try {
		 		    	picturePath = cursor.getString(cursor.getColumnIndex(columnIndex));
		 		    } finally {
		 		    	cursor.close();
		 		    }
		 		   BitmapFactory.Options bfOptions=new BitmapFactory.Options();
		 		  bfOptions.inSampleSize=2;
		 		  pickedCompanyLogo=BitmapFactory.decodeFile(picturePath, bfOptions);
		 		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 		  		 		 cropDialog = builder.create();
		 		  		 		View v = getLayoutInflater().inflate(R.layout.canvas_layout_crop_img, null);
		 		  		 		builder.setView(v);
			 		  		 	ImageView rotateButton = (ImageView) v.findViewById(R.id.btn_rotate);
								final CropImageView crop = (CropImageView) v.findViewById(R.id.CropImageView);
								crop.setAspectRatio(10, 10);
								crop.setFixedAspectRatio(true);
								crop.setImageBitmap(pickedCompanyLogo);
								rotateButton.setOnClickListener(new RotateCompanyLogoListener(CustomCardSubmitDetail.this, crop));
								builder.setPositiveButton("OK",new CropCompanyLogoListener(CustomCardSubmitDetail.this,crop));
								cropDialog = builder.create();
								cropDialog.show();

		 		     
				}catch (Exception e) {
					e.printStackTrace();
				}
	         }
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // This runs after super.onCreate but still before setContentView, which is the call it
		 // must precede.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.submit_detail);
		loadInterstitialAd(this);
		// Create the adView
		adView = (AdView) findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

	    // The banner loads hidden, with GONE, and takes no space until shown.
	    adView.setVisibility(View.GONE);
	    adView.setAdListener(new SubmitDetailAdListener(this));
		logosLayout = (LinearLayout) findViewById(R.id.lt_logos);
		titleField = (EditText) findViewById(R.id.edt_business_title);
		subtitleField = (EditText) findViewById(R.id.edt_business_subtitle);
		firstNameField = (EditText) findViewById(R.id.edt_first_name);
		lastNameField = (EditText) findViewById(R.id.edt_last_name);
		postField = (EditText) findViewById(R.id.edt_post_designation);
		addressField = (EditText) findViewById(R.id.edt_address);
		numberField = (EditText) findViewById(R.id.edt_number);
		emailField = (EditText) findViewById(R.id.edt_email);
		websiteField = (EditText) findViewById(R.id.edt_website);
		userImageLabel = (TextView) findViewById(R.id.txt_choose_user_image); 
		companyLabel = (TextView) findViewById(R.id.txt_choose_user_company);
		userLogoClose = (ImageView) findViewById(R.id.img_user_logo_close); 
		companyLogoClose = (ImageView) findViewById(R.id.img_company_logo_close);
		companyLayout = (RelativeLayout) findViewById(R.id.rl_img_company);
		submitButton = (ImageView) findViewById(R.id.submit);
		 userLogo = (ImageView) findViewById(R.id.img_user_logo);
		 companyLogo = (ImageView) findViewById(R.id.img_company_logo); 
		 profileLayout=(RelativeLayout) findViewById(R.id.ltProfile);
		 logosLayout.setVisibility(View.VISIBLE);
		 profileSpinner=(Spinner) findViewById(R.id.spnProfile);
		// A missing "pos" extra gives 0. Position 3 hides the whole company-logo section.
		position = getIntent().getIntExtra("pos", 0);
		// The shared CardUtils images are cleared each time this screen is created, so a picture
		// picked earlier does not carry into a new card.
		CardUtils.userImage = null;
		CardUtils.companyLogo = null;
		if(position==3)
		{
			companyLayout.setVisibility(View.GONE);
		}
		String title = "Business Title";
		// Hints are grey labels; only the title and first name get a red asterisk.
		titleField.setHint(Html.fromHtml("<font color = '#c0c0c0'>"+title+"</font><font color = 'red'> *</font>"));
		String firstName="First Name";
		firstNameField.setHint(Html.fromHtml("<font color = '#c0c0c0'>"+firstName+"</font><font color = 'red'> *</font>"));
		String subTitle="Business Subtitle";
		subtitleField.setHint(Html.fromHtml("<font color = '#c0c0c0'>"+subTitle+"</font>"));
		String lastName="Last Name";
		lastNameField.setHint(Html.fromHtml("<font color = '#c0c0c0'>"+lastName+"</font>"));
		String post="Post/Designation";
		postField.setHint(Html.fromHtml("<font color = '#c0c0c0'>"+post+"</font>"));
		String address="Address";
		addressField.setHint(Html.fromHtml("<font color = '#c0c0c0'>"+address+"</font>"));
		String number="Number";
		numberField.setHint(Html.fromHtml("<font color = '#c0c0c0'>"+number+"</font>"));
		String email="Email";
		emailField.setHint(Html.fromHtml("<font color = '#c0c0c0'>"+email+"</font>"));
		String website="Website";
		websiteField.setHint(Html.fromHtml("<font color = '#c0c0c0'>"+website+"</font>"));
		profileDatabase=new CardDatabase(this);
		// The database is opened before the query and closed right after the cursor is read.
		profileDatabase.open();

		cursor=profileDatabase.query("TrendsBCards");
		
		profiles.clear();
		profileNames.clear();
		profileIds.clear();
		// "No Profile" takes spinner position 0, ahead of every stored profile.
		profileNames.add("No Profile");
		while(cursor.moveToNext())
		{
			// Columns 0 to 7 and 9 to 12 are read into the fields below. Column 8 is not read, and
			// "" is passed in its place when building the Profile.
			profileId=cursor.getInt(0);
			profileName=cursor.getString(1);
			businessTitle=cursor.getString(2);
			businessSubtitle=cursor.getString(3);
			enteredFirstName=cursor.getString(4);
			enteredLastName=cursor.getString(5);
			enteredPost=cursor.getString(6);
			enteredAddress=cursor.getString(7);
			this.number=cursor.getString(9);
			enteredEmail=cursor.getString(10);
			enteredWebsite=cursor.getString(11);
			logoPath=cursor.getString(12);
			profiles.add(new Profile(profileId, profileName, businessTitle, businessSubtitle, enteredFirstName, enteredLastName, enteredPost, enteredAddress, "", this.number, enteredEmail, enteredWebsite, logoPath));
			profileNames.add(profileName);
			profileIds.add(profileId);
			adapterIndex=0;
			// The adapter is rebuilt for every row over the same growing list, so after the loop
			// the spinner shows "No Profile" plus each profile name. With zero rows, no adapter is
			// set here.
			profileAdapter=new ProfileTextAdapter(this, profileNames);
			profileSpinner.setAdapter(profileAdapter);
		}
		cursor.close();
		profileDatabase.close();
		try
		{
		// logoPath holds the last row's column 12, or "" when there are no rows. decodeFile
		// returns null for an unreadable path, which leaves userLogo empty, and the empty catch
		// swallows anything thrown.
		userLogoBitmap=BitmapFactory.decodeFile(logoPath);
		userLogo.setImageBitmap(userLogoBitmap);
		}
		catch (Exception e) {
		}
		// Codes 1 and 2 pass through to onActivityResult and choose which logo the crop result
		// fills.
		userLogo.setOnClickListener(new PickImageFromGalleryListener(this, 1));
		companyLogo.setOnClickListener(new PickImageFromGalleryListener(this, 2));
		userLogoClose.setOnClickListener(new ClearUserLogoListener(this));
		companyLogoClose.setOnClickListener(new ClearCompanyLogoListener(this));
		profileSpinner.setOnItemSelectedListener(new SubmitDetailSpinnerListener(this));
		submitButton.setOnClickListener(new SubmitDetailNextListener(this));
	}
	
	@Override
	protected void onStart() {
		// onStart and onStop only forward to the superclass.
		super.onStart();
	}

	@Override
	protected void onStop() {
	  super.onStop();  
	}

}
