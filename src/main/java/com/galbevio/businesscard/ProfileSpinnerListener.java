/*
 * Clears the profile edit form when the first spinner entry is picked. It works through the owning
 * EditProfilesActivity's package-visible fields, using its spinnerReady flag to ignore the first
 * selection event it receives.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.widget.AdapterView;

final class ProfileSpinnerListener implements AdapterView.OnItemSelectedListener {
    private EditProfilesActivity activity;

    ProfileSpinnerListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos,
            long id) {
        // Any value other than 1 means no event has been seen yet, so that first callback only
        // sets the flag and the fields keep their contents.
        if (this.activity.spinnerReady != 1)
            this.activity.spinnerReady = 1;
        else
            if (pos == 0) {
                this.activity.draftTitle = "";
                this.activity.draftSubtitle = "";
                this.activity.draftFirstName = "";
                this.activity.draftLastName = "";
                this.activity.draftPost = "";
                this.activity.draftAddress = "";
                this.activity.draftNumber = "";
                this.activity.draftEmail = "";
                this.activity.draftWebsite = "";
                // The fields are filled from the drafts just cleared, so both end up empty
                // together.
                this.activity.titleField.setText(this.activity.draftTitle);
                this.activity.subtitleField.setText(this.activity.draftSubtitle);
                this.activity.firstNameField.setText(this.activity.draftFirstName);
                this.activity.lastNameField.setText(this.activity.draftLastName);
                this.activity.designationField.setText(this.activity.draftPost);
                this.activity.addressField.setText(this.activity.draftAddress);
                this.activity.numberField.setText(this.activity.draftNumber);
                this.activity.emailField.setText(this.activity.draftEmail);
                this.activity.websiteField.setText(this.activity.draftWebsite);
            }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
