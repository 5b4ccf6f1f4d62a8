/*
 * Starts voice input for the website on EditProfilesActivity under code 18; the address prompt
 * takes the next code, 19.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakEditProfileWebsiteListener implements View.OnClickListener {
    private EditProfilesActivity activity;

    SpeakEditProfileWebsiteListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        this.activity.startVoiceInput("Speak your Website", 18);
    }
}
