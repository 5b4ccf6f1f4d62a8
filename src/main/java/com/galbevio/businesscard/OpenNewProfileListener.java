/*
 * Click handler that starts NewProfilesActivity from the profiles manager. It passes no extras,
 * unlike the edit listener, which sends the selected profile's fields.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;

final class OpenNewProfileListener implements View.OnClickListener
{
    private ProfilesManagerActivity activity;

    OpenNewProfileListener(ProfilesManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.startActivity(new Intent(activity, NewProfilesActivity.class));
    }

}
