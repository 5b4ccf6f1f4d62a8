/*
 * Mic button for the new-profile title field: each click asks the stored NewProfilesActivity to
 * start speech recognition with a business-title prompt.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SpeakNewProfileTitleListener implements View.OnClickListener
{
    private NewProfilesActivity activity;

    SpeakNewProfileTitleListener(NewProfilesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Requests spoken input for the business title under code 11. The other fields use codes
        // 12 to 19.
        activity.startSpeechRecognition("Speak your Business Title", 11);
    }
}
