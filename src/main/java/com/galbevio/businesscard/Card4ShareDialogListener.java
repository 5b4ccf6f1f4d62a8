package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

/**
 * Share button of the size dialog. It rescales the rendered card, saves it, and hands the file to
 * any app that accepts an image.
 */
final class Card4ShareDialogListener implements DialogInterface.OnClickListener {

    /**
     * First listener that shows/handles share dialog
     */
    private Card4ShareClickListener owner;

    /**
     * Create listener for share dialog
     *
     * @param clickListener first click listener
     */
    Card4ShareDialogListener(Card4ShareClickListener clickListener) {
        owner = clickListener;
    }

    /**
     * Rescale image and set it to the share sheet
     *
     * @param dialog share dialog
     * @param id     (not used)
     */
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        ListView lw = ((AlertDialog) dialog).getListView();
        // Positions 0, 1 and 2 give 1586x1000, 1269x800 and 952x600, all close to the same 1.586
        // aspect ratio. Any other position leaves the bitmap unscaled. The copy is
        // exported, so a later export starts from the full-size renderedCard again.
        int checkedItem = lw.getCheckedItemPosition();
        Bitmap scaled = owner.card.renderedCard;
        if (checkedItem == 0) {
            scaled = Bitmap.createScaledBitmap(owner.card.renderedCard, 1586, 1000, false);
        } else if (checkedItem == 1) {
            scaled = Bitmap.createScaledBitmap(owner.card.renderedCard, 1269, 800, false);
        } else if (checkedItem == 2) {
            scaled = Bitmap.createScaledBitmap(owner.card.renderedCard, 952, 600, false);

        }
        // Saved before the intent is built, because the stream extra reads CardUtils.shareImageUri.
        CardUtils.saveShareImage(scaled);
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra("sms_body", "some text");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
        shareIntent.setType("image/jpeg");
        owner.card.startActivity(shareIntent);
    }
}
