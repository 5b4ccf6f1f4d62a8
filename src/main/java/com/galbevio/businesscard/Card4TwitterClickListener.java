package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

/**
 * "ShareWithTwitter" Listener
 *
 */
final class Card4TwitterClickListener implements View.OnClickListener {

    /**
     * Card
     */
    final CustomCard4 card;

    /**
     * Create a listener for share button
     *
     * @param tempCard card
     */
    Card4TwitterClickListener(CustomCard4 tempCard) {
        card = tempCard;
    }

    /**
     * Setup share dialog
     *
     * @param v share button (not used)
     */
    public final void onClick(View v) {

        // Same size picker as the general share, but the chosen image goes only to
        // CardUtils.twitterPackage. The first size is preselected.
        new AlertDialog.Builder(card)
                .setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
                .setPositiveButton("Share", new Card4TwitterShareListener(this))
                .setNegativeButton("Cancel", new Card4TwitterCancelListener(this)).show();
    }
}
