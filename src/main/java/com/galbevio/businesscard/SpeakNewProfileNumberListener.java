/*
 * Mic button for the new-profile number field: each click asks the stored NewProfilesActivity to
 * start speech recognition with a spoken-number prompt.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakNewProfileNumberListener implements View.OnClickListener
{
    private NewProfilesActivity activity;

    SpeakNewProfileNumberListener(NewProfilesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Requests spoken input for the number under code 16. Each field has its own code.
        activity.startSpeechRecognition("Speak your Number", 16);
    }
}
