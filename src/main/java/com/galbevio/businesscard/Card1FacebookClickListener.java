/*
 * Builds the size dialog for a CustomCard1 share and passes itself to both button listeners. Those
 * listeners reach the card through its card field.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

/**
 * Offers the share sizes with the first one preselected. Share hands the choice to
 * Card1FacebookShareListener.
 */
final class Card1FacebookClickListener implements View.OnClickListener
{
	/**
	 * Package-visible so the share listener can read the card's bitmap through it.
	 */
	final CustomCard1 card;

	Card1FacebookClickListener(CustomCard1 card)
	{
		this.card=card;
	}
	
	@Override
	public final void onClick(View v) 
	{
		new AlertDialog.Builder(card)
		.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
		.setPositiveButton("Share", new Card1FacebookShareListener(this))
		.setNegativeButton("Cancel", new Card1FacebookCancelListener(this))
		.show();
	}		
}
