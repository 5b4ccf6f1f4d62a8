/*
 * Mic button for the website field of the standard form: each click asks the stored
 * SubmitInformationActivity to start speech recognition with a website prompt.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakStandardWebsiteListener implements View.OnClickListener {

    private SubmitInformationActivity activity;

    SpeakStandardWebsiteListener(SubmitInformationActivity submitInformationActivity) {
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
