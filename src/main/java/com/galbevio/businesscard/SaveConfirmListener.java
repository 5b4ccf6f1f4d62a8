/*
 * Yes-button handler for the save prompt: it cancels the dialog, sets the designer's saveRequested
 * flag, then calls renderCard, so the flag is already true during that call.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class SaveConfirmListener implements DialogInterface.OnClickListener {
    private SaveConfirmOpener owner;

    SaveConfirmListener(SaveConfirmOpener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        dialogInterface.cancel();
        this.owner.designer.saveRequested = true;
        this.owner.designer.renderCard();
    }
}
