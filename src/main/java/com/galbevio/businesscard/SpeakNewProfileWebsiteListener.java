/*
 * Mic button for the new-profile website field: each click asks the stored NewProfilesActivity to
 * start speech recognition with a website prompt.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakNewProfileWebsiteListener implements View.OnClickListener
{
    private NewProfilesActivity activity;

    SpeakNewProfileWebsiteListener(NewProfilesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Requests spoken input for the website under code 18. Each field has its own code.
        activity.startSpeechRecognition("Speak your Website", 18);
    }
}
