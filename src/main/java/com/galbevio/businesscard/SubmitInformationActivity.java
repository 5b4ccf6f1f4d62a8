package com.galbevio.businesscard;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.adapters.ProfileListAdapter;
import com.galbevio.businesscard.adapters.SelectionListener;
import com.galbevio.businesscard.database.CardDatabase;
import com.galbevio.businesscard.domain.Profile;

import java.util.ArrayList;

/**
 * Form for the card's text fields. It can be prefilled from saved profiles through a spinner, and
 * each field has voice input. Implements SelectionListener so the adapter can report profile
 * actions.
 */
public class SubmitInformationActivity extends CardBaseActivity implements SelectionListener, SpeechInputForm {
	AdView adView;
	EditText titleEdit, subtitleEdit, firstNameEdit, lastNameEdit, designationEdit, numberEdit, emailEdit, websiteEdit, addressEdit;
	private ImageView titleMicButton, subtitleMicButton, firstNameMicButton, lastNameMicButton, postMicButton, addressMicButton, numberMicButton, emailMicButton, websiteMicButton;
	
	/** Submit button */
	private ImageView submitButton;
	/** Our spinner adapter */
	private ProfileListAdapter profileAdapter;
	private Spinner profileSpinner;
	String titleText = "", subtitleText = "", firstNameText = "", lastNameText = "", addressText = "", emailText = "", numberText = "", designationText = "", websiteText = "";
	private RelativeLayout profileLayout;
	private CardDatabase dbHelper;
	private Cursor cursor;
	private ArrayList cards = new ArrayList();
	//For Profiles list
	private ArrayList profileIds = new ArrayList();
	private ArrayList profileNames = new ArrayList();
	String companyTitle = "";
	String companySubtitle = "";
	private int currentId;
	private String cardPicturePath = "";
	int currentPosition = 0;
	int spinnerReady = 0;
	String cardFirstName = "";
	String cardLastName = "";
	String cardAddress = "";
	private String cardAddress2 = "";
	String cardEmailAddress = "";
	String cardContactNo = "";
	String cardDesignation = "";
	String profileName = "";
	String cardWebAddress = "";
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.submit_detail);
			setUpToolbar();
			getSupportActionBar();
			loadInterstitialAd(this);
			adView = (AdView)findViewById(R.id.adView);
			AdRequest adRequest= new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			adView.setVisibility(View.GONE);
			adView.setAdListener(new SubmitInformationAdListener(this));
			
			//EditText views for user input of data
			titleEdit = (EditText)findViewById(R.id.edt_business_title);
			subtitleEdit = (EditText)findViewById(R.id.edt_business_subtitle);
			firstNameEdit = (EditText)findViewById(R.id.edt_first_name);
			lastNameEdit = (EditText)findViewById(R.id.edt_last_name);
			designationEdit = (EditText)findViewById(R.id.edt_post_designation);
			addressEdit = (EditText)findViewById(R.id.edt_address);
			numberEdit = (EditText)findViewById(R.id.edt_number);
			emailEdit = (EditText)findViewById(R.id.edt_email);
			websiteEdit = (EditText)findViewById(R.id.edt_website);
			
			// The red asterisk in the hint marks title and first name as required fields.
			titleEdit.setHint(Html.fromHtml("<font color = '#c0c0c0'>Business Title</font><font color = 'red'> *</font>"));
			firstNameEdit.setHint(Html.fromHtml("<font color = '#c0c0c0'>First Name</font><font color = 'red'> *</font>"));
			subtitleEdit.setHint(Html.fromHtml("<font color = '#c0c0c0'>Business Subtitle</font>"));
			lastNameEdit.setHint(Html.fromHtml("<font color = '#c0c0c0'>Last Name</font>"));
			designationEdit.setHint(Html.fromHtml("<font color = '#c0c0c0'>Post/Designation</font>"));
			addressEdit.setHint(Html.fromHtml("<font color = '#c0c0c0'>Address</font>"));
			numberEdit.setHint(Html.fromHtml("<font color = '#c0c0c0'>Number</font>"));
			emailEdit.setHint(Html.fromHtml("<font color = '#c0c0c0'>Email</font>"));
			websiteEdit.setHint(Html.fromHtml("<font color = '#c0c0c0'>Website</font>"));
			//Mic buttons for voice input of each field
			titleMicButton = (ImageView)findViewById(R.id.img_mic_business_title);
			subtitleMicButton = (ImageView)findViewById(R.id.img_mic_business_subtitle);
			firstNameMicButton = (ImageView)findViewById(R.id.img_mic_first_name);
			lastNameMicButton = (ImageView)findViewById(R.id.img_mic_last_name);
			postMicButton = (ImageView)findViewById(R.id.img_mic_post_designation);
			// addressMicButton is bound to the address mic view and gets SpeakStandardAddressListener
			// below. postMicButton serves the designation field.
			addressMicButton = (ImageView)findViewById(R.id.img_mic_address);
			numberMicButton = (ImageView)findViewById(R.id.img_mic_number);
			emailMicButton = (ImageView)findViewById(R.id.img_mic_email);
			websiteMicButton = (ImageView)findViewById(R.id.img_mic_website);
			//Submit button of current Activity
			submitButton = (ImageView)findViewById(R.id.submit);
			profileLayout = (RelativeLayout)findViewById(R.id.ltProfile);
			profileSpinner = (Spinner)findViewById(R.id.spnProfile);
			
			//Load profiles from local storage
			loadProfiles();
			//Listen to changes in spinners
			profileSpinner.setOnItemSelectedListener(new SubmitInformationSpinnerListener(this));
			//Assign click listener for submit button
			submitButton.setOnClickListener(new SubmitInformationNextListener(this));
			
			//Assign click listener to respective mic button
			titleMicButton.setOnClickListener(new SpeakFormTitleListener(this));
			subtitleMicButton.setOnClickListener(new SpeakFormSubtitleListener(this));
			postMicButton.setOnClickListener(new SpeakStandardDesignationListener(this));
			firstNameMicButton.setOnClickListener(new SpeakStandardFirstNameListener(this));
			lastNameMicButton.setOnClickListener(new SpeakStandardLastNameListener(this));
			numberMicButton.setOnClickListener(new SpeakStandardNumberListener(this));
			emailMicButton.setOnClickListener(new SpeakStandardEmailListener(this));
			websiteMicButton.setOnClickListener(new SpeakStandardWebsiteListener(this));
			addressMicButton.setOnClickListener(new SpeakStandardAddressListener(this));
			
	}
	//Load profiles from local storage
	private void loadProfiles() {
		//Initialize card database and open it
		dbHelper = new CardDatabase(this);
		dbHelper.open();
		//Query the cards table and return its cursor object, cursor helps in iterating the resultset obtained from querying a table
		cursor = dbHelper.query("TrendsBCards");
		cards.clear();
		profileNames.clear();
		profileIds.clear();
		//Add Empty Profile name to array list to show No Profile in spinner list
		profileNames.add("No Profile");
		while(cursor.moveToNext()) {
			//Get each card's parameter value and store in these local variables
			currentId = cursor.getInt(0);
			profileName = cursor.getString(1);
			companyTitle = cursor.getString(2);
			companySubtitle = cursor.getString(3);
			cardFirstName = cursor.getString(4);
			cardLastName = cursor.getString(5);
			cardDesignation = cursor.getString(6);
			cardAddress = cursor.getString(7);
			cardAddress2 = cursor.getString(8);
			cardContactNo = cursor.getString(9);
			cardEmailAddress = cursor.getString(10);
			cardWebAddress = cursor.getString(11);
			cardPicturePath = cursor.getString(12);
			
			//Using local variables create a Profile object and add it to cards arrayList
			cards.add(new Profile(currentId, profileName, companyTitle,
					companySubtitle, cardFirstName, cardLastName, cardDesignation,
					cardAddress, cardAddress2, cardContactNo, cardEmailAddress,
					cardWebAddress,cardPicturePath));
			//Add current profile name to profileNames list which is passed to adapter and displayed in spinner
			profileNames.add(profileName);
			//Add profile id in profileIds list
			profileIds.add(currentId);
		}
		cursor.close();
		dbHelper.close();
		//After loading profiles from local storage the spinner's next selection is skipped again
		spinnerReady=0;
		//Pass the profile names to the spinner adapter
		profileAdapter = new ProfileListAdapter(this, profileNames, this);
		profileSpinner.setAdapter(profileAdapter);
		
	}
	
	@Override
	//Deletes the profile at the given index, then reloads the profiles
    public void onItemSelected(int val) {
		// The id is concatenated into the where clause as a bare value.
		dbHelper.open();
		dbHelper.delete("TrendsBCards", "id="+profileIds.get(val));
		dbHelper.close();
		loadProfiles();
		profileAdapter.notifyDataSetChanged();
		showProfile(cards.size());
	}
	
	//Method is used to start the speech recognition based on text passed
    public void startSpeechRecognition(String text, int value) {
		// value becomes the request code, which onActivityResult maps back to a field (11 to 19).
		// Recognition asks for up to 5 results in US English, regardless of the device locale.
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT, text);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
		startActivityForResult(intent, value);
	}
	
	//Show the details of the profile at the given spinner position on the UI
    public void showProfile(int selectedPosition) {
		//If we have at least one profile saved
    	if(cards.size() > 0) {
			profileLayout.setVisibility(View.VISIBLE);
			currentPosition=selectedPosition;
			// Text fields are stored with apostrophes doubled. The number is read as stored,
			// without this step.
			titleText = ((Profile)cards.get(selectedPosition-1)).getTitle().replace("''", "'"); //Replacing the doubled apostrophe with a single one
			subtitleText = ((Profile)cards.get(selectedPosition-1)).getSubtitle().replace("''", "'");
			firstNameText = ((Profile)cards.get(selectedPosition-1)).getFirstName().replace("''", "'");
			lastNameText = ((Profile)cards.get(selectedPosition-1)).getLastName().replace("''", "'");
			designationText = ((Profile)cards.get(selectedPosition-1)).getPost().replace("''", "'");
			addressText = ((Profile)cards.get(selectedPosition-1)).getAddress().replace("''", "'");
			numberText = ((Profile)cards.get(selectedPosition-1)).getContactNo();
			emailText = ((Profile)cards.get(selectedPosition-1)).getEmail().replace("''", "'");
			websiteText = ((Profile)cards.get(selectedPosition-1)).getWebsite().replace("''", "'");
			
			//We assign all text that we get from the profile to the respective editTexts
			titleEdit.setText(titleText);
	    	subtitleEdit.setText(subtitleText);
	    	firstNameEdit.setText(firstNameText);
	    	lastNameEdit.setText(lastNameText);
	    	designationEdit.setText(designationText);
	    	addressEdit.setText(addressText);
	    	numberEdit.setText(numberText);
	    	emailEdit.setText(emailText);
	    	websiteEdit.setText(websiteText);
		}
    	else {
    		//If we have 0 profiles saved we hide the spinner layout
			profileLayout.setVisibility(View.GONE);
			//Clear all texts and editTexts which represent profile information
			titleText = "";
			subtitleText = "";
			firstNameText ="";
			lastNameText = "";
			designationText = "";
			addressText = "";
			numberText = "";
			emailText = "";
			websiteText = "";
			titleEdit.setText(titleText);
	    	subtitleEdit.setText(subtitleText);
	    	firstNameEdit.setText(firstNameText);
	    	lastNameEdit.setText(lastNameText);
	    	designationEdit.setText(designationText);
	    	addressEdit.setText(addressText);
	    	numberEdit.setText(numberText);
	    	emailEdit.setText(emailText);
	    	websiteEdit.setText(websiteText);
		}
    	
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);  
		 // A cancelled or failed recognition leaves the fields unchanged. The first match is the
		 // top-ranked result. Codes: 11 title, 12 subtitle, 13 designation, 14 first name, 15 last
		 // name, 16 number, 17 email, 18 website, 19 address. Any other code is ignored.
		 if (resultCode == RESULT_OK) {
			 //Put the first speech recognition result into the field for this request code
			 switch (requestCode) {
				case 11: {
					ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					titleEdit.setText(matches.get(0));
					break;
				}
				case 12: {
					ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					subtitleEdit.setText(matches.get(0));
					break;
				}
				case 13: {
					ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					designationEdit.setText(matches.get(0));
					break;
				}
				case 14: {
					ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					firstNameEdit.setText(matches.get(0));
					break;
				}
				case 15: {
					ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					lastNameEdit.setText(matches.get(0));
					break;
				}
				case 16: {
					ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					numberEdit.setText(matches.get(0));
					break;
				}
				case 17: {
					ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					emailEdit.setText(matches.get(0));
					break;
				}
				case 18: {
					ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					websiteEdit.setText(matches.get(0));
					break;
				}
				case 19: {
					ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					addressEdit.setText(matches.get(0));
					break;
				}
			 }
		 }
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
