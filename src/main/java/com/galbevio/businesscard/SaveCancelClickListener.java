package com.galbevio.businesscard;

import android.content.DialogInterface;

final class SaveCancelClickListener implements DialogInterface.OnClickListener
{
    SaveCancelClickListener(SaveDialogClickListener dialogListener)
    {
        super();
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Closes the size picker without resizing or saving anything.
        dialog.dismiss();
    }
}
