/*
 * Negative-button handler for the size dialog built by Card1TwitterClickListener; the constructor
 * receives that listener but keeps no reference.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel in this share size picker only closes the dialog; the card bitmap is left unchanged.
 */
final class Card1TwitterCancelListener implements DialogInterface.OnClickListener
{
	Card1TwitterCancelListener(Card1TwitterClickListener owner){}

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}		
}
