/*
 * Negative-button handler for the size dialog built by Card1WhatsAppClickListener; the constructor
 * receives that listener but keeps no reference.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel in the share size picker only closes the dialog; the card bitmap is left unchanged.
 */
final class Card1WhatsAppCancelListener implements DialogInterface.OnClickListener
{
	Card1WhatsAppCancelListener(Card1WhatsAppClickListener owner){}

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}		
}
