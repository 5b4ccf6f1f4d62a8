/*
 * Mic button for the designation field of the standard form: each click asks the stored
 * SubmitInformationActivity to start speech recognition with a post or designation prompt.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakStandardDesignationListener implements View.OnClickListener {

    private SubmitInformationActivity activity;

    SpeakStandardDesignationListener(SubmitInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    /**
     * Passes 13. Each field's speech listener uses its own value from 11 to 19.
     */
    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Post or Designation", 13);
    }
}
