package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

/**
 * Offers the share sizes with the first one preselected. Share hands the choice to
 * ShareSmsSizeListener.
 */
final class ShareDialogOpenerFive implements View.OnClickListener
{
	final CustomCard1 card;

	ShareDialogOpenerFive(CustomCard1 card)
	{
		this.card=card;
	}
	
	@Override
	public final void onClick(View v) 
	{
		new AlertDialog.Builder(card)
		.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
		.setPositiveButton("Share", new ShareSmsSizeListener(this))
		.setNegativeButton("Cancel", new ShareCancelListenerFive(this))
		.show();
	}		
}
