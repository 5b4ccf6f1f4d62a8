package com.galbevio.businesscard;

import android.view.View;

final class SpeakTitleListener3 implements View.OnClickListener {

    private SubmitInformationActivity activity;

    SpeakTitleListener3(SubmitInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    /**
     * Passes 11. Each field's speech listener uses its own value from 11 to 19.
     */
    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Business Title", 11);
    }
}
