/*
 * On click, asks SubmitVerticalInformationActivity to start speech recognition with the prompt
 * Speak your Address and the number 19.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakVerticalAddressListener implements View.OnClickListener {

    private SubmitVerticalInformationActivity activity;

    SpeakVerticalAddressListener(SubmitVerticalInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Address", 19);
    }
}
