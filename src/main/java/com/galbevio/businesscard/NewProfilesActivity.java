/*
 * Runs the add-profile form. onCreate builds the form and marks the business title and first name
 * hints with a red asterisk as required. It hides the profile picker and hands this activity to
 * the listeners of the submit button and the nine microphone buttons. A microphone launch comes
 * back through onActivityResult, which uses the request code to pick the field and fills it with
 * the first recognized phrase. onCreate also reads every row of the card table once to build the
 * profile name list, then closes the cursor and database.
 */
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

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.database.CardDatabase;

import java.util.ArrayList;

public class NewProfilesActivity extends CardBaseActivity {

	private ImageView submitButton;
	private Cursor cursor;

	private ArrayList businessTitles = new ArrayList();
	private ArrayList subtitles = new ArrayList();
	CardDatabase database;

	ArrayList profileNames = new ArrayList();

	String businessTitle = "";
	String businessSubtitle = "";
	String firstName = "";
	String lastName = "";
	String postDesignation = "";
	String address = "";
	String number = "";
	String email = "";
	String website = "";
	String lastProfileName = "";

	EditText titleField;
	EditText subtitleField;
	EditText firstNameField;
	EditText lastNameField;
	EditText designationField;
	EditText addressField;
	EditText numberField;
	EditText emailField;
	EditText websiteField;

	private RelativeLayout profileLayout;
	private Spinner profileSpinner;

	private ImageView micBusinessTitle;
	private ImageView micBusinessSubtitle;
	private ImageView micFirstName;
	private ImageView micLastName;
	private ImageView micPostDesignation;
	private ImageView micNumber;
	private ImageView micEmail;
	private ImageView micWebsite;

	private ImageView micAddress;

	/**
	 * Doubles every single quote, the way SQL string literals escape them, so O'Neil becomes
	 * O''Neil; text without quotes is returned unchanged.
	 */
	public static String escapeQuotes(String str) {
		return str.replace("'", "''");
	}

	/** Fire an intent to start the speech recognition activity. */
	public final void startSpeechRecognition(String msg, int requestCode) {
		// The request code decides which field receives the text: onActivityResult only handles 11
		// to 19, and any other code is silently dropped.
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

		intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getClass()
				.getPackage().getName());

