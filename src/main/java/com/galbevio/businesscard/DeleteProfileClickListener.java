/*
 * Forwards a click on the delete button to the static ProfilesManagerActivity.showDeleteDialog,
 * passing along the activity kept from construction.
 */
package com.galbevio.businesscard;

import android.view.View;

/**
 * Delete button of the profile manager: asks for confirmation before the shown profile is deleted.
 */
final class DeleteProfileClickListener implements View.OnClickListener
{
    private ProfilesManagerActivity activity;

    DeleteProfileClickListener(ProfilesManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // The helper is static, so the activity it works on is passed in explicitly.
        ProfilesManagerActivity.showDeleteDialog(activity);
    }
}
