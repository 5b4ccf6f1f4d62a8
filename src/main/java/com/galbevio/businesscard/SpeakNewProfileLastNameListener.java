/*
 * Holds only the NewProfilesActivity and passes each click on as a speech request for the last
 * name. The edit-profile last-name prompt uses the same 15.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakNewProfileLastNameListener implements View.OnClickListener
{
    private NewProfilesActivity activity;

    SpeakNewProfileLastNameListener(NewProfilesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Requests spoken input for the last name under code 15. Each field has its own code.
        activity.startSpeechRecognition("Speak your Last Name", 15);
    }
}
