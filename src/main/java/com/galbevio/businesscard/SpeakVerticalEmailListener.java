/*
 * On click, asks SubmitVerticalInformationActivity to start speech recognition with the prompt
 * Speak your Email and the number 17.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakVerticalEmailListener implements View.OnClickListener {

    private SubmitVerticalInformationActivity activity;

    SpeakVerticalEmailListener(SubmitVerticalInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Email", 17);
    }
}
