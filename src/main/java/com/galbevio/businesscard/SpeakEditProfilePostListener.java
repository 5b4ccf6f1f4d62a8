/*
 * Starts voice input for the post or designation on EditProfilesActivity under code 13, between
 * the subtitle's 12 and the first name's 14.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakEditProfilePostListener implements View.OnClickListener {
    private EditProfilesActivity activity;

    SpeakEditProfilePostListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        this.activity.startVoiceInput("Speak your Post or Designation", 13);
    }
}
