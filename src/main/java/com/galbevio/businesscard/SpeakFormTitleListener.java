/*
 * Forwards each click to SpeechInputForm.startSpeechRecognition with the title prompt. This is the
 * same prompt and code 11 that SpeakEditProfileTitleListener sends through startVoiceInput.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakFormTitleListener implements View.OnClickListener {

    private SpeechInputForm activity;

    SpeakFormTitleListener(SpeechInputForm form) {
        this.activity = form;
    }

    /**
     * Passes 11. Each field's speech listener uses its own value from 11 to 19.
     */
    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Business Title", 11);
    }
}
