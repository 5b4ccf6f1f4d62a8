/*
 * Starts voice input for the business subtitle on EditProfilesActivity under code 12, the same
 * code SpeakFormSubtitleListener passes on SpeechInputForm.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakEditProfileSubtitleListener implements View.OnClickListener {
    private EditProfilesActivity activity;

    SpeakEditProfileSubtitleListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        this.activity.startVoiceInput("Speak your Business Subtitle", 12);
    }
}
