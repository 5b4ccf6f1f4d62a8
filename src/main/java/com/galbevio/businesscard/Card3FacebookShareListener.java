/*
 * Handles the Share button of the Card3 size dialog. It reads the checked list position, scales
 * cardBitmap, and stores the result through CardUtils.saveShareImage. It then starts a chooser for
 * an image/jpeg ACTION_SEND. The activity is reached through the opener's owner field, written
 * owner.owner.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

final class Card3FacebookShareListener implements DialogInterface.OnClickListener {
    private Card3FacebookClickListener owner;

    Card3FacebookShareListener(Card3FacebookClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AlertDialog alert = (AlertDialog)dialog;
        ListView listView = alert.getListView();
        // The size comes from the checked list position, because which only identifies the pressed
        // button.
        int itemIndex = listView.getCheckedItemPosition();
        // Indexes 0 to 2 give 1586x1000, 1269x800 and 952x600, with any other index keeping the
        // current size. cardBitmap stays at full size.
        Bitmap scaled = owner.owner.cardBitmap;
        if (itemIndex == 0) {
            // Filter false means no bilinear smoothing, so edges are sampled without blending.
            scaled = Bitmap.createScaledBitmap(owner.owner.cardBitmap, 1586, 1000, false);
        } else if (itemIndex == 1) {
            scaled = Bitmap.createScaledBitmap(owner.owner.cardBitmap, 1269, 800, false);
        } else if (itemIndex == 2) {
            scaled = Bitmap.createScaledBitmap(owner.owner.cardBitmap, 952, 600, false);
        }
        // The file is saved before sharing, because the stream extra points at
        // CardUtils.shareImageUri.
        CardUtils.saveShareImage(scaled);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
        // The share is limited to the package in CardUtils.facebookPackage and then wrapped in a
        // chooser.
        shareIntent.setPackage(CardUtils.facebookPackage);
        // The chooser starts from the CustomCard3 activity that owns cardBitmap.
        owner.owner.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
}
