/*
 * On click, asks SubmitVerticalInformationActivity to start speech recognition with the prompt
 * Speak your Last Name and the number 15.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakVerticalLastNameListener implements View.OnClickListener {

    private SubmitVerticalInformationActivity activity;

    SpeakVerticalLastNameListener(SubmitVerticalInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Last Name", 15);
    }
}
