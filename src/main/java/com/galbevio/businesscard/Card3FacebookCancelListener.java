/*
 * Negative-button handler for the size dialog opened by Card3FacebookClickListener.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class Card3FacebookCancelListener implements DialogInterface.OnClickListener {
    /**
     * The owner argument is not kept, because closing the dialog needs nothing from it.
     */
    Card3FacebookCancelListener(Card3FacebookClickListener owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancel only closes the size dialog and leaves the card bitmap unscaled.
        dialog.dismiss();
    }
}
