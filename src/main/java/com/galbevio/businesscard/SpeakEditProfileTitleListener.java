/*
 * Starts voice input for the business title on EditProfilesActivity under code 11, the lowest of
 * the edit-profile codes 11 to 19.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakEditProfileTitleListener implements View.OnClickListener {
    private EditProfilesActivity activity;

    SpeakEditProfileTitleListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        this.activity.startVoiceInput("Speak your Business Title", 11);
    }
}
