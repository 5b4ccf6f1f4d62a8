/*
 * Shows stored card profiles one at a time. Every row of the card table becomes a Profile in a
 * spinner, and showProfile copies the chosen profile's fields into the value labels. The database
 * is opened in onCreate and stays open until onDestroy. The profile list is rebuilt from the table
 * in onCreate, in fetchProfiles on each resume, and in deleteSelectedProfile after a row is
 * removed, and each rebuild selects the last entry. An empty table makes hideDetails hide the
 * detail view and disable editing; otherwise showDetails restores it. Deleting goes through a
 * confirmation dialog whose Delete button listener gets this activity.
 */
package com.galbevio.businesscard;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.adapters.ItemInfoAdapter;
import com.galbevio.businesscard.database.CardDatabase;
import com.galbevio.businesscard.domain.Profile;

import java.util.ArrayList;

public class ProfilesManagerActivity extends CardBaseActivity {

	private TextView headBusinessTitle;
	private TextView headYourName;
	private TextView headContact;
	private TextView headYourAddress;
	private TextView businessTitleLabel;
	private TextView businessSubtitleLabel;
	private TextView firstNameLabel;
	private TextView lastNameLabel;
	private TextView postDesignationLabel;
	private TextView numberLabel;
	private TextView emailLabel;
	private TextView websiteLabel;
	private TextView addressLabel;
	private TextView businessTitleValue;
	private TextView businessSubtitleValue;
	private TextView firstNameValue;
	private TextView postDesignationValue;
	private TextView numberValue;
	private TextView lastNameValue;
	private TextView emailValue;
	private TextView websiteValue;
	private TextView addressValue;
	private ImageView addButton;
	private ImageView editButton, deleteButton;

	Spinner profileSpinner;
	private LinearLayout barLayout;

	AdView adView;

	ItemInfoAdapter profileAdapter;
	ArrayList<Profile> profiles = new ArrayList<Profile>();
	/**
	 * Index into profiles of the entry deleteSelectedProfile removes; it must stay below
	 * profiles.size() when a delete runs, or the lookup throws.
	 */
	int selectedIndex = 0;
	boolean hasProfiles = false;

	CardDatabase database;
	Cursor cursor;

	/**
	 * Nothing is deleted here: only the Delete button's listener, given this activity, can act,
	 * and Cancel goes to a listener that is also given it.
	 */
	static void showDeleteDialog(ProfilesManagerActivity activity) {
		new AlertDialog.Builder(activity)
				.setIcon(android.R.drawable.ic_delete)
				.setTitle("Delete Profile?")
				.setMessage("Are you sure you want to delete this profile?")
				.setPositiveButton("Delete", new ProfilesConfirmDialogListener(activity))
				.setNegativeButton("Cancel", new NoOpDialogListener(activity))
				.show();
	}

	/**
	 * Removes the row whose id matches the selected profile; a profile with id 7 gives the where
	 * clause "id=7". The list is then rebuilt from the table, so it needs the database opened in
	 * onCreate and not yet closed by onDestroy.
	 */
	static void deleteSelectedProfile(ProfilesManagerActivity activity) {
		activity.database.delete("TrendsBCards", "id="
				+ activity.profiles.get(activity.selectedIndex).getId());

		activity.cursor = activity.database.query("TrendsBCards");
		// A fresh list replaces the old one; the spinner keeps showing its old adapter until a new
		// one is set below.
		activity.profiles = new ArrayList();

		while (activity.cursor.moveToNext()) {
			// Column order: 0 is the id, 1 the profile name, and 2 to 11 the card fields up to the
			// website. onCreate and onResume read the same order, so a change to the table layout
			// must be made in all three loops.
			int card_id = activity.cursor.getInt(0);
			String profileName = activity.cursor.getString(1);
			String businessTitleText = activity.cursor.getString(2);
			String subTitleText = activity.cursor.getString(3);
			String firstNameText = activity.cursor.getString(4);
			String lastNameText = activity.cursor.getString(5);
			String designationText = activity.cursor.getString(6);
			String addressText = activity.cursor.getString(7);
			String address2Text = activity.cursor.getString(8);
			String numberText = activity.cursor.getString(9);
			String emailText = activity.cursor.getString(10);
			String websiteText = activity.cursor.getString(11);

			// The website string fills both of the last two constructor arguments, and address2 is
			// passed but never shown by showProfile.
			Profile profile = new Profile(card_id, profileName,
					businessTitleText, subTitleText, firstNameText,
					lastNameText, designationText, addressText, address2Text,
					numberText, emailText, websiteText, websiteText);
			activity.profiles.add(profile);
		}
		activity.cursor.close();

		// With no rows left the detail views are hidden. Otherwise a new adapter is set and the
		// last profile is selected; with three rows left that is index 2.
		if (activity.profiles.size() == 0) {
			activity.hideDetails();
		} else {
			activity.showDetails();
			activity.profileAdapter = new ItemInfoAdapter(activity, activity.profiles);
			activity.profileSpinner.setAdapter(activity.profileAdapter);
			activity.profileSpinner.setSelection(activity.profiles.size() - 1);
		}
	}

