/*
 * Mic button for the email field of the standard form: each click asks the stored
 * SubmitInformationActivity to start speech recognition with an email prompt.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakStandardEmailListener implements View.OnClickListener {

    private SubmitInformationActivity activity;

    SpeakStandardEmailListener(SubmitInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    /**
     * Passes 17. Each field's speech listener uses its own value from 11 to 19.
     */
    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Email", 17);
    }
}
