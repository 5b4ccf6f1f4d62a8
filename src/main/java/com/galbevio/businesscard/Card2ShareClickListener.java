/*
 * Opens the share size dialog on CustomCard2 with item 0 checked and passes itself to both button
 * handlers.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class Card2ShareClickListener implements View.OnClickListener
{

	/**
	 * Read by Card2ShareDialogListener for cardBitmap and for startActivity.
	 */
	final CustomCard2 card;
	

	Card2ShareClickListener(CustomCard2 card)
	{
		this.card=card;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Share goes to Card2ShareDialogListener, which sends with no chooser or target package.
		new AlertDialog.Builder(card)
		.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
		.setPositiveButton("Share", new Card2ShareDialogListener(this))
		.setNegativeButton("Cancel",new Card2ShareCancelListener(this)).show();
	}
}
