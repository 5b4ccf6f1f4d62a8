package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel button of the Twitter size dialog. The passed listener is not kept.
 */
final class Card4TwitterCancelListener implements DialogInterface.OnClickListener {

    /**
     * Create a cancel listener for the share dialog
     */
    Card4TwitterCancelListener(Card4TwitterClickListener card) {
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
