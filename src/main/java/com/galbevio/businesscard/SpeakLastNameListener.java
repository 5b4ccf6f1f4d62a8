package com.galbevio.businesscard;

import android.view.View;

final class SpeakLastNameListener implements View.OnClickListener
{
    private NewProfilesActivity activity;

    SpeakLastNameListener(NewProfilesActivity activity)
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
