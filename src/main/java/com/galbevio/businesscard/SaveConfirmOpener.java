/*
 * On click, asks in a cancelable dialog whether to save the business card. Yes goes to
 * SaveConfirmListener, which flags a save and redraws, and No goes to CancelDialogListener, which
 * only closes the dialog.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class SaveConfirmOpener implements View.OnClickListener {
    final CardDesigner designer;

    SaveConfirmOpener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.designer);
        builder.setMessage("Do you want to save your business card?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new SaveConfirmListener(this));
        builder.setNegativeButton("No", new CancelDialogListener(this));
        builder.create().show();
    }
}
