/*
 * Starts voice input for the address on EditProfilesActivity under code 19. The other edit-profile
 * prompts take codes 11 to 18.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakEditProfileAddressListener implements View.OnClickListener {
    private EditProfilesActivity activity;

    SpeakEditProfileAddressListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        this.activity.startVoiceInput("Speak your Address", 19);
    }
}
