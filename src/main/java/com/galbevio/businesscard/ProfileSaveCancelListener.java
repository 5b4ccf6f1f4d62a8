/*
 * Closes the dialog through cancel, so any cancel listener set on that dialog also runs; nothing
 * is saved.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

/**
 * Cancels the profile-name dialog. The constructor argument is not kept.
 */
final class ProfileSaveCancelListener implements DialogInterface.OnClickListener
{
    ProfileSaveCancelListener(ProfileSaveClickListener parent) { }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
