/*
 * Dialog button handler that only dismisses the dialog, leaving the designer and its card
 * untouched.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    DialogDismissListener(CardDesigner cardDesigner) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        dialogInterface.dismiss();
    }
}
