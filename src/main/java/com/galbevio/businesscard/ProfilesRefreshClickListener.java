/*
 * Click handler that reloads the profiles by calling fetchProfiles on the manager activity.
 */
package com.galbevio.businesscard;

import android.view.View;

final class ProfilesRefreshClickListener implements View.OnClickListener
{
    private ProfilesManagerActivity activity;

    ProfilesRefreshClickListener(ProfilesManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.fetchProfiles();
    }

}
