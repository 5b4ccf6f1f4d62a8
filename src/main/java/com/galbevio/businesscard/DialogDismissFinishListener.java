/*
 * Dialog button handler that dismisses the dialog and then finishes the CardDesigner activity, so
 * one press both closes the prompt and leaves the designer screen.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class DialogDismissFinishListener implements DialogInterface.OnClickListener {
    private CardDesigner designer;

    DialogDismissFinishListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        dialogInterface.dismiss();
        this.designer.finish();
    }
}
