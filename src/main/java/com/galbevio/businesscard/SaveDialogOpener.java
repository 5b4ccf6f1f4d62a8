package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

/**
 * Offers the save sizes with the first one preselected. Save hands the choice to
 * SaveConfirmListener2.
 */
final class SaveDialogOpener implements View.OnClickListener
{
	final CustomCard1 card;

	SaveDialogOpener(CustomCard1 card)
	{
		this.card=card;
	}
	
	@Override
	public final void onClick(View v) 
	{
		new AlertDialog.Builder(card)
		.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
		.setPositiveButton("Save", new SaveConfirmListener2(this))
		.setNegativeButton("Cancel", new SaveCancelListener(this))
		.show();
	}
}
