package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class ShareDialogOpenerE implements View.OnClickListener
{

	final CustomCard2 card;
	

	ShareDialogOpenerE(CustomCard2 card)
	{
		this.card=card;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Share goes to ShareSmsListener, which sends with no chooser or target package.
		new AlertDialog.Builder(card)
		.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
		.setPositiveButton("Share", new ShareSmsListener(this))
		.setNegativeButton("Cancel",new CancelDismissListenerF(this)).show();
	}
}
