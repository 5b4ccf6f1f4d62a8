package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

/**
 * "ShareWithWhatsApp" Listener
 *
 */
final class Card4WhatsAppClickListener implements View.OnClickListener {

    /**
     * Card
     */
    final CustomCard4 card;

    /**
     * Create a listener for share button
     *
     * @param tempCard card
     */
    Card4WhatsAppClickListener(CustomCard4 tempCard) {
        card = tempCard;
    }

    /**
     * Setup share dialog
     *
     * @param v share button (not used)
     */
    public final void onClick(View v) {

        // Same size picker as the general share, but the chosen image is sent only to
        // CardUtils.whatsappPackage. The first size is preselected.
        new AlertDialog.Builder(card)
                .setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
                .setPositiveButton("Share", new Card4WhatsAppShareListener(this))
                .setNegativeButton("Cancel", new Card4WhatsAppCancelListener(this)).show();
    }
}
