package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel button of the Facebook size dialog. The passed listener is not kept.
 */
final class Card4FacebookCancelListener implements DialogInterface.OnClickListener {

    /**
     * Create a cancel listener for the share dialog
     */
    Card4FacebookCancelListener(Card4FacebookClickListener card) {
    }

    /**
     * Close the share dialog
     *
     * @param dialog share dialog
     * @param id     (not used)
     */
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
