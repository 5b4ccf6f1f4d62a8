/*
 * Holds only the NewProfilesActivity and passes each click on as a speech request for the email.
 * The edit-profile email prompt uses the same 17.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakNewProfileEmailListener implements View.OnClickListener
{
    private NewProfilesActivity activity;

    SpeakNewProfileEmailListener(NewProfilesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Requests spoken input for the email under code 17. Each field has its own code.
        activity.startSpeechRecognition("Speak your Email", 17);
    }
}
