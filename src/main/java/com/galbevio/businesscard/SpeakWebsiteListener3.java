package com.galbevio.businesscard;

import android.view.View;

final class SpeakWebsiteListener3 implements View.OnClickListener {

    private SubmitInformationActivity activity;

    SpeakWebsiteListener3(SubmitInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    /**
     * Passes 18. Each field's speech listener uses its own value from 11 to 19.
     */
    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Website", 18);
    }
}
