/*
 * Negative-button handler for the size dialog opened by Card2TwitterClickListener; it keeps no
 * reference to that opener.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * The opener is ignored. Cancel only closes the dialog and scales nothing.
 */
final class Card2TwitterCancelListener implements DialogInterface.OnClickListener {
	
	Card2TwitterCancelListener(Card2TwitterClickListener opener)
	{
		
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
