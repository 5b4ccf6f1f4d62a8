/*
 * Runs when Next is pressed on the vertical form. The nine entries are stored on
 * SubmitVerticalInformationActivity, and then a warning toast either appears or
 * VerticalFontSelectActivity is started. It uses the same extra keys as the custom card form,
 * without doubled-quote collapsing, the position extra or a second address line.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Checks the vertical form's mandatory fields, title and first name, and opens the font list with
 * the entered details.
 */
final class SubmitVerticalNextListener implements View.OnClickListener {

	private SubmitVerticalInformationActivity activity;

	SubmitVerticalNextListener(SubmitVerticalInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The values are stored on the activity rather than kept locally, and each click
		// overwrites them with the current field text.
		activity.titleValue = activity.titleField.getText().toString();
		activity.subtitleValue = activity.subtitleField.getText().toString();
		activity.firstNameValue = activity.firstNameField.getText().toString();
		activity.lastNameValue = activity.lastNameField.getText().toString();
		activity.designationValue = activity.designationField.getText().toString();
		activity.addressValue = activity.addressField.getText().toString();
		activity.numberValue = activity.numberField.getText().toString();
		activity.emailValue = activity.emailField.getText().toString();
		activity.websiteValue = activity.websiteField.getText().toString();
		// Whitespace-only input counts as empty.
		if (activity.titleValue.trim().equals("") || activity.firstNameValue.trim().equals("")) {
			// The toast is the only result, and the user stays on the form to fill in the missing
			// fields.
			Toast.makeText(activity, "please enter mandatory fields", Toast.LENGTH_LONG).show();
		} else {
			Intent fontIntent = new Intent(activity, VerticalFontSelectActivity.class);
			fontIntent.putExtra("bTitle", activity.titleValue);
			fontIntent.putExtra("bDescription", activity.subtitleValue);
			fontIntent.putExtra("yourFName", activity.firstNameValue);
			fontIntent.putExtra("yourLName", activity.lastNameValue);
			// First and last names are joined by one space: "Sam" and "Lee" give "Sam Lee", and an
			// empty last name leaves a trailing space.
			fontIntent.putExtra("yourName", activity.firstNameValue + " " + activity.lastNameValue);
			fontIntent.putExtra("yourPost", activity.designationValue);
			fontIntent.putExtra("yourAddress", activity.addressValue);
			fontIntent.putExtra("yourNumber", activity.numberValue);
			fontIntent.putExtra("yourEmail", activity.emailValue);
			fontIntent.putExtra("yourWebsite", activity.websiteValue);
			activity.startActivity(fontIntent);
		}
	}
}
