/*
 * Mic button for the new-profile post field: each click asks the stored NewProfilesActivity to
 * start speech recognition with a prompt for the post or designation.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakNewProfilePostListener implements View.OnClickListener
{
    private NewProfilesActivity activity;

    SpeakNewProfilePostListener(NewProfilesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Requests spoken input for the post or designation under code 13. Each field has its own
        // code.
        activity.startSpeechRecognition("Speak your Post or Designation", 13);
    }
}
