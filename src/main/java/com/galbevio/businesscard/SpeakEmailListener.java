package com.galbevio.businesscard;

import android.view.View;

final class SpeakEmailListener implements View.OnClickListener {
    private EditProfilesActivity activity;

    SpeakEmailListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        this.activity.startVoiceInput("Speak your Email", 17);
    }
}
