/*
 * Negative button handler for the save size dialog built by Card1SaveClickListener, which passes
 * itself in.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel in the save size picker only closes the dialog; nothing is saved.
 */
final class Card1SaveCancelListener implements DialogInterface.OnClickListener
{
	Card1SaveCancelListener(Card1SaveClickListener owner){}

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}		
}
