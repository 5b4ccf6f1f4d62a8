/*
 * First step of saving a new profile. It copies every form field into the activity's string fields
 * after escapeQuotes. If the business title and first name are not blank, it asks for a profile
 * name in a dialog whose SAVE handler, ProfileSaveDialogListener, does the database insert. The
 * activity field is package-visible so the dialog listeners can reach the form values through this
 * object.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class ProfileSaveClickListener implements View.OnClickListener
{
    final NewProfilesActivity activity;

    ProfileSaveClickListener(NewProfilesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // The values are stored on the activity before validation, so they are updated even when
        // the check below fails.
        activity.businessTitle = NewProfilesActivity.escapeQuotes(activity.titleField.getText().toString());
        activity.businessSubtitle = NewProfilesActivity.escapeQuotes(activity.subtitleField.getText().toString());
        activity.firstName = NewProfilesActivity.escapeQuotes(activity.firstNameField.getText().toString());
        activity.lastName = NewProfilesActivity.escapeQuotes(activity.lastNameField.getText().toString());
        activity.postDesignation = NewProfilesActivity.escapeQuotes(activity.designationField.getText().toString());
        activity.address = NewProfilesActivity.escapeQuotes(activity.addressField.getText().toString());
        activity.number = NewProfilesActivity.escapeQuotes(activity.numberField.getText().toString());
        activity.email = NewProfilesActivity.escapeQuotes(activity.emailField.getText().toString());
        activity.website = NewProfilesActivity.escapeQuotes(activity.websiteField.getText().toString());
        // Blank means empty after trim, so "   " fails. Title and first name are the only required
        // fields, and every other field may be empty.
        if (!activity.businessTitle.trim().equals("") && !activity.firstName.trim().equals("")) {
            activity.lastProfileName = activity.lastProfileName.replace("'", "''");
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle("Enter Your Profile Name");
            final EditText input = new EditText(activity);
            alert.setView(input);
            alert.setPositiveButton("SAVE", new ProfileSaveDialogListener(this, input));
            alert.setNegativeButton("CANCEL", new ProfileSaveCancelListener(this));
            alert.create().show();
        }
        else {
            Toast.makeText(activity, "please enter mandatory fields", Toast.LENGTH_LONG).show();
        }
    }
}
