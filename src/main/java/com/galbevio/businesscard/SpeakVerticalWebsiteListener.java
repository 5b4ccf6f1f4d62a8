/*
 * On click, asks SubmitVerticalInformationActivity to start speech recognition with the prompt
 * Speak your Website and the number 18.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakVerticalWebsiteListener implements View.OnClickListener {

    private SubmitVerticalInformationActivity activity;

    SpeakVerticalWebsiteListener(SubmitVerticalInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Website", 18);
    }
}
