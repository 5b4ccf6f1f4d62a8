/*
 * Handles Cancel on the rating prompt that Card5SaveDialogListener builds. It writes 1 as the
 * prompt-off flag in CardPreferences only when the dialog's skip checkbox is ticked.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.galbevio.businesscard.preferences.CardPreferences;

final class Card5RatingSkipListener implements DialogInterface.OnClickListener
{
    /**
     * The same checkbox is also given to RatePositiveListener, so both buttons see one tick state.
     */
    private CheckBox checkBox;
    
    Card5RatingSkipListener(CustomCard5 activity, CheckBox check)
    {
        super();
        
        checkBox = check;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {        
        if (checkBox.isChecked())
        {
        	// A non-zero prompt-off flag stops Card5SaveDialogListener from prompting again; leaving
        	// the box unchecked keeps later prompts.
        	CardPreferences.setRatingPromptOff(1);
        }
    }
}
