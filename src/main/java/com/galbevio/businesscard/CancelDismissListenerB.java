package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * The opener is ignored. Cancel only closes the dialog and scales nothing.
 */
final class CancelDismissListenerB implements DialogInterface.OnClickListener {
	
	CancelDismissListenerB(ShareDialogOpenerB opener)
	{
		
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