	/**
	 * Hides the profile bar, every heading, label and value, and disables edit, delete and the
	 * spinner. The add button is left alone, so a first profile can still be created.
	 */
	final void hideDetails() {
		barLayout.setVisibility(View.GONE);
		deleteButton.setEnabled(false);
		editButton.setEnabled(false);
		profileSpinner.setEnabled(false);

		headBusinessTitle.setVisibility(View.GONE);
		headYourName.setVisibility(View.GONE);
		headContact.setVisibility(View.GONE);
		headYourAddress.setVisibility(View.GONE);

		businessTitleLabel.setVisibility(View.GONE);
		businessSubtitleLabel.setVisibility(View.GONE);
		lastNameLabel.setVisibility(View.GONE);
		postDesignationLabel.setVisibility(View.GONE);
		firstNameLabel.setVisibility(View.GONE);
		websiteLabel.setVisibility(View.GONE);
		numberLabel.setVisibility(View.GONE);
		emailLabel.setVisibility(View.GONE);
		businessTitleValue.setVisibility(View.GONE);
		addressLabel.setVisibility(View.GONE);

		businessSubtitleValue.setVisibility(View.GONE);
		firstNameValue.setVisibility(View.GONE);
		postDesignationValue.setVisibility(View.GONE);
		numberValue.setVisibility(View.GONE);
		lastNameValue.setVisibility(View.GONE);
		emailValue.setVisibility(View.GONE);
		websiteValue.setVisibility(View.GONE);
		addressValue.setVisibility(View.GONE);
	}

	/**
	 * Exact reverse of hideDetails; the two must list the same views, or a view will stay hidden
	 * or visible after a switch.
	 */
	final void showDetails() {
		barLayout.setVisibility(View.VISIBLE);
		deleteButton.setEnabled(true);
		editButton.setEnabled(true);
		profileSpinner.setEnabled(true);

		headBusinessTitle.setVisibility(View.VISIBLE);
		headYourName.setVisibility(View.VISIBLE);
		headContact.setVisibility(View.VISIBLE);
		headYourAddress.setVisibility(View.VISIBLE);

		businessTitleLabel.setVisibility(View.VISIBLE);
		businessSubtitleLabel.setVisibility(View.VISIBLE);
		lastNameLabel.setVisibility(View.VISIBLE);
		postDesignationLabel.setVisibility(View.VISIBLE);

		firstNameLabel.setVisibility(View.VISIBLE);
		websiteLabel.setVisibility(View.VISIBLE);
		numberLabel.setVisibility(View.VISIBLE);
		emailLabel.setVisibility(View.VISIBLE);

		businessTitleValue.setVisibility(View.VISIBLE);
		addressLabel.setVisibility(View.VISIBLE);

		businessSubtitleValue.setVisibility(View.VISIBLE);
		firstNameValue.setVisibility(View.VISIBLE);
		postDesignationValue.setVisibility(View.VISIBLE);
		numberValue.setVisibility(View.VISIBLE);
		lastNameValue.setVisibility(View.VISIBLE);
		emailValue.setVisibility(View.VISIBLE);
		websiteValue.setVisibility(View.VISIBLE);
		addressValue.setVisibility(View.VISIBLE);
	}

	/**
	 * Fills the value fields with the given profile.
	 * 
	 * @param profile
	 *            a {@link com.galbevio.businesscard.domain.Profile} object.
	 */
	public final void showProfile(Profile profile) {
		// Only the first address line is shown; the second address column read from the table
		// never reaches a label.
		businessTitleValue.setText(profile.getTitle());
		businessSubtitleValue.setText(profile.getSubtitle());
		postDesignationValue.setText(profile.getPost());
		firstNameValue.setText(profile.getFirstName());
		lastNameValue.setText(profile.getLastName());
		numberValue.setText(profile.getContactNo());
		emailValue.setText(profile.getEmail());
		websiteValue.setText(profile.getWebsite());
		addressValue.setText(profile.getAddress());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_manage_profiles);
		showHomeButton();
		getSupportActionBar().setTitle("Manage Profile");
		loadInterstitialAd(this);

