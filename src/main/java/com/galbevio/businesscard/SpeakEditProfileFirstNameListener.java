/*
 * Starts voice input for the first name on EditProfilesActivity under code 14; the last-name
 * prompt follows at 15.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakEditProfileFirstNameListener implements View.OnClickListener {
    private EditProfilesActivity activity;

    SpeakEditProfileFirstNameListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        this.activity.startVoiceInput("Speak your First Name", 14);
    }
}
