/*
 * Shares a CustomCard3 card once Share is pressed in the size dialog. The checked size picks a
 * scaled copy of the activity's card bitmap, and CardUtils.saveShareImage writes it. Then an
 * ACTION_SEND image/jpeg intent with that image as its stream is started. Unlike the Gmail,
 * Twitter and WhatsApp listeners, this one sets no target package and uses no createChooser
 * wrapper, so the intent is resolved as a plain implicit intent.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

final class Card3ShareDialogListener implements DialogInterface.OnClickListener {
    private Card3ShareClickListener owner;

    Card3ShareDialogListener(Card3ShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AlertDialog alert = (AlertDialog)dialog;
        ListView listView = alert.getListView();
        // The checked position is read from the dialog's list after dismiss, so dismissing first
        // does not lose the choice.
        int itemIndex = listView.getCheckedItemPosition();
        // Indexes 0, 1 and 2 give 1586x1000, 1269x800 and 952x600, all close to the same aspect
        // ratio. Any other index keeps the current size. cardBitmap stays at full
        // size for later saves and shares.
        Bitmap scaled = owner.owner.cardBitmap;
        if (itemIndex == 0) {
            scaled = Bitmap.createScaledBitmap(owner.owner.cardBitmap, 1586, 1000, false);
        } else if (itemIndex == 1) {
            scaled = Bitmap.createScaledBitmap(owner.owner.cardBitmap, 1269, 800, false);
        } else if (itemIndex == 2) {
            scaled = Bitmap.createScaledBitmap(owner.owner.cardBitmap, 952, 600, false);
        }
        // The image must be written before the intent is sent, because the intent points at
        // CardUtils.shareImageUri.
        CardUtils.saveShareImage(scaled);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // A text extra under the sms_body key goes along with the image; the receiving app decides
        // whether to read it.
        shareIntent.putExtra("sms_body", "some text");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
        shareIntent.setType("image/jpeg");
        // The bare intent is started. If no activity can handle it, Android throws
        // ActivityNotFoundException here.
        owner.owner.startActivity(shareIntent);
    }
}
