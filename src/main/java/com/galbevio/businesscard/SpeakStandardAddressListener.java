/*
 * Mic button for the address field of the standard form: each click asks the stored
 * SubmitInformationActivity to start speech recognition with an address prompt.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakStandardAddressListener implements View.OnClickListener {

    private SubmitInformationActivity activity;

    SpeakStandardAddressListener(SubmitInformationActivity submitInformationActivity) {
        this.activity = submitInformationActivity;
    }

    /**
     * Passes 19. Each field's speech listener uses its own value from 11 to 19.
     */
    @Override
    public final void onClick(View v) {
        activity.startSpeechRecognition("Speak your Address", 19);
    }
}
