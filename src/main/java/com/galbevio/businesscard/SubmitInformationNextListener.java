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
        // comes from emailEdit via cardNumber.
        activity.companyTitle = activity.titleEdit.getText().toString();
        activity.companySubtitle = activity.subtitleEdit.getText().toString();
        activity.cardPost = activity.firstNameEdit.getText().toString();
        activity.cardEmail = activity.lastNameEdit.getText().toString();
        activity.cardPhone = activity.designationEdit.getText().toString();
        activity.cardAddress = activity.addressEdit.getText().toString();
        activity.cardWebsite = activity.numberEdit.getText().toString();
        activity.cardNumber = activity.emailEdit.getText().toString();
        activity.cardFont = activity.websiteEdit.getText().toString();
        // Title and first name are mandatory, and whitespace-only input counts as empty.
        if (activity.companyTitle.trim().equals("") || activity.cardPost.trim().equals("")) {
            Toast.makeText(activity, "please enter mandatory fields", Toast.LENGTH_LONG).show();
        } else {
            // profileName has its single quotes doubled. Values sent on have doubled quotes turned
            // back, e.g. it''s becomes it's.
            activity.profileName = activity.profileName.replace("'", "''");
            intent = new Intent(activity, FontActivity.class);
            intent.putExtra("bTitle", activity.companyTitle.replace("''", "'"));
            intent.putExtra("bDescription", activity.companySubtitle.replace("''", "'"));
            intent.putExtra("yourFName", activity.cardPost.replace("''", "'"));
            intent.putExtra("yourLName", activity.cardEmail.replace("''", "'"));
            // Joins first and last name with one space, so an empty last name leaves a trailing
            // space.
            intent.putExtra("yourName", activity.cardPost.replace("''", "'") + " " + activity.cardEmail.replace("''", "'"));
            intent.putExtra("yourPost", activity.cardPhone.replace("''", "'"));
            intent.putExtra("yourAddress", activity.cardAddress.replace("''", "'"));
            intent.putExtra("yourNumber", activity.cardWebsite.replace("''", "'"));
            intent.putExtra("yourEmail", activity.cardNumber.replace("''", "'"));
            intent.putExtra("yourWebsite", activity.cardFont.replace("''", "'"));
            activity.startActivity(intent);
        }
    }
}
