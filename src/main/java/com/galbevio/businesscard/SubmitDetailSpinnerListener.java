/*
 * Reacts to the profile spinner of CustomCardSubmitDetail by filling or clearing its nine text
 * fields. The chosen values are first written into the activity's draft strings and then copied
 * from there into the fields, so drafts and fields always agree. Row 0 clears everything, and any
 * other row loads the matching stored profile. The first event after adapterIndex is set to some
 * value other than 1 changes nothing.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.widget.AdapterView;

import com.galbevio.businesscard.domain.Profile;

final class SubmitDetailSpinnerListener implements AdapterView.OnItemSelectedListener {
    private CustomCardSubmitDetail detail;

    SubmitDetailSpinnerListener(CustomCardSubmitDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos,
            long id) {
        // The first call only sets adapterIndex to 1 and returns. Only later selections change the
        // form, so an event that arrives before the user picks anything does not wipe the fields.
        if (this.detail.adapterIndex != 1)
            this.detail.adapterIndex = 1;
        else if (pos == 0) {
            this.detail.draftTitle = "";
            this.detail.draftSubtitle = "";
            this.detail.draftFirstName = "";
            this.detail.draftLastName = "";
            this.detail.draftPost = "";
            this.detail.draftAddress = "";
            this.detail.draftNumber = "";
            this.detail.draftEmail = "";
            this.detail.draftWebsite = "";
            this.detail.titleField.setText(this.detail.draftTitle);
            this.detail.subtitleField.setText(this.detail.draftSubtitle);
            this.detail.firstNameField.setText(this.detail.draftFirstName);
            this.detail.lastNameField.setText(this.detail.draftLastName);
            this.detail.postField.setText(this.detail.draftPost);
            this.detail.addressField.setText(this.detail.draftAddress);
            this.detail.numberField.setText(this.detail.draftNumber);
            this.detail.emailField.setText(this.detail.draftEmail);
            this.detail.websiteField.setText(this.detail.draftWebsite);
        } else {
            // The chosen row is stored as selectedProfile before the profile list is checked.
            this.detail.selectedProfile = pos;
            CustomCardSubmitDetail activity = this.detail;
            int position = this.detail.selectedProfile;
            // Row numbers run one ahead of profile indices: row 2 loads profiles.get(1). Any row
            // other than 0 therefore needs at least that many stored profiles.
            if (activity.profiles.size() > 0) {
                activity.profileLayout.setVisibility(View.VISIBLE);
                activity.selectedProfile = position;
                // the first spinner entry is the empty choice
                position--;
                activity.draftTitle = ((Profile) activity.profiles
                        .get(position)).getTitle().replace("''", "'");
                activity.draftSubtitle = ((Profile) activity.profiles
                        .get(position)).getSubtitle().replace("''", "'");
                activity.draftFirstName = ((Profile) activity.profiles
                        .get(position)).getFirstName().replace("''", "'");
                activity.draftLastName = ((Profile) activity.profiles
                        .get(position)).getLastName().replace("''", "'");
                activity.draftPost = ((Profile) activity.profiles
                        .get(position)).getPost().replace("''", "'");
                activity.draftAddress = ((Profile) activity.profiles
                        .get(position)).getAddress().replace("''", "'");
                // The contact number is copied as stored, without the doubled-quote collapsing
                // applied to the other fields.
                activity.draftNumber = ((Profile) activity.profiles
                        .get(position)).getContactNo();
                activity.draftEmail = ((Profile) activity.profiles
                        .get(position)).getEmail().replace("''", "'");
                activity.draftWebsite = ((Profile) activity.profiles
                        .get(position)).getWebsite().replace("''", "'");
                // The fields are filled from the drafts just set, so each field shows the same
                // text its draft holds.
                activity.titleField.setText(activity.draftTitle);
                activity.subtitleField.setText(activity.draftSubtitle);
                activity.firstNameField.setText(activity.draftFirstName);
                activity.lastNameField.setText(activity.draftLastName);
                activity.postField.setText(activity.draftPost);
                activity.addressField.setText(activity.draftAddress);
                activity.numberField.setText(activity.draftNumber);
                activity.emailField.setText(activity.draftEmail);
                activity.websiteField.setText(activity.draftWebsite);
            } else {
                // With no stored profiles the profile area is hidden and the form is cleared in
                // the same way as for row 0.
                activity.profileLayout.setVisibility(View.GONE);
                activity.draftTitle = "";
                activity.draftSubtitle = "";
                activity.draftFirstName = "";
                activity.draftLastName = "";
                activity.draftPost = "";
                activity.draftAddress = "";
                activity.draftNumber = "";
                activity.draftEmail = "";
                activity.draftWebsite = "";
                activity.titleField.setText(activity.draftTitle);
                activity.subtitleField.setText(activity.draftSubtitle);
                activity.firstNameField.setText(activity.draftFirstName);
                activity.lastNameField.setText(activity.draftLastName);
                activity.postField.setText(activity.draftPost);
                activity.addressField.setText(activity.draftAddress);
                activity.numberField.setText(activity.draftNumber);
                activity.emailField.setText(activity.draftEmail);
                activity.websiteField.setText(activity.draftWebsite);
            }
        }
    }

    /**
     * Nothing happens when the selection is cleared, so the fields keep whatever they show.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
