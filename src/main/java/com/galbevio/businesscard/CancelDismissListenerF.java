package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel only closes the dialog, and the opener is ignored.
 */
final class CancelDismissListenerF implements DialogInterface.OnClickListener
{

	CancelDismissListenerF(ShareDialogOpenerE opener) {
		
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
	}

}
