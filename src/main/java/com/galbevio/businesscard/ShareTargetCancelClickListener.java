package com.galbevio.businesscard;

import android.content.DialogInterface;

final class ShareTargetCancelClickListener implements DialogInterface.OnClickListener
{
    ShareTargetCancelClickListener(ShareTargetClickListener dialogListener)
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
