/*
 * Dialog button handler that cancels the dialog and then finishes the CardDesigner activity, so
 * the designer screen closes.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {
    private CardDesigner designer;

    ExitCancelListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        dialogInterface.cancel();
        this.designer.finish();
    }
}
