/*
 * Handles a pick in the resolution dialog. It saves CardUtils.cardBitmap at the chosen size,
 * shares the saved image through a chooser and closes the dialog.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

final class ResolutionDialogListener implements DialogInterface.OnClickListener {

    private SaveCardsShareListener owner;

    ResolutionDialogListener(SaveCardsShareListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // Low is choice 0 and Medium is choice 1: 952 by 600 and 1269 by 800 both keep the
            // 1586 by 1000 source ratio of about 1.59.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(CardUtils.cardBitmap, 952, 600, false);
            CardUtils.saveShareImage(scaledBitmap);
        }

        if (which == 1) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(CardUtils.cardBitmap, 1269, 800, false);
            CardUtils.saveShareImage(scaledBitmap);
        }

        if (which == 2) {
            CardUtils.saveShareImage(CardUtils.cardBitmap);
        }
        // The share is built for every which value, after any save above.
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
        owner.activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
        dialog.cancel();
    }
}
