/*
 * Holds only the NewProfilesActivity and passes each click on as a speech request for the first
 * name. The edit-profile first-name prompt uses the same 14.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakNewProfileFirstNameListener implements View.OnClickListener
{
    private NewProfilesActivity activity;

    SpeakNewProfileFirstNameListener(NewProfilesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Requests spoken input for the first name under code 14. Each field has its own code.
        activity.startSpeechRecognition("Speak your First Name", 14);
    }
}
