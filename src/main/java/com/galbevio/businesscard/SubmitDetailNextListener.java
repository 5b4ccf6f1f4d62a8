package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class SubmitDetailNextListener implements View.OnClickListener {
    private Intent intent;
    private CustomCardSubmitDetail detail;

    SubmitDetailNextListener(CustomCardSubmitDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View arg0) {
        this.detail.businessTitle = this.detail.titleField.getText()
                .toString();
        this.detail.businessSubtitle = this.detail.subtitleField
                .getText().toString();
        this.detail.firstName3 = this.detail.firstNameField.getText()
                .toString();
        this.detail.lastName3 = this.detail.lastNameField.getText()
                .toString();
        this.detail.post3 = this.detail.postField.getText().toString();
        this.detail.address3 = this.detail.addressField.getText()
                .toString();
        this.detail.number = this.detail.numberField.getText()
                .toString();
        this.detail.email6 = this.detail.emailField.getText().toString();
        this.detail.website6 = this.detail.websiteField.getText().toString();
        if (this.detail.businessTitle.trim().equals("")
                || this.detail.firstName3.trim().equals(""))
            Toast.makeText(this.detail, "please enter mandatory fields",
                    Toast.LENGTH_LONG).show();
        else {
            this.intent = new Intent(this.detail, CanvasFontActivity.class);
            this.intent.putExtra("bTitle", this.detail.businessTitle
                    .replace("''", "'"));
            this.intent.putExtra("bDescription", this.detail.businessSubtitle
                    .replace("''", "'"));
            this.intent.putExtra("yourFName", this.detail.firstName3
                    .replace("''", "'"));
            this.intent.putExtra("yourLName", this.detail.lastName3.replace(
                    "''", "'"));
            this.intent.putExtra("yourName", this.detail.firstName3.replace(
                    "''", "'")
                    + " "
                    + this.detail.lastName3.replace("''", "'"));
            this.intent.putExtra("yourPost", this.detail.post3.replace("''",
                    "'"));
            this.intent.putExtra("yourAddress", this.detail.address3.replace(
                    "''", "'"));
            this.intent.putExtra("yourAddress2", "");
            this.intent.putExtra("yourNumber", this.detail.number.replace(
                    "''", "'"));
            this.intent.putExtra("yourEmail", this.detail.email6.replace("''",
                    "'"));
            this.intent.putExtra("yourWebsite", this.detail.website6.replace(
                    "''", "'"));
            this.intent.putExtra("pos", this.detail.position);
            this.detail.startActivity(this.intent);
        }
    }
}
