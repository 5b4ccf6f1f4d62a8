package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel button of the Gmail size dialog. The passed listener is not kept.
 */
final class Card4GmailCancelListener implements DialogInterface.OnClickListener {

    /**
     * Create a cancel listener for the share dialog
     */
    Card4GmailCancelListener(Card4GmailClickListener card) {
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
