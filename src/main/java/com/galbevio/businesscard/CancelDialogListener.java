/*
 * Handles a dialog button press by cancelling the dialog, which closes it; this handler does
 * nothing else.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    CancelDialogListener(SaveConfirmOpener saveConfirmOpener) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        dialogInterface.cancel();
    }
}
