/*
 * On click, asks SubmitVerticalInformationActivity to start speech recognition with the prompt
 * Speak your Number and the number 16.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakVerticalNumberListener implements View.OnClickListener {

    private SubmitVerticalInformationActivity activity;

    SpeakVerticalNumberListener(SubmitVerticalInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Number", 16);
    }
}
