/*
 * Handles the Cancel button of the save size dialog that Card3SaveClickListener opens.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class Card3SaveCancelListener implements DialogInterface.OnClickListener {
    Card3SaveCancelListener(Card3SaveClickListener owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancel only closes the size dialog, so nothing is scaled or saved.
        dialog.dismiss();
    }
}
