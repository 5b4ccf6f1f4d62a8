package com.galbevio.businesscard;

import android.view.View;

final class SpeakAddressListener implements View.OnClickListener {
    private EditProfilesActivity activity;

    SpeakAddressListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        this.activity.startVoiceInput("Speak your Address", 19);
    }
}
