/*
 * Turns the chosen size into a scaled copy of CustomCard5's renderedCard, writes it to the share
 * file and sends it with an ACTION_SEND intent that carries the file as EXTRA_STREAM.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

final class Card5ShareDialogListener implements DialogInterface.OnClickListener {
    /**
     * Gives access to the activity, and through it to renderedCard, by way of its activity field.
     */
    private Card5ShareClickListener holder;

    Card5ShareDialogListener(Card5ShareClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Read after dismiss. Positions 0, 1 and 2 match the rows of CardUtils.sizeOptions, and
        // any other value shares the rendered bitmap unscaled.
        int selection = ((AlertDialog) dialog).getListView()
                .getCheckedItemPosition();
        Bitmap scaled = holder.activity.renderedCard;
        if (selection == 0)
            scaled = Bitmap.createScaledBitmap(
                    holder.activity.renderedCard, 1586, 1000, false);
        else if (selection == 1)
            scaled = Bitmap.createScaledBitmap(
                    holder.activity.renderedCard, 1269, 800, false);
        else if (selection == 2)
            scaled = Bitmap.createScaledBitmap(
                    holder.activity.renderedCard, 952, 600, false);
        CardUtils.saveShareImage(scaled);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra("sms_body", "some text");
        sharingIntent.putExtra(Intent.EXTRA_STREAM,
                Uri.parse(CardUtils.shareImageUri));
        sharingIntent.setType("image/jpeg");
        // No package and no chooser are set, so the intent may go to any app that takes
        // image/jpeg.
        holder.activity.startActivity(sharingIntent);
    }
}
