/*
 * Shows the profile picked in the profiles list and records its index in selectedIndex, which
 * EditProfileListener later reads.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.widget.AdapterView;

final class ProfilesItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    private ProfilesManagerActivity activity;

    ProfilesItemSelectedListener(ProfilesManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> arg0, View view, int pos, long id)
    {
        // While hasProfiles is false, the event shows the last profile instead of pos and then
        // sets the flag, so later events follow pos. For example, with 3 profiles, index 2 is
        // shown even if pos is 0.
        if (!activity.hasProfiles) {
            activity.hasProfiles = true;
            activity.showProfile(activity.profiles.get(activity.profiles.size() - 1));
            activity.selectedIndex = activity.profiles.size() - 1;
            return;
        }
		activity.showProfile(activity.profiles.get(pos));
        activity.selectedIndex = pos;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
    }
}
