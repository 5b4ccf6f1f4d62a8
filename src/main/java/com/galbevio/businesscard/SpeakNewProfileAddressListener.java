/*
 * Forwards each click to NewProfilesActivity.startSpeechRecognition with the address prompt. It
 * uses the same code that the edit-profile address prompt passes to startVoiceInput.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakNewProfileAddressListener implements View.OnClickListener
{
    private NewProfilesActivity activity;

    SpeakNewProfileAddressListener(NewProfilesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Requests spoken input for the address under code 19. The other fields use codes 11 to
        // 18.
        activity.startSpeechRecognition("Speak your Address", 19);
    }
}
