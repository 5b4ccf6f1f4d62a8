/*
 * Handles Cancel in the Twitter share size dialog that Card3TwitterClickListener opens.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class Card3TwitterCancelListener implements DialogInterface.OnClickListener {
    Card3TwitterCancelListener(Card3TwitterClickListener owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancel only closes the size dialog and leaves the card bitmap unscaled.
        dialog.dismiss();
    }
}
