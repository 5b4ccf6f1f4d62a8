package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * The opener is ignored. Cancel only closes the dialog and saves nothing.
 */
final class CancelDismissListenerE implements DialogInterface.OnClickListener {

	CancelDismissListenerE(SaveDialogOpener2 opener)
	{
		
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
