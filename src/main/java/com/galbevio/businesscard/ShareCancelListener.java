package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel in the share size picker only closes the dialog; the card bitmap is left unchanged.
 */
final class ShareCancelListener implements DialogInterface.OnClickListener
{
	ShareCancelListener(ShareDialogOpener owner){}

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}		
}
