/*
 * Dialog button handler that calls the static ProfilesManagerActivity.deleteSelectedProfile with
 * the activity it holds, whatever button index it receives.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class ProfilesConfirmDialogListener implements DialogInterface.OnClickListener
{
    private ProfilesManagerActivity activity;

    ProfilesConfirmDialogListener(ProfilesManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ProfilesManagerActivity.deleteSelectedProfile(activity);
    }
}
