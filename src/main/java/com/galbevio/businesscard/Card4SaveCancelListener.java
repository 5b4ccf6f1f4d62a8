package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel button of the save size dialog. The passed listener is not kept.
 */
final class Card4SaveCancelListener implements DialogInterface.OnClickListener {

    /**
     * Create a cancel listener for the save dialog
     */
    Card4SaveCancelListener(Card4SaveClickListener card) {
    }

    /**
     * Close the save dialog
     *
     * @param dialog save dialog
     * @param id     (not used)
     */
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }


}
