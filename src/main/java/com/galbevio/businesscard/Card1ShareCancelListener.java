/*
 * Negative button handler for the share size dialog built by Card1ShareClickListener, which passes
 * itself in.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel in this share size picker only closes the dialog; the card bitmap is left unchanged.
 */
final class Card1ShareCancelListener implements DialogInterface.OnClickListener
{
	Card1ShareCancelListener(Card1ShareClickListener owner){}

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}		
}
