/*
 * Records the skip choice from the rating prompt that Card3SaveDialogListener builds. On Cancel, a
 * ticked checkbox turns the prompt off, while an unticked one leaves later prompts on.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.galbevio.businesscard.preferences.CardPreferences;

/**
 * Cancel handler for the rating prompt. Only the checkbox is kept; the owner argument is not used.
 */
final class Card3RatingSkipListener implements DialogInterface.OnClickListener {
    /**
     * The dialog's skip checkbox. It is read when the button is pressed, not when the listener is
     * made.
     */
    private CheckBox checkBox;

    Card3RatingSkipListener(CustomCard3 owner, CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A checked "skip" box stops the rating prompt from being shown again.
        if (checkBox.isChecked()) {
            // Any nonzero value fails the zero check in Card3SaveDialogListener.
            CardPreferences.setRatingPromptOff(1);
        }
    }
}