		// The banner starts loading at once but is set GONE right after, so it shows only if
		// ProfilesAdListener makes it visible.
		adView = (AdView) findViewById(R.id.adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		// banner stays hidden until the listener reacts
		adView.setVisibility(View.GONE);
		adView.setAdListener(new ProfilesAdListener(this));

		barLayout = (LinearLayout) findViewById(R.id.ll_profile_bar);

		headBusinessTitle = (TextView) findViewById(R.id.txt_head_business_title);
		headYourName = (TextView) findViewById(R.id.txt_head_your_name);
		headContact = (TextView) findViewById(R.id.txt_head_contact);
		headYourAddress = (TextView) findViewById(R.id.txt_head_your_address);

		businessTitleLabel = (TextView) findViewById(R.id.txt_business_title);
		businessSubtitleLabel = (TextView) findViewById(R.id.txt_business_subtitle);
		firstNameLabel = (TextView) findViewById(R.id.txt_first_name);
		lastNameLabel = (TextView) findViewById(R.id.txt_last_name);
		postDesignationLabel = (TextView) findViewById(R.id.txt_post_designation);
		numberLabel = (TextView) findViewById(R.id.txt_number);
		emailLabel = (TextView) findViewById(R.id.txt_email);
		websiteLabel = (TextView) findViewById(R.id.txt_website);
		addressLabel = (TextView) findViewById(R.id.txt_address);

		businessTitleValue = (TextView) findViewById(R.id.txt_business_title_value);
		businessSubtitleValue = (TextView) findViewById(R.id.txt_business_subtitle_value);
		firstNameValue = (TextView) findViewById(R.id.txt_first_name_value);
		lastNameValue = (TextView) findViewById(R.id.txt_last_name_value);
		postDesignationValue = (TextView) findViewById(R.id.txt_post_designation_value);
		numberValue = (TextView) findViewById(R.id.txt_number_value);
		emailValue = (TextView) findViewById(R.id.txt_email_value);
		websiteValue = (TextView) findViewById(R.id.txt_website_value);
		addressValue = (TextView) findViewById(R.id.txt_address_value);

		profileSpinner = (Spinner) findViewById(R.id.spn_profiles);

		addButton = (ImageView) findViewById(R.id.img_add_profile);
		editButton = (ImageView) findViewById(R.id.img_edit_profile);
		deleteButton = (ImageView) findViewById(R.id.img_delete_profile);

		database = new CardDatabase(this);
		// Opened once for the life of the activity; fetchProfiles and deleteSelectedProfile both
		// rely on it staying open until onDestroy.
		database.open();

		cursor = database.query("TrendsBCards");

		// Same column order as deleteSelectedProfile. onResume runs right after onCreate, so on
		// first launch the table is read twice and this list is replaced at once by fetchProfiles.
		while (cursor.moveToNext()) {

			int card_id = cursor.getInt(0);
			String profileName = cursor.getString(1);
			String businessTitleText = cursor.getString(2);
			String subTitleText = cursor.getString(3);
			String firstNameText = cursor.getString(4);
			String lastNameText = cursor.getString(5);
			String designationText = cursor.getString(6);
			String addressText = cursor.getString(7);
			String address2Text = cursor.getString(8);
			String numberText = cursor.getString(9);
			String emailText = cursor.getString(10);

			String websiteText = cursor.getString(11);

			Profile profile = new Profile(card_id, profileName,
					businessTitleText, subTitleText, firstNameText,
					lastNameText, designationText, addressText, address2Text,
					numberText, emailText, websiteText, websiteText);

			profiles.add(profile);
		}
		cursor.close();
		if (profiles.size() == 0) {
			hideDetails();
		} else {
			showDetails();

			profileAdapter = new ItemInfoAdapter(this, profiles);
			profileSpinner.setAdapter(profileAdapter);
			// Selects the most recently read profile, the last row the cursor returned.
			profileSpinner.setSelection(profiles.size() - 1);
		}

		// The selection listener is attached after the first selection is set; it is the listener
		// that keeps the shown profile in step with the spinner.
		profileSpinner.setOnItemSelectedListener(new ProfilesItemSelectedListener(this));

		// Add, edit and delete each get a listener holding this activity; delete is disabled by
		// hideDetails whenever the table is empty.
		addButton.setOnClickListener(new OpenNewProfileListener(this));

		editButton.setOnClickListener(new EditProfileListener(this));

		deleteButton.setOnClickListener(new DeleteProfileClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the connection opened in onCreate; nothing in this activity may query the
		// database after this point.
		database.close();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume makes profiles added or changed on another screen appear when
		// the user returns here.
		fetchProfiles();
	}

	/**
	 * Same rebuild as deleteSelectedProfile: the old list is replaced, not cleared, and the last
	 * profile is selected again.
	 */
	final void fetchProfiles() {
		cursor = database.query("TrendsBCards");
		profiles = new ArrayList();

		while (cursor.moveToNext()) {
			int card_id = cursor.getInt(0);
			String profileName = cursor.getString(1);
			String businessTitleText = cursor.getString(2);
			String subTitleText = cursor.getString(3);
			String firstNameText = cursor.getString(4);
			String lastNameText = cursor.getString(5);
			String designationText = cursor.getString(6);
			String addressText = cursor.getString(7);
			String address2Text = cursor.getString(8);
			String numberText = cursor.getString(9);
			String emailText = cursor.getString(10);
			// websiteText and imagePathText both read column 11.
			String websiteText = cursor.getString(11);
			String imagePathText = cursor.getString(11);

			Profile profile = new Profile(card_id, profileName,
					businessTitleText, subTitleText, firstNameText,
					lastNameText, designationText, addressText, address2Text,
					numberText, emailText, websiteText, imagePathText);
			profiles.add(profile);
		}
		cursor.close();

		if (profiles.size() == 0) {
			hideDetails();
		} else {
			showDetails();
			profileAdapter = new ItemInfoAdapter(this, profiles);
			profileSpinner.setAdapter(profileAdapter);
			// A new adapter is built on every call, so the spinner never holds a stale list after
			// a reload.
			profileSpinner.setSelection(profiles.size() - 1);
		}
	}

}
