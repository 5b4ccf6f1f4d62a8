/*
 * Negative-button handler of the rating prompt; it stores the skip choice from the prompt's
 * checkbox in CardPreferences.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.galbevio.businesscard.preferences.CardPreferences;

final class Card2RatingSkipListener implements android.content.DialogInterface.OnClickListener
{
	private CheckBox checkBox;
	
	/**
	 * The card argument is not kept; only the checkbox from the inflated rating layout is needed.
	 */
	Card2RatingSkipListener(CustomCard2 card,CheckBox checkbox)
	{
		this.checkBox=checkbox;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Cancel with the box checked sets the count to 1, and Card2SaveDialogListener prompts only
		// while the count is 0.
		if(checkBox.isChecked())
        	CardPreferences.setRatingPromptOff(1);
	}

}
