/*
 * Handles the Next step of SubmitInformationActivity. It copies the nine edit boxes into the
 * activity's fields and requires a company title and a first name. When both are present, it opens
 * FontActivity with the values as string extras.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class SubmitInformationNextListener implements View.OnClickListener {
    private SubmitInformationActivity activity;
    private Intent intent;

    SubmitInformationNextListener(SubmitInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    @Override
    public final void onClick(View v) {
        // Each extra below matches the edit box its value was read from. For example, yourEmail
        // comes from emailEdit via cardEmailAddress.
        activity.companyTitle = activity.titleEdit.getText().toString();
        activity.companySubtitle = activity.subtitleEdit.getText().toString();
        activity.cardFirstName = activity.firstNameEdit.getText().toString();
        activity.cardLastName = activity.lastNameEdit.getText().toString();
        activity.cardDesignation = activity.designationEdit.getText().toString();
        activity.cardAddress = activity.addressEdit.getText().toString();
        activity.cardContactNo = activity.numberEdit.getText().toString();
        activity.cardEmailAddress = activity.emailEdit.getText().toString();
        activity.cardWebAddress = activity.websiteEdit.getText().toString();
        // A value of only spaces counts as empty after trim. The other seven fields may stay
        // empty. The activity fields above are already overwritten even when this check fails.
        if (activity.companyTitle.trim().equals("") || activity.cardFirstName.trim().equals("")) {
            Toast.makeText(activity, "please enter mandatory fields", Toast.LENGTH_LONG).show();
        } else {
            // Doubles every single quote in profileName and stores it back, so O'Neil becomes
            // O''Neil and a second valid click makes it O''''Neil. profileName itself is not put
            // into the intent.
            activity.profileName = activity.profileName.replace("'", "''");
            intent = new Intent(activity, FontActivity.class);
            // Each extra collapses a doubled quote to one, so Joe''s becomes Joe's, while text
            // with single quotes passes unchanged.
            intent.putExtra("bTitle", activity.companyTitle.replace("''", "'"));
            intent.putExtra("bDescription", activity.companySubtitle.replace("''", "'"));
            intent.putExtra("yourFName", activity.cardFirstName.replace("''", "'"));
            intent.putExtra("yourLName", activity.cardLastName.replace("''", "'"));
            // yourName joins the first and last names with one space, so an empty last name leaves
            // a trailing space, as in Ann followed by a space.
            intent.putExtra("yourName", activity.cardFirstName.replace("''", "'") + " " + activity.cardLastName.replace("''", "'"));
            intent.putExtra("yourPost", activity.cardDesignation.replace("''", "'"));
            intent.putExtra("yourAddress", activity.cardAddress.replace("''", "'"));
            intent.putExtra("yourNumber", activity.cardContactNo.replace("''", "'"));
            intent.putExtra("yourEmail", activity.cardEmailAddress.replace("''", "'"));
            intent.putExtra("yourWebsite", activity.cardWebAddress.replace("''", "'"));
            activity.startActivity(intent);
        }
    }
}
