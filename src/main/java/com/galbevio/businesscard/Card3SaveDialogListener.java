/*
 * Saves a CustomCard3 card once Save is pressed in the size dialog. It reads the checked size,
 * scales the activity's card bitmap, stores the result through CardUtils.saveCard, and then counts
 * the save in CardPreferences. The new count and the prompt-off flag decide whether a Rate Us
 * dialog follows. That dialog hands one skip checkbox to both RatePositiveListener and
 * Card3RatingSkipListener. All access to the activity goes through the owner field of the
 * Card3SaveClickListener that opened the size dialog.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.preferences.CardPreferences;

final class Card3SaveDialogListener implements DialogInterface.OnClickListener {
    /**
     * Its owner field is the activity, so owner.owner reaches cardBitmap and the context used for
     * saving.
     */
    private Card3SaveClickListener owner;

    Card3SaveDialogListener(Card3SaveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AlertDialog alert = (AlertDialog)dialog;
        ListView listView = alert.getListView();
        // The list position stands in for the size choice, because which only tells which button
        // was pressed.
        int itemIndex = listView.getCheckedItemPosition();
        Bitmap scaled = owner.owner.cardBitmap;
        if (itemIndex == 0) {
            // Indexes 0 to 2 give 1586x1000, 1269x800 and 952x600, with any other index keeping
            // the current size. cardBitmap stays at full size.
            scaled = Bitmap.createScaledBitmap(owner.owner.cardBitmap, 1586, 1000, false);
        } else if (itemIndex == 1) {
            scaled = Bitmap.createScaledBitmap(owner.owner.cardBitmap, 1269, 800, false);
        } else if (itemIndex == 2) {
            scaled = Bitmap.createScaledBitmap(owner.owner.cardBitmap, 952, 600, false);
        }
        // The save is done with the activity's base context, before any preference is touched, so
        // the card is stored even if the rating step never runs.
        CardUtils.saveCard(owner.owner.getBaseContext(), scaled);
        CustomCard3 activity = owner.owner;
        // The preferences are set up with the activity before they are read or written.
        CardPreferences.init(activity);
        // The value behind getSaveCount counts saves and goes up by one on every save.
        CardPreferences.setSaveCount(CardPreferences.getSaveCount() + 1);
        // The prompt shows on saves 3, 6, 9 and so on, but only while the prompt is not turned off.
        // The skip checkbox in Card3RatingSkipListener sets it to 1 to stop the prompt.
        if (CardPreferences.getRatingPromptOff() == 0 && CardPreferences.getSaveCount() % 3 == 0) {
            AlertDialog.Builder builder;
            View view;
            CheckBox checkBox;
            builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated with a null parent, so the layout is attached only through builder.setView
            // below.
            view = inflater.inflate(R.layout.dialog_rating, null);
            // The same checkbox goes to both button handlers, so each can read whether skip was
            // ticked.
            checkBox = (CheckBox) view.findViewById(R.id.skip);
            builder.setView(view);
            builder.setTitle("Rate Us");
            // The message contains no tags, so Html.fromHtml gives it back as plain styled text.
            builder.setMessage(Html.fromHtml("Do you want to rate this app if you like to creating business card? We would love to hear from you, thank you!!"));
            builder.setPositiveButton("Rate", new RatePositiveListener(activity, checkBox));
            builder.setNegativeButton("Cancel", new Card3RatingSkipListener(activity, checkBox));
            // show returns at once. The save and the count update are already finished, whichever
            // button the user picks.
            builder.show();
        }
    }
}
