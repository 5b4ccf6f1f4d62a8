/*
 * Saves the EditProfilesActivity form on click. It reads the nine text fields into the activity's
 * edited values and checks that title and first name are filled. It then writes all nine values as
 * one update on the TrendsBCards table and finishes the activity. A fresh CardDatabase is opened
 * and closed around that single update.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.widget.Toast;

import com.galbevio.businesscard.database.CardDatabase;

final class SaveProfileListener implements View.OnClickListener {
    private EditProfilesActivity activity;

    SaveProfileListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        // These plain texts are replaced a few lines down by the escapeQuotes results of the same
        // fields, and those results are what the update uses.
        this.activity.editedTitle = this.activity.titleField.getText().toString();
        this.activity.editedSubtitle = this.activity.subtitleField.getText().toString();
        this.activity.editedFirstName = this.activity.firstNameField.getText().toString();
        this.activity.editedLastName = this.activity.lastNameField.getText().toString();
        this.activity.editedPost = this.activity.designationField.getText().toString();
        this.activity.editedAddress = this.activity.addressField.getText().toString();
        this.activity.editedNumber = this.activity.numberField.getText().toString();
        this.activity.editedEmail = this.activity.emailField.getText().toString();
        this.activity.editedWebsite = this.activity.websiteField.getText().toString();
        this.activity.editedTitle = EditProfilesActivity.escapeQuotes(this.activity.titleField.getText().toString());
        this.activity.editedSubtitle = EditProfilesActivity.escapeQuotes(this.activity.subtitleField.getText()
                .toString());
        this.activity.editedFirstName = EditProfilesActivity.escapeQuotes(this.activity.firstNameField.getText()
                .toString());
        this.activity.editedLastName = EditProfilesActivity.escapeQuotes(this.activity.lastNameField.getText()
                .toString());
        this.activity.editedPost = EditProfilesActivity.escapeQuotes(this.activity.designationField.getText()
                .toString());
        this.activity.editedAddress = EditProfilesActivity.escapeQuotes(this.activity.addressField.getText().toString());
        this.activity.editedNumber = EditProfilesActivity.escapeQuotes(this.activity.numberField.getText().toString());
        this.activity.editedEmail = EditProfilesActivity.escapeQuotes(this.activity.emailField.getText().toString());
        this.activity.editedWebsite = EditProfilesActivity.escapeQuotes(this.activity.websiteField.getText().toString());
        // Whitespace-only input counts as empty: a title of "   " trims to "" and blocks the save.
        // The form stays open for correction and nothing is written.
        if (this.activity.editedTitle.trim().equals("") || this.activity.editedFirstName.trim().equals("")) {
            Toast.makeText(this.activity, "please enter mandatory fields", Toast.LENGTH_LONG)
                    .show();
            return;
        } else {
            this.activity.draftCardId = this.activity.draftCardId.replace("'", "''");
            // The helper is created and opened just before the update and closed right after it on
            // this path.
            this.activity.profileHelper = new CardDatabase(this.activity);
            this.activity.profileHelper.open();
            // The SET clause splices each edited value between single quotes, so a title of Acme
            // gives title = 'Acme'. The row is picked by the activity's cardId, turned to a string
            // with any single quote doubled.
            this.activity.profileHelper.update(
                    "TrendsBCards",
                    "title = '" + this.activity.editedTitle + "',subtitle = '" + this.activity.editedSubtitle
                            + "',firstname = '" + this.activity.editedFirstName + "',lastname = '"
                            + this.activity.editedLastName + "',post = '" + this.activity.editedPost + "',address1 = '"
                            + this.activity.editedAddress + "',contactno = '" + this.activity.editedNumber + "',email = '"
                            + this.activity.editedEmail + "',website = '" + this.activity.editedWebsite + "' ",
                    "id = '" + String.valueOf(this.activity.cardId).replace("'", "''") + "'");
            this.activity.profileHelper.close();
            Toast.makeText(this.activity, "profile modified successfully", Toast.LENGTH_LONG)
                    .show();
            // Finishing happens only after the update and toast, closing the editing screen.
            this.activity.finish();
            return;
        }
    }
}
