/*
 * Shows the save size dialog for CustomCard1 and hands itself to both button listeners, so the
 * save path can reach the card and its bitmap.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

/**
 * Offers the save sizes with the first one preselected. Save hands the choice to
 * Card1SaveDialogListener.
 */
final class Card1SaveClickListener implements View.OnClickListener
{
	/**
	 * Read by Card1SaveDialogListener for the bitmap and the context.
	 */
	final CustomCard1 card;

	Card1SaveClickListener(CustomCard1 card)
	{
		this.card=card;
	}
	
	@Override
	public final void onClick(View v) 
	{
		new AlertDialog.Builder(card)
		.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
		.setPositiveButton("Save", new Card1SaveDialogListener(this))
		.setNegativeButton("Cancel", new Card1SaveCancelListener(this))
		.show();
	}
}
