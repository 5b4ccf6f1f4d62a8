package com.galbevio.businesscard;

import android.view.View;

final class SpeakNumberListener implements View.OnClickListener
{
    private NewProfilesActivity activity;

    SpeakNumberListener(NewProfilesActivity activity)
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
