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

/**
 * Save button of the size dialog. It rescales and stores the card, counts the save, and may ask
 * for a rating.
 */
final class Card4SaveDialogListener implements DialogInterface.OnClickListener {

    /**
     * First listener that shows/handles save dialog
     */
    private Card4SaveClickListener owner;

    /**
     * Create listener for save dialog
     *
     * @param clickListener first click listener
     */
    Card4SaveDialogListener(Card4SaveClickListener clickListener) {
        owner = clickListener;
    }

    /**
     * Rescale image and save it
     *
     * @param dialog save dialog
     * @param id     (not used)
     */
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        ListView lw = ((AlertDialog) dialog).getListView();
        // Positions 0, 1 and 2 give 1586x1000, 1269x800 and 952x600. Other positions keep the
        // current size. renderedCard stays at full size.
        int checkedItem = lw.getCheckedItemPosition();
        Bitmap scaled = owner.card.renderedCard;
        if (checkedItem == 0) {
            scaled = Bitmap.createScaledBitmap(owner.card.renderedCard, 1586, 1000, false);
        } else if (checkedItem == 1) {
            scaled = Bitmap.createScaledBitmap(owner.card.renderedCard, 1269, 800, false);
        } else if (checkedItem == 2) {
            scaled = Bitmap.createScaledBitmap(owner.card.renderedCard, 952, 600, false);
        }
        // Unlike the share listeners, this save call is given the activity's base context.
        CardUtils.saveCard(owner.card.getBaseContext(), scaled);

        CustomCard4 activity = owner.card;


        // increment save count
        CardPreferences.init(activity);
        // The save count is incremented once per save.
        int appOpenCount = CardPreferences.getSaveCount();
        CardPreferences.setSaveCount(++appOpenCount);


        // Prompts only while the prompt is not turned off, and only on every third save, for
        // example at counts 3, 6 and 9.
        if (CardPreferences.getRatingPromptOff() == 0 && CardPreferences.getSaveCount() % 3 == 0) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // The skip checkbox is handed to both button listeners, which read it when pressed.
            View view = inflater.inflate(R.layout.dialog_rating, null);
            CheckBox skipBox = (CheckBox) view.findViewById(R.id.skip);
            alertDialogBuilder.setView(view);
            alertDialogBuilder.setTitle("Rate Us");

            // set dialog message
            alertDialogBuilder
                    .setMessage(Html.fromHtml("Do you want to rate this app if you like to creating business card? We would love to hear from you, thank you!!"))
                    .setPositiveButton("Rate", new RatePositiveListener(activity,skipBox))
                    .setNegativeButton("Cancel", new Card4RatingSkipListener(activity,skipBox));

            alertDialogBuilder.show();

        }

    }
}
