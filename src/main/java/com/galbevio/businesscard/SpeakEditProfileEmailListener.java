/*
 * Starts voice input for the email on EditProfilesActivity under code 17, between the number
 * prompt's 16 and the website prompt's 18.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakEditProfileEmailListener implements View.OnClickListener {
    private EditProfilesActivity activity;

    SpeakEditProfileEmailListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        this.activity.startVoiceInput("Speak your Email", 17);
    }
}
