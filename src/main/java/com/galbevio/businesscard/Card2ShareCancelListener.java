/*
 * Negative-button handler for the size dialog opened by Card2ShareClickListener.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel only closes the dialog, and the opener is ignored.
 */
final class Card2ShareCancelListener implements DialogInterface.OnClickListener
{

	Card2ShareCancelListener(Card2ShareClickListener opener) {
		
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
	}

}
