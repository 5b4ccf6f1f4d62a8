/*
 * Collects the text for a vertical business card in nine EditTexts, each of which can also be
 * filled by speech, and lets the user preload them from saved profiles or pick a logo. onCreate
 * binds the views and hands this activity to a helper listener class for each button, the spinner
 * and the ad. startSpeechRecognition launches the recognizer with a request code. onActivityResult
 * routes code 1 to the gallery-and-crop path and codes 11 to 19 to one field each. loadProfiles
 * rebuilds three parallel lists and a fresh spinner adapter from the TrendsBCards table, and
 * showProfile copies one entry into the fields.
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
import android.speech.RecognizerIntent;
import android.text.Html;
import android.view.LayoutInflater;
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
import com.galbevio.businesscard.adapters.ProfileListAdapter;
import com.galbevio.businesscard.adapters.SelectionListener;
import com.galbevio.businesscard.database.CardDatabase;
import com.galbevio.businesscard.domain.Profile;

import java.util.ArrayList;

public class SubmitVerticalInformationActivity extends CardBaseActivity implements SelectionListener, SpeechInputForm
{
	/**
	 * Bound in onCreate; showProfile overwrites all nine at once, while each speech result
	 * overwrites just one.
	 */
	EditText titleField, subtitleField, firstNameField, lastNameField,
    		designationField, addressField, numberField, emailField, websiteField;
	private ImageView titleMic, subtitleMic, firstNameMic, lastNameMic, postMic, addressMic, numberMic, emailMic, websiteMic;
	private ImageView submitButton;
	private RelativeLayout profileLayout, companyLayout;
	private Spinner profileSpinner;
	TextView chooseImageText;
	ImageView closeLogoButton, userLogo;
	private LinearLayout logoLayout;
	
	/**
	 * Working copies set by showProfile: the chosen profile's text with doubled apostrophes
	 * undone, or all empty when no profile exists.
	 */
	String titleValue = "", subtitleValue = "", firstNameValue = "",
    lastNameValue = "", addressValue = "", emailValue = "", 
    numberValue = "", designationValue = "", websiteValue = "";
	
	/**
	 * Per-row scratch values, overwritten for every row in loadProfiles; after the loop they hold
	 * the last row read.
	 */
	private int profileId;
	/**
	 * Profile objects in table order; entry N-1 belongs to spinner position N.
	 */
	private ArrayList cards = new ArrayList();
	
	private ArrayList profileNames = new ArrayList();
	/**
	 * Row ids parallel to cards, indexed from 0 with no "No Profile" slot, which is the index
	 * onItemSelected expects.
	 */
	private ArrayList profileIds = new ArrayList();
	
	String profileName = "", profileTitle = "", profileSubtitle = "", profileFirstName = "", 
			profileLastName = "", profileDesignation = "",
			profileEmail = "", profileNumber = "", profileWebsite = "", profileCompany = "";
	private String profileAddress = "", profileImage = "";
	
	/**
	 * Spinner position of the profile showProfile last displayed, one more than its index into
	 * cards.
	 */
	int profilePosition = 0;
	int spinnerReady = 0;
	
	AdView adView;
	
	/**
	 * Replaced by a new instance on every loadProfiles call; onItemSelected opens and closes
	 * whichever instance is current.
	 */
	private CardDatabase database;
	private Cursor cursor;
	
	private ProfileListAdapter profileAdapter;
	
	/**
	 * The picked gallery image, decoded at half width and height and handed to the crop view.
	 */
	Bitmap logoBitmap;
	
	/**
	 * Reassigned on every pick, so it always refers to the most recently built crop dialog.
	 */
	AlertDialog cropDialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.submit_detail);
        setUpToolbar();
        getSupportActionBar().setTitle("Enter Information");
        
        // Clears the logo shared through CardUtils, so a logo from an earlier visit does not carry
        // over to the card screen.
        CardUtils.logoBitmap = null;
        
        loadInterstitialAd(this);
        
		adView = (AdView) findViewById(R.id.adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setVisibility(View.GONE);
		
		adView.setAdListener(new SubmitVerticalAdListener(this));

        titleField = (EditText)findViewById(R.id.edt_business_title);
        subtitleField = (EditText)findViewById(R.id.edt_business_subtitle);
        firstNameField = (EditText)findViewById(R.id.edt_first_name);
        lastNameField = (EditText)findViewById(R.id.edt_last_name);
        designationField = (EditText)findViewById(R.id.edt_post_designation);
        addressField = (EditText)findViewById(R.id.edt_address);
        numberField = (EditText)findViewById(R.id.edt_number);
        emailField = (EditText)findViewById(R.id.edt_email);
        websiteField = (EditText)findViewById(R.id.edt_website);
        
        // Only title and first name get the red asterisk; every other hint is plain grey.
        titleField.setHint(Html.fromHtml("<font color = '#c0c0c0'>Business Title</font><font color = 'red'> *</font>"));
        firstNameField.setHint(Html.fromHtml("<font color = '#c0c0c0'>First Name</font><font color = 'red'> *</font>"));
        
        subtitleField.setHint(Html.fromHtml("<font color = '#c0c0c0'>Business Subtitle</font>"));
        lastNameField.setHint(Html.fromHtml("<font color = '#c0c0c0'>Last Name</font>"));
        designationField.setHint(Html.fromHtml("<font color = '#c0c0c0'>Post/Designation</font>"));
        addressField.setHint(Html.fromHtml("<font color = '#c0c0c0'>Address</font>"));
        numberField.setHint(Html.fromHtml("<font color = '#c0c0c0'>Number</font>"));
        emailField.setHint(Html.fromHtml("<font color = '#c0c0c0'>Email</font>"));
        websiteField.setHint(Html.fromHtml("<font color = '#c0c0c0'>Website</font>"));
        
        
        
        titleMic = (ImageView)findViewById(R.id.img_mic_business_title);
        subtitleMic = (ImageView)findViewById(R.id.img_mic_business_subtitle);
        firstNameMic = (ImageView)findViewById(R.id.img_mic_first_name);
        lastNameMic = (ImageView)findViewById(R.id.img_mic_last_name);
        postMic = (ImageView)findViewById(R.id.img_mic_post_designation);
        addressMic = (ImageView)findViewById(R.id.img_mic_address);
        numberMic = (ImageView)findViewById(R.id.img_mic_number);
        emailMic = (ImageView)findViewById(R.id.img_mic_email);
        websiteMic = (ImageView)findViewById(R.id.img_mic_website);
        
        submitButton = (ImageView)findViewById(R.id.submit);
        
        profileLayout = (RelativeLayout)findViewById(R.id.ltProfile);
        profileSpinner = (Spinner)findViewById(R.id.spnProfile);
        
        chooseImageText = (TextView)findViewById(R.id.txt_choose_user_image);
        closeLogoButton = (ImageView)findViewById(R.id.img_user_logo_close);
        userLogo = (ImageView)findViewById(R.id.img_user_logo);
        logoLayout = (LinearLayout)findViewById(R.id.lt_logos);
        companyLayout = (RelativeLayout)findViewById(R.id.rl_img_company);
        logoLayout.setVisibility(View.VISIBLE);
        companyLayout.setVisibility(View.GONE);
        
        // For positions 0 to 5 and 7 the logo picker is hidden; position 6, or any value outside 0
        // to 7, keeps it visible.
        if(CardUtils.selectedCardPosition == 0 || CardUtils.selectedCardPosition == 1 || CardUtils.selectedCardPosition == 2 
        		|| CardUtils.selectedCardPosition == 3 || CardUtils.selectedCardPosition == 4 || CardUtils.selectedCardPosition == 5
        		|| CardUtils.selectedCardPosition == 7)
        {
        	logoLayout.setVisibility(View.GONE);
        }
        
        // Must come after profileSpinner is found, because it installs the spinner adapter.
        loadProfiles();
        
        // Request code 1 is the value onActivityResult treats as a gallery pick.
        userLogo.setOnClickListener(new PickImageFromGalleryListener(this, 1));
        closeLogoButton.setOnClickListener(new ClearLogoListener(this));
        
        profileSpinner.setOnItemSelectedListener(new SubmitVerticalSpinnerListener(this));
        
        submitButton.setOnClickListener(new SubmitVerticalNextListener(this));
        
        titleMic.setOnClickListener(new SpeakFormTitleListener(this));
        subtitleMic.setOnClickListener(new SpeakFormSubtitleListener(this));
        postMic.setOnClickListener(new SpeakVerticalDesignationListener(this));
        
        firstNameMic.setOnClickListener(new SpeakVerticalFirstNameListener(this));
        lastNameMic.setOnClickListener(new SpeakVerticalLastNameListener(this));
        numberMic.setOnClickListener(new SpeakVerticalNumberListener(this));
        
        emailMic.setOnClickListener(new SpeakVerticalEmailListener(this));
        websiteMic.setOnClickListener(new SpeakVerticalWebsiteListener(this));
        addressMic.setOnClickListener(new SpeakVerticalAddressListener(this));
    }
    
    
    /**
     * index counts from 0 in profileIds, without the "No Profile" slot. After the delete the lists
     * and adapter are rebuilt, and the last remaining profile is shown: with three left,
     * showProfile(3) reads cards entry 2. When none remain, showProfile empties the form and hides
     * the profile layout.
     */
    @Override
    public final void onItemSelected(int index)
    {
    	database.open();
    	database.delete("TrendsBCards", "id=" + profileIds.get(index));
    	database.close();
    	loadProfiles();
    	profileAdapter.notifyDataSetChanged();
    	showProfile(cards.size());
    }
    
    /**
     * Rebuilds cards, profileNames and profileIds from the table. profileNames gets "No Profile"
     * first, so spinner position N matches cards and profileIds entry N-1. A new CardDatabase is
     * opened on every call, and closed once the rows are read.
     */
    private void loadProfiles()
    {
		database = new CardDatabase(this);
		database.open();
        
        cursor = database.query("TrendsBCards");
        
        cards.clear();
		profileNames.clear();
		profileIds.clear();
		profileNames.add("No Profile");
		
		while(cursor.moveToNext())
         {
			// Columns are read by position, so the table must keep the order id, name, title,
			// subtitle, first name, last name, number, designation, address, email, website,
			// company, image.
			profileId = cursor.getInt(0);
			profileName = cursor.getString(1);
			profileTitle = cursor.getString(2);
			profileSubtitle = cursor.getString(3);
			profileFirstName = cursor.getString(4);
			profileLastName = cursor.getString(5);
			profileNumber = cursor.getString(6);
			profileDesignation = cursor.getString(7);
			profileAddress = cursor.getString(8);
			profileEmail = cursor.getString(9);
			profileWebsite = cursor.getString(10);
			profileCompany = cursor.getString(11);
			profileImage = cursor.getString(12);
			
			cards.add(new Profile(profileId,profileName,profileTitle,profileSubtitle,
    				 profileFirstName,profileLastName,profileNumber,profileDesignation,profileAddress,
    				 profileEmail,profileWebsite,profileCompany,profileImage));
			profileNames.add(profileName);
			profileIds.add(profileId);
        }
		cursor.close();
		database.close();
		spinnerReady = 0;
		
		// A new adapter is built on each call and given this activity as its SelectionListener, so
		// its selection callbacks reach onItemSelected.
		profileAdapter = new ProfileListAdapter(this,profileNames,this);
		profileSpinner.setAdapter(profileAdapter);
	}
    
    /**
     * index is a spinner position, so when cards is non-empty it must lie between 1 and
     * cards.size(). It is stored in profilePosition and then decremented to a cards index:
     * position 2 reads cards entry 1. With an empty list the index is ignored, the profile layout
     * is hidden and all nine fields are emptied.
     */
    public final void showProfile(int index)
    {
    	if(cards.size() > 0)
		{
    		profileLayout.setVisibility(View.VISIBLE);
    		profilePosition = index;
    		index--;
		// stored values have their apostrophes doubled
		titleValue = ((Profile)cards.get(index)).getTitle().replace("''", "'");
    	
		subtitleValue = ((Profile)cards.get(index)).getSubtitle().replace("''", "'");
    	
		firstNameValue = ((Profile)cards.get(index)).getFirstName().replace("''", "'");
    	
		lastNameValue = ((Profile)cards.get(index)).getLastName().replace("''", "'");
    	
		designationValue = ((Profile)cards.get(index)).getPost().replace("''", "'");
    	
		addressValue = ((Profile)cards.get(index)).getAddress().replace("''", "'");
		
		// The number is used as stored, with no apostrophe replacement, unlike the other eight
		// values.
		numberValue = ((Profile)cards.get(index)).getContactNo();
    	
		emailValue = ((Profile)cards.get(index)).getEmail().replace("''", "'");
    	
		websiteValue = ((Profile)cards.get(index)).getWebsite().replace("''", "'");
    	
    	titleField.setText(titleValue);
    	subtitleField.setText(subtitleValue);
    	firstNameField.setText(firstNameValue);
    	lastNameField.setText(lastNameValue);
    	designationField.setText(designationValue);
    	addressField.setText(addressValue);
    	numberField.setText(numberValue);
    	emailField.setText(emailValue);
    	websiteField.setText(websiteValue);
		}
		else
		{
			profileLayout.setVisibility(View.GONE);
			titleValue = "";
	    	subtitleValue = "";
	    	firstNameValue = "";
	    	lastNameValue = "";
	    	designationValue = "";
	    	addressValue = "";
	    	numberValue = "";
	    	emailValue = "";
	    	websiteValue = "";
	    	
	    	titleField.setText(titleValue);
	    	subtitleField.setText(subtitleValue);
	    	firstNameField.setText(firstNameValue);
	    	lastNameField.setText(lastNameValue);
	    	designationField.setText(designationValue);
	    	addressField.setText(addressValue);
	    	numberField.setText(numberValue);
	    	emailField.setText(emailValue);
	    	websiteField.setText(websiteValue);
		}
    }
    
    /**
     * callbackIndex comes back as requestCode in onActivityResult, so only 11 to 19 fill a field;
     * any other value falls to the default branch and is dropped. Up to five US English results
     * are requested, but only the first one is used.
     */
    public final void startSpeechRecognition(String message, int callbackIndex)
    {
    	Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT,message);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS,5);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
		
		startActivityForResult(intent, callbackIndex);
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Cancelled picks and failed recognitions leave the fields unchanged.
		if(resultCode == RESULT_OK)
		{
			switch(requestCode)
			{
				case 1:
					if(null == data)return;
					// Any failure in this block, such as a null cursor or a file that cannot be
					// decoded, is printed, and no crop dialog appears.
					try
					{
						// The MediaStore DATA column yields a file path, which
						// BitmapFactory.decodeFile needs. The cursor is closed in finally even if
						// reading the column fails.
						Uri selectedImage = data.getData();
						String[] filePathColumn = { MediaStore.Images.Media.DATA };
						Cursor cursor = getContentResolver().query(selectedImage,
								filePathColumn, null, null, null);
						cursor.moveToFirst();
						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
						String picturePath;
						try {
							picturePath = cursor.getString(columnIndex);
						} finally {
							cursor.close();
						}
						
						BitmapFactory.Options options = new BitmapFactory.Options();
						// inSampleSize 2 halves each side: a 4000x3000 photo decodes to 2000x1500,
						// a quarter of the pixels.
						options.inSampleSize = 2;
						logoBitmap = BitmapFactory.decodeFile(picturePath,options);
						
						AlertDialog.Builder builder = new AlertDialog.Builder(SubmitVerticalInformationActivity.this);
						cropDialog = builder.create();
						LayoutInflater li = getLayoutInflater();
						final View v = li.inflate(R.layout.canvas_layout_crop_img, null);

						builder.setView(v);
						ImageView cropImageRotateButton = (ImageView) v.findViewById(R.id.btn_rotate);
						final CropImageView cropImageView = (CropImageView) v.findViewById(R.id.CropImageView);
						// A 10:10 ratio that is fixed keeps the crop square whatever the user
						// drags.
						cropImageView.setAspectRatio(10, 10);
						cropImageView.setFixedAspectRatio(true);
						cropImageView.setImageBitmap(logoBitmap);

						cropImageRotateButton.setOnClickListener(new CropRotateListener(this,cropImageView));
						builder.setPositiveButton("OK",new CropConfirmListener(this,cropImageView));
						// The dialog from the earlier create() call has no view; this second
						// create() comes after setView and setPositiveButton, so it carries both
						// and is the one shown.
						cropDialog = builder.create();
						cropDialog.show();

					}catch(Exception e){e.printStackTrace();}
					break;
				case 11:
					// Recognizer results are ordered by confidence, so get(0) is the best match.
					// Codes 11 to 19 map in turn to title, subtitle, designation, first name, last
					// name, number, email, website and address.
					ArrayList<String> title = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					titleField.setText(title.get(0));
					break;
				case 12:
					ArrayList<String> subtitle = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					subtitleField.setText(subtitle.get(0));
					break;
				case 13:
					ArrayList<String> post = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					designationField.setText(post.get(0));
					break;
				case 14:
					ArrayList<String> firstname = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					firstNameField.setText(firstname.get(0));
					break;
				case 15:
					ArrayList<String> lastname = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					lastNameField.setText(lastname.get(0));
					break;
				case 16:
					ArrayList<String> number = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					numberField.setText(number.get(0));
					break;
				case 17:
					ArrayList<String> email = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					emailField.setText(email.get(0));
					break;
				case 18:
					ArrayList<String> website = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					websiteField.setText(website.get(0));
					break;
				case 19:
					ArrayList<String> address = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					addressField.setText(address.get(0));
					break;
				default:
					break;
			
			}
		}	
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
