/*
 * Negative button handler for the size dialog built by Card1FacebookClickListener, which passes
 * itself in.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel in this share size picker only closes the dialog; the card bitmap is left unchanged.
 */
final class Card1FacebookCancelListener implements DialogInterface.OnClickListener
{
	Card1FacebookCancelListener(Card1FacebookClickListener owner){}

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		// Only dismisses the dialog; no share intent is built.
		dialog.dismiss();
	}		
}
