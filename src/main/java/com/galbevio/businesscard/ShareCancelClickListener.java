package com.galbevio.businesscard;

import android.content.DialogInterface;

final class ShareCancelClickListener implements DialogInterface.OnClickListener
{
    ShareCancelClickListener(ShareDialogClickListener dialogListener)
    {
        super();
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Closes the size picker without resizing or sharing anything.
        dialog.dismiss();
    }
}
