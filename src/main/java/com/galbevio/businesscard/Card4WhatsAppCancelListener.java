package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel button of the WhatsApp size dialog. The passed listener is not kept.
 */
final class Card4WhatsAppCancelListener implements DialogInterface.OnClickListener {

    /**
     * Create a cancel listener for the share dialog
     */
    Card4WhatsAppCancelListener(Card4WhatsAppClickListener card) {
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
