/*
 * Mic button for the last-name field of the standard form: each click asks the stored
 * SubmitInformationActivity to start speech recognition with a last-name prompt.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakStandardLastNameListener implements View.OnClickListener {
    private SubmitInformationActivity activity;

    SpeakStandardLastNameListener(SubmitInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    /**
     * Passes 15. Each field's speech listener uses its own value from 11 to 19.
     */
    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Last Name", 15);
    }
}
