package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

/**
 * Opens the size picker for saving the card. The first size is preselected, so pressing Save
 * without a choice stores the full-size image.
 */
final class Card4SaveClickListener implements View.OnClickListener {


    /**
     * Card
     */
    final CustomCard4 card;

    /**
     * Create a listener for save button
     *
     * @param tempCard card
     */
    Card4SaveClickListener(CustomCard4 tempCard) {
        card = tempCard;
    }

    /**
     * Setup save dialog
     *
     * @param v save button (not used)
     */
    public final void onClick(View v) {

        new AlertDialog.Builder(card)
                .setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
                .setPositiveButton("Save", new Card4SaveDialogListener(this))
                .setNegativeButton("Cancel", new Card4SaveCancelListener(this)).show();
    }

}
