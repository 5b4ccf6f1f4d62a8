/*
 * Handles the cancel button of the rating prompt by reading the skip box at the moment of the
 * press and, only if it is ticked, storing the off value through CardPreferences.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.galbevio.businesscard.preferences.CardPreferences;

/**
 * Acts only when the box is checked. An unchecked box leaves the stored count unchanged.
 */
final class RateCancelListener implements DialogInterface.OnClickListener
{
    private CheckBox checkBox;

    /**
     * The activity argument is not kept; only the checkbox is needed.
     */
    RateCancelListener(SaveCardsActivity activity, CheckBox checkBox)
    {
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (checkBox.isChecked()) {
            // The count is always set to 1, not incremented.
            CardPreferences.setRatingPromptOff(1);
        }
    }
}
