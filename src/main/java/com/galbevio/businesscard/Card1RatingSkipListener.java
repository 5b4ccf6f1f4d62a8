/*
 * Cancel handler of the rating dialog. The dialog's skip box is read only when this button is
 * pressed, so checking the box alone changes nothing.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.galbevio.businesscard.preferences.CardPreferences;

/**
 * Cancel button of the rating prompt. A checked skip box turns the prompt off (1), and the prompt
 * only appears while that flag is 0.
 */
final class Card1RatingSkipListener implements DialogInterface.OnClickListener
{
	/**
	 * The box belongs to the rating dialog's inflated view.
	 */
	private CheckBox skipBox;
	
	Card1RatingSkipListener(CustomCard1 card, CheckBox skipBox)
	{
		this.skipBox=skipBox;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) 
	{
		if(skipBox.isChecked())
			CardPreferences.setRatingPromptOff(1);
	}	
}
