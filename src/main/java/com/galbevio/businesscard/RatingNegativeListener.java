package com.galbevio.businesscard;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.galbevio.businesscard.preferences.CardPreferences;

final class RatingNegativeListener implements DialogInterface.OnClickListener {
    private CheckBox checkBox;

    RatingNegativeListener(Activity activity, CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A ticked checkbox sets the prompt-off flag to 1, which stops further rating prompts.
        if (checkBox.isChecked())
            CardPreferences.setRatingPromptOff(1);
    }
}
