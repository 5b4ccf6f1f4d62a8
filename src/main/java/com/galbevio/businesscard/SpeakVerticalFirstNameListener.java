/*
 * On click, asks SubmitVerticalInformationActivity to start speech recognition with the prompt
 * Speak your First Name and the number 14.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakVerticalFirstNameListener implements View.OnClickListener {

    private SubmitVerticalInformationActivity activity;

    SpeakVerticalFirstNameListener(SubmitVerticalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your First Name", 14);
    }
}
