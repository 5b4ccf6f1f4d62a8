/*
 * Handles Cancel in the WhatsApp share size dialog that Card3WhatsAppClickListener opens.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class Card3WhatsAppCancelListener implements DialogInterface.OnClickListener {
    Card3WhatsAppCancelListener(Card3WhatsAppClickListener owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancel only closes the size dialog and leaves the card bitmap unscaled.
        dialog.dismiss();
    }
}
