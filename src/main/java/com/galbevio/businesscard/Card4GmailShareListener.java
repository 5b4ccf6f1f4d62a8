package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

/**
 * "OnClick" Listener for the gmail app share dialog
 *
 */
final class Card4GmailShareListener implements DialogInterface.OnClickListener {

    /**
     * First listener that shows/handles share dialog
     */
    private Card4GmailClickListener owner;

    /**
     * Create listener for share dialog
     *
     * @param clickListener first click listener
     */
    Card4GmailShareListener(Card4GmailClickListener clickListener) {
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
        // Positions 0, 1 and 2 give 1586x1000, 1269x800 and 952x600, keeping the card's aspect
        // ratio. Other positions leave it unscaled. The copy is exported, and
        // renderedCard stays at full size.
        int checkedItem = lw.getCheckedItemPosition();
        Bitmap scaled = owner.card.renderedCard;
        if (checkedItem == 0) {
            scaled = Bitmap.createScaledBitmap(owner.card.renderedCard, 1586, 1000, false);
        } else if (checkedItem == 1) {
            scaled = Bitmap.createScaledBitmap(owner.card.renderedCard, 1269, 800, false);
        } else if (checkedItem == 2) {
            scaled = Bitmap.createScaledBitmap(owner.card.renderedCard, 952, 600, false);
        }
        // Saved first, because the stream extra is built from CardUtils.shareImageUri.
        CardUtils.saveShareImage(scaled);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
        // Limits the chooser to targets inside CardUtils.gmailPackage.
        share.setPackage(CardUtils.gmailPackage);
        owner.card.startActivity(Intent.createChooser(share, "Share Image"));

    }
}
