package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

/**
 * Offers the share sizes with the first one preselected. Share hands the choice to
 * ShareChooserListenerFour.
 */
final class ShareDialogOpenerFour implements View.OnClickListener
{
	final CustomCard1 card;

	ShareDialogOpenerFour(CustomCard1 card)
	{
		this.card=card;
	}
	
	@Override
	public final void onClick(View v) 
	{
		new AlertDialog.Builder(card)
		.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
		.setPositiveButton("Share", new ShareChooserListenerFour(this))
		.setNegativeButton("Cancel", new ShareCancelListenerFour(this))
		.show();
	}		
}
