/*
 * Handles Cancel on a CustomCard4 rating prompt. When the dialog's skip checkbox is ticked, it
 * writes 1 as the prompt-off flag in CardPreferences; otherwise it does nothing.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.galbevio.businesscard.preferences.CardPreferences;

/**
 * Cancel button of the rating prompt. The activity passed in is not kept.
 */
final class Card4RatingSkipListener implements DialogInterface.OnClickListener {

    /**
     * Read at click time, so it reflects the box's state at the moment Cancel is pressed.
     */
    private CheckBox skipBox;

    Card4RatingSkipListener(CustomCard4 activity,CheckBox skipBox) {
        this.skipBox = skipBox;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(skipBox.isChecked())
        {
            // A prompt-off flag other than 0 fails the prompt check after each save, so the
            // prompt is not shown again.
            CardPreferences.setRatingPromptOff(1);
        }
    }
}