		// Prompt the user to speak
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT, msg);

		// Specify the Recognition model to recognize speech
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

		// Set the maximum number of desired results
		intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);

		// Set the language
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

		// Fire the intent and wait for the result.
		startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled, so a cancelled or failed recognition leaves every field as it
		// was.
		super.onActivityResult(requestCode, resultCode, data);
		// Catch the intent results.
		if (resultCode == RESULT_OK) {
			// Codes map to fields as 11 title, 12 subtitle, 13 designation, 14 first name, 15 last
			// name, 16 number, 17 email, 18 website, 19 address; the code that starts recognition
			// must use the same numbers.
			switch (requestCode) {
			case 11:
				ArrayList<String> matches11 = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				// Up to five candidates are requested, and index 0, the recognizer's top match,
				// replaces the field text rather than being appended to it.
				titleField.setText(matches11.get(0).toString());
				break;
			case 12:
				ArrayList<String> matches12 = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				subtitleField.setText(matches12.get(0).toString());
				break;
			case 13:
				ArrayList<String> matches13 = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				designationField.setText(matches13.get(0).toString());
				break;
			case 14:
				ArrayList<String> matches14 = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				firstNameField.setText(matches14.get(0).toString());
				break;
			case 15:
				ArrayList<String> matches15 = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				lastNameField.setText(matches15.get(0).toString());
				break;
			case 16:
				ArrayList<String> matches16 = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				numberField.setText(matches16.get(0).toString());
				break;
			case 17:
				ArrayList<String> matches17 = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				emailField.setText(matches17.get(0).toString());
				break;
			case 18:
				ArrayList<String> matches18 = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				websiteField.setText(matches18.get(0).toString());
				break;
			case 19:
				ArrayList<String> matches19 = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				addressField.setText(matches19.get(0).toString());
				break;

			// Codes outside 11 to 19 fall here and change nothing.
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or the framework
		// throws, so this call must stay above the layout call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.submit_detail);
		setUpToolbar();
		getSupportActionBar().setTitle("Add profile");
		loadInterstitialAd(this);

		findViewById(R.id.title);
		titleField = (EditText) findViewById(R.id.edt_business_title);
		subtitleField = (EditText) findViewById(R.id.edt_business_subtitle);
		firstNameField = (EditText) findViewById(R.id.edt_first_name);
		lastNameField = (EditText) findViewById(R.id.edt_last_name);
		designationField = (EditText) findViewById(R.id.edt_post_designation);
		addressField = (EditText) findViewById(R.id.edt_address);
		numberField = (EditText) findViewById(R.id.edt_number);
		emailField = (EditText) findViewById(R.id.edt_email);
		websiteField = (EditText) findViewById(R.id.edt_website);

		micBusinessTitle = (ImageView) findViewById(R.id.img_mic_business_title);
		micBusinessSubtitle = (ImageView) findViewById(R.id.img_mic_business_subtitle);
		micFirstName = (ImageView) findViewById(R.id.img_mic_first_name);
		micLastName = (ImageView) findViewById(R.id.img_mic_last_name);
		micPostDesignation = (ImageView) findViewById(R.id.img_mic_post_designation);
		micAddress = (ImageView) findViewById(R.id.img_mic_address);
		micNumber = (ImageView) findViewById(R.id.img_mic_number);
		micEmail = (ImageView) findViewById(R.id.img_mic_email);
		micWebsite = (ImageView) findViewById(R.id.img_mic_website);

		submitButton = (ImageView) findViewById(R.id.submit);

		profileLayout = (RelativeLayout) findViewById(R.id.ltProfile);

		profileSpinner = (Spinner) findViewById(R.id.spnProfile);

		// This screen only creates profiles, so both the profile spinner and the layout around it
		// are removed from the layout pass.
		profileSpinner.setVisibility(View.GONE);
		profileLayout.setVisibility(View.GONE);

		// Html.fromHtml turns the markup into styled hint text: a grey label, plus a red asterisk
		// only on the two required fields, business title and first name.
		titleField.setHint(Html
				.fromHtml("<font color = '#c0c0c0'>Business Title</font>"
						+ "<font color = 'red'> *</font>"));
		firstNameField.setHint(Html
				.fromHtml("<font color = '#c0c0c0'>First Name</font>"
						+ "<font color = 'red'> *</font>"));

		subtitleField.setHint(Html
				.fromHtml("<font color = '#c0c0c0'>Business Subtitle</font>"));
		lastNameField.setHint(Html
				.fromHtml("<font color = '#c0c0c0'>Last Name</font>"));
		designationField.setHint(Html
				.fromHtml("<font color = '#c0c0c0'>Post/Designation</font>"));
		addressField.setHint(Html
				.fromHtml("<font color = '#c0c0c0'>Address</font>"));
		numberField
				.setHint(Html.fromHtml("<font color = '#c0c0c0'>Number</font>"));
		emailField.setHint(Html.fromHtml("<font color = '#c0c0c0'>Email</font>"));
		websiteField.setHint(Html
				.fromHtml("<font color = '#c0c0c0'>Website</font>"));

		// Each listener is given this activity, so it can read the form fields, which have package
		// access, and call back into the activity.
		submitButton.setOnClickListener(new ProfileSaveClickListener(this));

		micBusinessTitle.setOnClickListener(new SpeakNewProfileTitleListener(this));

		micBusinessSubtitle.setOnClickListener(new SpeakNewProfileSubtitleListener(this));

		micPostDesignation.setOnClickListener(new SpeakNewProfilePostListener(this));

		micFirstName.setOnClickListener(new SpeakNewProfileFirstNameListener(this));

		micLastName.setOnClickListener(new SpeakNewProfileLastNameListener(this));

		micNumber.setOnClickListener(new SpeakNewProfileNumberListener(this));

		micEmail.setOnClickListener(new SpeakNewProfileEmailListener(this));

		micWebsite.setOnClickListener(new SpeakNewProfileWebsiteListener(this));

		micAddress.setOnClickListener(new SpeakNewProfileAddressListener(this));

		// The database is read once here, only to collect profile names, and closed after.
		database = new CardDatabase(this);
		database.open();
		// Rows of the card table are read with column 0 as the id and column 1 as the profile
		// name.
		cursor = database.query("TrendsBCards");

		businessTitles.clear();
		profileNames.clear();
		subtitles.clear();

		// "No Profile" always sits at index 0, so N stored rows give N + 1 names; two rows give
		// three entries.
		profileNames.add("No Profile");

		while (cursor.moveToNext()) {
			int card_id = cursor.getInt(0);
			String name = cursor.getString(1);
			// After the loop this holds the name from the last row read, or stays "" when the
			// table is empty.
			lastProfileName = name;

			profileNames.add(name);
		}
		// Both are closed before onCreate returns, so any later database use in this activity has
		// to open it again.
		cursor.close();
		database.close();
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
