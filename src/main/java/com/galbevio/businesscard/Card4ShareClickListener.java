package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

/**
 * Opens the size picker for a general share. The first size is preselected, so pressing Share
 * without a choice exports at full size.
 */
final class Card4ShareClickListener implements View.OnClickListener {

    /**
     * Card
     */
    final CustomCard4 card;

    /**
     * Create a listener for share button
     *
     * @param tempCard card
     */
    Card4ShareClickListener(CustomCard4 tempCard) {
        card = tempCard;
    }

    /**
     * Setup share dialog
     *
     * @param v share button (not used)
     */
    public final void onClick(View v) {
        new AlertDialog.Builder(card)
                .setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
                .setPositiveButton("Share", new Card4ShareDialogListener(this))
                .setNegativeButton("Cancel", new Card4ShareCancelListener(this)).show();
    }
}
