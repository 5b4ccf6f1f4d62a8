package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancel in the save size picker only closes the dialog; nothing is saved.
 */
final class SaveCancelListener implements DialogInterface.OnClickListener
{
	SaveCancelListener(SaveDialogOpener owner){}

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}		
}
