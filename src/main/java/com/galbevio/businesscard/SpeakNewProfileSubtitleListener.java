/*
 * Mic button for the new-profile subtitle field: each click asks the stored NewProfilesActivity to
 * start speech recognition with a subtitle prompt.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakNewProfileSubtitleListener implements View.OnClickListener
{
    private NewProfilesActivity activity;

    SpeakNewProfileSubtitleListener(NewProfilesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Requests spoken input for the subtitle under code 12. Each field has its own code.
        activity.startSpeechRecognition("Speak your Business Subtitle", 12);
    }
}
