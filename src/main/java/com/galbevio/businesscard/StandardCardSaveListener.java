/*
 * Save button of the standard card: it saves the card through CardScreenActivity, raises a stored
 * save counter and, on some saves, offers a rating dialog. The counter is written first and then
 * read back, so the rating test always sees the count that includes this save.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.preferences.CardPreferences;

final class StandardCardSaveListener implements View.OnClickListener {

    private CardScreenActivity activity;

    StandardCardSaveListener(CardScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The bar is hidden before the save and shown again after it, so it stays gone for exactly
        // as long as saveCardAndScan runs.
        activity.saveShareLayout.setVisibility(View.GONE);
        activity.saveCardAndScan();
        activity.saveShareLayout.setVisibility(View.VISIBLE);

        // Preferences are initialised with this context before the counters are read or written.
        CardPreferences.init(activity);
        // Counts every save. The prompt below fires when this counter is a multiple of 3, e.g. 3,
        // 6, 9.
        CardPreferences.setSaveCount(CardPreferences.getSaveCount() + 1);
        // Ask for a rating every third save until the user opts out
        if (CardPreferences.getRatingPromptOff() == 0 && (CardPreferences.getSaveCount() % 3 == 0)) {
            // Example: a stored count of 5 becomes 6, and 6 % 3 is 0, so the dialog appears if the
            // prompt is not switched off; at 7 it does not.
            AlertDialog.Builder ratingDialog = new AlertDialog.Builder(activity);

            LayoutInflater inflater = LayoutInflater.from(activity);
            // Both button listeners receive this same checkbox, so each can read its state when
            // pressed.
            View checkBoxView = inflater.inflate(R.layout.dialog_rating, null);
            CheckBox checkBox = (CheckBox) checkBoxView.findViewById(R.id.skip);
            // The view is inflated with no parent because setView hands it to the dialog, which
            // supplies its container.
            ratingDialog.setView(checkBoxView);
            ratingDialog.setTitle("Rate Us");
            ratingDialog.setMessage(Html.fromHtml("Do you want to rate this app if you like to creating business card? We would love to hear from you, thank you!!"));
            ratingDialog.setPositiveButton("Rate", new RatePositiveListener(activity, checkBox));
            ratingDialog.setNegativeButton("Cancel", new RatingNegativeListener(activity, checkBox));
            ratingDialog.show();
        }
    }
}
