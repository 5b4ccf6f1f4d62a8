/*
 * Opens the profile editor filled in with the profile that is selected in the manager. On click it
 * reads the entry at activity.selectedIndex from activity.profiles and copies each field as a
 * string into a Bundle under a fixed key. It then starts EditProfilesActivity with those extras.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class EditProfileListener implements View.OnClickListener
{
    private ProfilesManagerActivity activity;

    EditProfileListener(ProfilesManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // selectedIndex must be a valid index into profiles when the button is pressed, because
        // every field below is read through it.
        Intent intent = new Intent(activity, EditProfilesActivity.class);
        Bundle b = new Bundle();
        b.putString("business_title", activity.profiles.get(activity.selectedIndex).getTitle());
        b.putString("business_subtitle", activity.profiles.get(activity.selectedIndex).getSubtitle());
        b.putString("post_designation", activity.profiles.get(activity.selectedIndex).getPost());
        b.putString("first_name", activity.profiles.get(activity.selectedIndex).getFirstName());
        b.putString("last_name", activity.profiles.get(activity.selectedIndex).getLastName());
        b.putString("number", activity.profiles.get(activity.selectedIndex).getContactNo());
        b.putString("email", activity.profiles.get(activity.selectedIndex).getEmail());
        b.putString("website", activity.profiles.get(activity.selectedIndex).getWebsite());
        b.putString("address", activity.profiles.get(activity.selectedIndex).getAddress());
        // The numeric id is stored as text, so it travels in the same string extras as the other
        // fields.
        b.putString("id", String.valueOf(activity.profiles.get(activity.selectedIndex).getId()));
        intent.putExtras(b);
        activity.startActivity(intent);
    }
}
