package com.galbevio.businesscard;

import android.content.DialogInterface;

final class ShareSheetCancelClickListener implements DialogInterface.OnClickListener
{
    ShareSheetCancelClickListener(ShareSheetClickListener dialogListener)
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
