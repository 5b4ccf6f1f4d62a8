package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * The opener is ignored. Cancel only closes the dialog and scales nothing.
 */
final class CancelDismissListener implements DialogInterface.OnClickListener {
	
	CancelDismissListener(ShareDialogOpener2 opener)
	{
		
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
