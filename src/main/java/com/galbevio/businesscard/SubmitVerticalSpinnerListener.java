/*
 * Handles profile spinner choices on SubmitVerticalInformationActivity with the same three-way
 * logic as SubmitInformationSpinnerListener, but with this activity's own field names. The first
 * event is skipped, position 0 clears everything, and any other position goes to showProfile.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.widget.AdapterView;

final class SubmitVerticalSpinnerListener implements AdapterView.OnItemSelectedListener {

    private SubmitVerticalInformationActivity activity;

    SubmitVerticalSpinnerListener(SubmitVerticalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The first selection event comes from the spinner's initial layout and is skipped
        if (activity.spinnerReady != 1) {
            // Any value other than 1 counts as not ready; once it is 1, every later event goes to
            // the branch below.
            activity.spinnerReady = 1;
        } else {
            // Position 0 clears all nine values and their fields. Any other position is stored in
            // profilePosition and shown.
            if (pos == 0) {
                // The nine strings are cleared before the fields, so each field is set to an empty
                // string.
                activity.titleValue = "";
                activity.subtitleValue = "";
                activity.firstNameValue = "";
                activity.lastNameValue = "";
                activity.designationValue = "";
                activity.addressValue = "";
                activity.numberValue = "";
                activity.emailValue = "";
                activity.websiteValue = "";
                activity.titleField.setText(activity.titleValue);
                activity.subtitleField.setText(activity.subtitleValue);
                activity.firstNameField.setText(activity.firstNameValue);
                activity.lastNameField.setText(activity.lastNameValue);
                activity.designationField.setText(activity.designationValue);
                activity.addressField.setText(activity.addressValue);
                activity.numberField.setText(activity.numberValue);
                activity.emailField.setText(activity.emailValue);
                activity.websiteField.setText(activity.websiteValue);
            } else {
                // The position is passed unchanged, and position 0 never reaches showProfile.
                activity.profilePosition = pos;
                activity.showProfile(activity.profilePosition);
            }
        }
    }

    /**
     * Losing the selection leaves both the values and the fields untouched.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
