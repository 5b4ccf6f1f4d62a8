/*
 * Negative-button handler for the save size dialog opened by Card2SaveClickListener.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * The opener is ignored. Cancel only closes the dialog and saves nothing.
 */
final class Card2SaveCancelListener implements DialogInterface.OnClickListener {

	Card2SaveCancelListener(Card2SaveClickListener opener)
	{
		
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
