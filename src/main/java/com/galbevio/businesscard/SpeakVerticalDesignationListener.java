/*
 * On click, asks SubmitVerticalInformationActivity to start speech recognition with the prompt
 * Speak your Post or Designation and the number 13.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakVerticalDesignationListener implements View.OnClickListener {

    private SubmitVerticalInformationActivity activity;

    SpeakVerticalDesignationListener(SubmitVerticalInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Post or Designation", 13);
    }
}
