/*
 * Mic button for the number field of the standard form: each click asks the stored
 * SubmitInformationActivity to start speech recognition with a spoken-number prompt.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakStandardNumberListener implements View.OnClickListener {
    private SubmitInformationActivity activity;

    SpeakStandardNumberListener(SubmitInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    /**
     * Passes 16. Each field's speech listener uses its own value from 11 to 19.
     */
    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Number", 16);
    }
}
