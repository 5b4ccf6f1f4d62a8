/*
 * Handles Cancel in the general share size dialog that Card3ShareClickListener opens.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class Card3ShareCancelListener implements DialogInterface.OnClickListener {
    Card3ShareCancelListener(Card3ShareClickListener owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancel only closes the size dialog and leaves the card bitmap as it is.
        dialog.dismiss();
    }
}
