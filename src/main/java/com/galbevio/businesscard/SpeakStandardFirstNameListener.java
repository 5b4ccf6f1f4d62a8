/*
 * Mic button for the first-name field of the standard form: each click asks the stored
 * SubmitInformationActivity to start speech recognition with a first-name prompt.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakStandardFirstNameListener implements View.OnClickListener {

    private SubmitInformationActivity activity;

    SpeakStandardFirstNameListener(SubmitInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    /**
     * Passes 14. Each field's speech listener uses its own value from 11 to 19.
     */
    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your First Name", 14);
    }
}
