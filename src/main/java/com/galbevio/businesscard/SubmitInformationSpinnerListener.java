/*
 * Reacts to profile spinner selections on SubmitInformationActivity. The first event only arms the
 * listener through spinnerReady. After that, position 0 empties all nine text values and their
 * edit boxes, and any other position is saved in currentPosition and passed to showProfile.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.widget.AdapterView;

final class SubmitInformationSpinnerListener implements AdapterView.OnItemSelectedListener {

    private SubmitInformationActivity activity;

    SubmitInformationSpinnerListener(SubmitInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The first selection event comes from the spinner's initial layout and is skipped
        if (activity.spinnerReady != 1) {
            // Any value other than 1 counts as not ready; once it is 1, every later event is
            // handled below.
            activity.spinnerReady = 1;
        } else {
            if (pos == 0) {
                // The strings are cleared first and then copied into the boxes, so each box ends
                // up empty and matches its string.
                activity.titleText = "";
                activity.subtitleText = "";
                activity.firstNameText = "";
                activity.lastNameText = "";
                activity.designationText = "";
                activity.addressText = "";
                activity.numberText = "";
                activity.emailText = "";
                activity.websiteText = "";
                activity.titleEdit.setText(activity.titleText);
                activity.subtitleEdit.setText(activity.subtitleText);
                activity.firstNameEdit.setText(activity.firstNameText);
                activity.lastNameEdit.setText(activity.lastNameText);
                activity.designationEdit.setText(activity.designationText);
                activity.addressEdit.setText(activity.addressText);
                activity.numberEdit.setText(activity.numberText);
                activity.emailEdit.setText(activity.emailText);
                activity.websiteEdit.setText(activity.websiteText);
            } else {
                activity.currentPosition = pos;
                activity.showProfile(activity.currentPosition);
            }
        }
    }

    /**
     * Losing the selection changes nothing.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
