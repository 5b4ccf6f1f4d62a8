/*
 * Opens the share size dialog for the CustomCard1 activity. Both button handlers receive this
 * listener, so the Share handler reaches the activity through the card field.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

/**
 * Offers the share sizes with the first one preselected. Share hands the choice to
 * Card1TwitterShareListener.
 */
final class Card1TwitterClickListener implements View.OnClickListener
{
	/**
	 * Read by Card1TwitterShareListener for cardBitmap and for startActivity.
	 */
	final CustomCard1 card;

	Card1TwitterClickListener(CustomCard1 card)
	{
		this.card=card;
	}
	
	@Override
	public final void onClick(View v) 
	{
		new AlertDialog.Builder(card)
		.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
		.setPositiveButton("Share", new Card1TwitterShareListener(this))
		.setNegativeButton("Cancel", new Card1TwitterCancelListener(this))
		.show();
	}		
}
