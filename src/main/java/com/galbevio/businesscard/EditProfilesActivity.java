/*
 * Edits one saved card profile: the fields are filled from the launching intent's extras, and the
 * bottom button is wired to a save listener. Any field can be filled by speech. startVoiceInput
 * launches the recogniser with a request code. When the result returns, onActivityResult uses that
 * code to pick which EditText receives the top recognised phrase. A profile spinner is wired to a
 * listener but starts hidden. Ad loading follows the same pattern as the other screens.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.database.CardDatabase;

import java.util.ArrayList;

public class EditProfilesActivity extends CardBaseActivity {

	CardDatabase profileHelper;
	
    //VoiceRecognition Code
    private static final int VOICE_RECOGNITION_REQUEST_TITLE = 11;
    /**
     * The codes 11 to 19, including the title code above, each map to exactly one EditText in
     * onActivityResult. They must stay distinct. A result whose code has no case there is ignored.
     */
    private static final int VOICE_RECOGNITION_REQUEST_SUBTITLE = 12;
    private static final int VOICE_RECOGNITION_REQUEST_POST = 13;
    private static final int VOICE_RECOGNITION_REQUEST_FIRST_NAME = 14;
    private static final int VOICE_RECOGNITION_REQUEST_LAST_NAME = 15;
    private static final int VOICE_RECOGNITION_REQUEST_NUMBER = 16;
    private static final int VOICE_RECOGNITION_REQUEST_EMAIL = 17;
    private static final int VOICE_RECOGNITION_REQUEST_WEBSITE = 18;
    private static final int VOICE_RECOGNITION_REQUEST_ADDRESS = 19;
    
    
    private ImageView firstNameMicButton;
    private ImageView lastNameMicButton;
    private ImageView designationMicButton;
    private ImageView addressMicButton;
    private ImageView numberMicButton;
    private ImageView emailMicButton;
    private ImageView websiteMicButton;
    private ImageView titleMicButton;
    private ImageView subtitleMicButton;

	/**
	 * An ImageView used as the save button.
	 */
	private ImageView submitButton;

	/**
	 * Hidden in onCreate even though a selection listener is attached.
	 */
	private Spinner profileSpinner;
	
	//AdMob
	com.google.android.gms.ads.AdView adView;
	
	EditText addressField;
	EditText subtitleField;
	EditText titleField;
	EditText emailField;
	EditText firstNameField;
	EditText lastNameField;
	EditText numberField;
	EditText designationField;
	EditText websiteField;
    String editedTitle="",editedSubtitle="";
    String editedFirstName="",editedLastName="",editedPost="",editedAddress="",editedNumber="",editedEmail="",editedWebsite="";
    /**
     * Holds the "id" extra of the profile being edited. It is null if the launching intent did not
     * supply one.
     */
    String cardId="";
    int spinnerReady=0;
    
    String draftTitle="",draftSubtitle="";
    String draftFirstName="",draftLastName="",draftPost="" ,draftAddress="",draftNumber="",draftEmail="",draftWebsite="";
    String draftCardId="";
	
    // Doubles single quotes so the text can be used inside an SQL string literal
    public static String escapeQuotes(String input) {
        // For example, O'Neil becomes O''Neil. A null input throws NullPointerException.
        return input.replace("'", "''");
    }
	
	//VoiceRecognition Code
	public final void startVoiceInput(String prompt,int code){
    	
		// Starts the platform speech recogniser as a separate activity, so the text comes back
		// asynchronously through onActivityResult rather than as a return value.
		Intent intent=new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    	
    	// Identifies the caller to the recogniser by this class's Java package name.
    	intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
    			getClass().getPackage().getName());
    	
    	// The prompt is shown to the user, and free-form mode suits names and addresses better
    	// than a web-search model.
    	intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
    	intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
    			RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    	
    	// Up to five candidate phrases may come back, but onActivityResult uses only the first.
    	intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
    	// Recognition is fixed to US English whatever the device locale is.
    	intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
    	// The code passed here returns unchanged as requestCode, and that is the only way the
    	// result finds its target field.
    	startActivityForResult(intent, code);
    	
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
        ArrayList<String> spokenMatches=null;
    	
    	// A cancelled or failed recognition leaves every field as it was.
    	if (resultCode==RESULT_OK){
			
			switch (requestCode ) {
			case VOICE_RECOGNITION_REQUEST_TITLE:
			 	// The recogniser lists candidates best first, so index 0 is its top guess. For
			 	// example, with code 14 and results ["john", "jon"], firstNameField becomes
			 	// "john". The other cases follow the same pattern for their own fields.
			 	spokenMatches=data.getStringArrayListExtra
		    				(RecognizerIntent.EXTRA_RESULTS);
		   
		    	titleField.setText(spokenMatches.get(0));
		    	

		    	break;
		    	
			case VOICE_RECOGNITION_REQUEST_SUBTITLE:
			 	spokenMatches=data.getStringArrayListExtra
		    				(RecognizerIntent.EXTRA_RESULTS);
		   
		    	subtitleField.setText(spokenMatches.get(0));
		    	break;
		    	
			case VOICE_RECOGNITION_REQUEST_POST:
			 	spokenMatches=data.getStringArrayListExtra
		    				(RecognizerIntent.EXTRA_RESULTS);
		   
		    	designationField.setText(spokenMatches.get(0));
		    	break;
		    	
			case VOICE_RECOGNITION_REQUEST_FIRST_NAME:
			 	spokenMatches=data.getStringArrayListExtra
		    				(RecognizerIntent.EXTRA_RESULTS);
		   
		    	firstNameField.setText(spokenMatches.get(0));
		    	break;
		    	
			case VOICE_RECOGNITION_REQUEST_LAST_NAME:
			 	spokenMatches=data.getStringArrayListExtra
		    				(RecognizerIntent.EXTRA_RESULTS);
		   
		    	lastNameField.setText(spokenMatches.get(0));
		    	break;
		    	
			case VOICE_RECOGNITION_REQUEST_NUMBER:
			 	spokenMatches=data.getStringArrayListExtra
		    				(RecognizerIntent.EXTRA_RESULTS);
		   
		    	numberField.setText(spokenMatches.get(0));
		    	break;
		    	
			case VOICE_RECOGNITION_REQUEST_EMAIL:
			 	spokenMatches=data.getStringArrayListExtra
		    				(RecognizerIntent.EXTRA_RESULTS);
		   
		    	emailField.setText(spokenMatches.get(0));
		    	break;
		    	
			case VOICE_RECOGNITION_REQUEST_WEBSITE:
			 	spokenMatches=data.getStringArrayListExtra
		    				(RecognizerIntent.EXTRA_RESULTS);
		   
		    	websiteField.setText(spokenMatches.get(0));
		    	break;
		    	
			case VOICE_RECOGNITION_REQUEST_ADDRESS:
			 	spokenMatches=data.getStringArrayListExtra
		    				(RecognizerIntent.EXTRA_RESULTS);
		   
		    	addressField.setText(spokenMatches.get(0));
		    	break;
		    	
		
			}

		}
		
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android refuses window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.submit_detail);
		
		setUpToolbar();
		getSupportActionBar().setTitle("Update Profile");
		
		// Inherited from CardBaseActivity, and every screen in this package calls it at startup.
		loadInterstitialAd(this);
		
	  	// The banner is requested at once but kept GONE here, so it takes no layout space until
	  	// something makes it visible.
	  	adView=(com.google.android.gms.ads.AdView) findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setVisibility(View.GONE);
		adView.setAdListener(new EditProfileAdListener(this));
		
		
	
		//To Get Reference To The Controls 
		View titleView=findViewById(R.id.title);
		// These ids must exist in submit_detail, or the later setText and setOnClickListener calls
		// throw.
		titleField= (EditText) findViewById(R.id.edt_business_title);
		subtitleField= (EditText) findViewById(R.id.edt_business_subtitle);
		firstNameField=(EditText) findViewById(R.id.edt_first_name);
		lastNameField=(EditText) findViewById(R.id.edt_last_name);
		designationField=(EditText) findViewById(R.id.edt_post_designation);
		addressField=(EditText) findViewById(R.id.edt_address);
		numberField=(EditText) findViewById(R.id.edt_number);
		emailField=(EditText) findViewById(R.id.edt_email);
		websiteField=(EditText) findViewById(R.id.edt_website);
		
		titleMicButton=(ImageView) findViewById(R.id.img_mic_business_title);
		subtitleMicButton=(ImageView) findViewById(R.id.img_mic_business_subtitle);
		firstNameMicButton=(ImageView) findViewById(R.id.img_mic_first_name);
		lastNameMicButton=(ImageView) findViewById(R.id.img_mic_last_name);
		designationMicButton=(ImageView) findViewById(R.id.img_mic_post_designation);
		addressMicButton=(ImageView) findViewById(R.id.img_mic_address);
		numberMicButton=(ImageView) findViewById(R.id.img_mic_number);
		emailMicButton=(ImageView) findViewById(R.id.img_mic_email);
		websiteMicButton=(ImageView) findViewById(R.id.img_mic_website);
		
		
		submitButton=(ImageView) findViewById(R.id.submit);
		
		View ltProfile=findViewById(R.id.ltProfile);
		profileSpinner=(Spinner) findViewById(R.id.spnProfile);
		
		//To Display The Values
		titleField.setText(getIntent().getStringExtra("business_title"));
		// Extra keys must match those the launching screen used. An absent key yields null, which
		// setText shows as empty text.
		subtitleField.setText(getIntent().getStringExtra("business_subtitle"));
		firstNameField.setText(getIntent().getStringExtra("first_name"));
		lastNameField.setText(getIntent().getStringExtra("last_name"));
		designationField.setText(getIntent().getStringExtra("post_designation"));
		addressField.setText(getIntent().getStringExtra("address"));
		numberField.setText(getIntent().getStringExtra("number"));
		emailField.setText(getIntent().getStringExtra("email"));
		websiteField.setText(getIntent().getStringExtra("website"));
		// Kept for the save step so it knows which stored profile it is updating.
		cardId=getIntent().getStringExtra("id");
		
		profileSpinner.setVisibility(View.GONE);
		profileSpinner.setOnItemSelectedListener(new ProfileSpinnerListener(this));
		
		// The listener gets the activity itself, so it can read the current field contents at
		// click time.
		submitButton.setOnClickListener(new SaveProfileListener(this));
		
		// Each mic button has its own listener class, one per field, paired with the request codes
		// above.
		titleMicButton.setOnClickListener(new SpeakEditProfileTitleListener(this));
		subtitleMicButton.setOnClickListener(new SpeakEditProfileSubtitleListener(this));
		designationMicButton.setOnClickListener(new SpeakEditProfilePostListener(this));
		firstNameMicButton.setOnClickListener(new SpeakEditProfileFirstNameListener(this));
		lastNameMicButton.setOnClickListener(new SpeakEditProfileLastNameListener(this));
		numberMicButton.setOnClickListener(new SpeakEditProfileNumberListener(this));
		emailMicButton.setOnClickListener(new SpeakEditProfileEmailListener(this));
		websiteMicButton.setOnClickListener(new SpeakEditProfileWebsiteListener(this));
		addressMicButton.setOnClickListener(new SpeakEditProfileAddressListener(this));
	}
	
	/**
	 * Returning true makes the inflated menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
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
