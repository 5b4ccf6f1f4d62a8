package com.galbevio.businesscard;

import android.view.View;

final class SpeakPostListener implements View.OnClickListener {
    private EditProfilesActivity activity;

    SpeakPostListener(EditProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        this.activity.startVoiceInput("Speak your Post or Designation", 13);
    }
}
