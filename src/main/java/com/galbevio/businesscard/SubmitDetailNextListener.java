/*
 * Next button of the custom card form. It copies all nine text fields of CustomCardSubmitDetail
 * into that activity's string fields. It then either warns that the mandatory title or first name
 * is missing, or opens CanvasFontActivity with every value as an extra plus the card position.
 */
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
        // Every click reads the fields again and overwrites the values stored on the activity, so
        // they always match what is on screen at the moment of the click.
        this.detail.businessTitle = this.detail.titleField.getText()
                .toString();
        this.detail.businessSubtitle = this.detail.subtitleField
                .getText().toString();
        this.detail.enteredFirstName = this.detail.firstNameField.getText()
                .toString();
        this.detail.enteredLastName = this.detail.lastNameField.getText()
                .toString();
        this.detail.enteredPost = this.detail.postField.getText().toString();
        this.detail.enteredAddress = this.detail.addressField.getText()
                .toString();
        this.detail.number = this.detail.numberField.getText()
                .toString();
        this.detail.enteredEmail = this.detail.emailField.getText().toString();
        this.detail.enteredWebsite = this.detail.websiteField.getText().toString();
        // trim() makes whitespace-only input count as empty, so a title of "   " shows the toast
        // and opens nothing.
        if (this.detail.businessTitle.trim().equals("")
                || this.detail.enteredFirstName.trim().equals(""))
            Toast.makeText(this.detail, "please enter mandatory fields",
                    Toast.LENGTH_LONG).show();
        else {
            // The intent is kept in a field, but a fresh one is built on each valid click.
            this.intent = new Intent(this.detail, CanvasFontActivity.class);
            // Doubled single quotes are collapsed, so "it''s" is sent as "it's"; a text without
            // them passes through unchanged.
            this.intent.putExtra("bTitle", this.detail.businessTitle
                    .replace("''", "'"));
            this.intent.putExtra("bDescription", this.detail.businessSubtitle
                    .replace("''", "'"));
            this.intent.putExtra("yourFName", this.detail.enteredFirstName
                    .replace("''", "'"));
            this.intent.putExtra("yourLName", this.detail.enteredLastName.replace(
                    "''", "'"));
            // The full name is the first and last names joined by one space; with first name "Sam"
            // and an empty last name it becomes "Sam " with a trailing space.
            this.intent.putExtra("yourName", this.detail.enteredFirstName.replace(
                    "''", "'")
                    + " "
                    + this.detail.enteredLastName.replace("''", "'"));
            this.intent.putExtra("yourPost", this.detail.enteredPost.replace("''",
                    "'"));
            this.intent.putExtra("yourAddress", this.detail.enteredAddress.replace(
                    "''", "'"));
            // The second address line is always sent empty from this form.
            this.intent.putExtra("yourAddress2", "");
            this.intent.putExtra("yourNumber", this.detail.number.replace(
                    "''", "'"));
            this.intent.putExtra("yourEmail", this.detail.enteredEmail.replace("''",
                    "'"));
            this.intent.putExtra("yourWebsite", this.detail.enteredWebsite.replace(
                    "''", "'"));
            // Passes the activity's position value so the next screen receives it together with
            // the text.
            this.intent.putExtra("pos", this.detail.position);
            this.detail.startActivity(this.intent);
        }
    }
}
