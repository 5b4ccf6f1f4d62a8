package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

/**
 * "ShareWithFacebook" Listener
 */
final class Card4FacebookClickListener implements View.OnClickListener {

    /**
     * Card
     */
    final CustomCard4 card;

    /**
     * Create a listener for share button
     *
     * @param tempCard card
     */
    Card4FacebookClickListener(CustomCard4 tempCard) {
        card = tempCard;
    }

    /**
     * Setup share dialog
     *
     * @param v share button (not used)
     */
    public final void onClick(View v) {

        // Same size picker as the general share, but the chosen image goes only to
        // CardUtils.facebookPackage. The first size is preselected.
        new AlertDialog.Builder(card)
                .setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
                .setPositiveButton("Share", new Card4FacebookShareListener(this))
                .setNegativeButton("Cancel", new Card4FacebookCancelListener(this)).show();
    }
}
