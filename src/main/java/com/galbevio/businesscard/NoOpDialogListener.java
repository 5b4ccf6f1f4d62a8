/*
 * Dialog button handler that does nothing, and the activity argument is not kept.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener
{
    NoOpDialogListener(ProfilesManagerActivity activity) { }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
