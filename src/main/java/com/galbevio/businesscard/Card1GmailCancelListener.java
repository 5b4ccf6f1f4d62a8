/*
 * Negative button handler for the size dialog built by Card1GmailClickListener, which passes
 * itself in.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel in this share size picker only closes the dialog; the card bitmap is left unchanged.
 */
final class Card1GmailCancelListener implements DialogInterface.OnClickListener
{
	Card1GmailCancelListener(Card1GmailClickListener owner){}

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}		
}
