/*
 * Responds to a pick in a single-choice resolution dialog. It writes the card bitmap at the chosen
 * size through CardUtils.saveShareImage, then sends an ACTION_SEND image/jpeg intent for
 * shareImageUri, limited to twitterPackage, through a chooser started from the owner's activity.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Writes the share image at the chosen size, then shares it through twitterPackage.
 */
final class ShareViaTwitterResolutionListener implements DialogInterface.OnClickListener
{
    /**
     * Held only for its activity, which starts the chooser.
     */
    private ShareViaTwitterClickListener owner;

    ShareViaTwitterResolutionListener(ShareViaTwitterClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Indexes 0 and 1 write a scaled copy, and 2 writes cardBitmap at its own size. Any other
        // index writes nothing, so the intent names whatever file the last save left.
        if (which == 0) {
            // 952x600 and 1269x800 are 0.6 and 0.8 of 1586x1000, so the aspect ratio is kept.
            // Scaling is unfiltered.
            final Bitmap bitmap_low = Bitmap.createScaledBitmap(CardUtils.cardBitmap, 952, 600, false);
            CardUtils.saveShareImage(bitmap_low);
        }
        if (which == 1) {
            final Bitmap bitmap_medium = Bitmap.createScaledBitmap(CardUtils.cardBitmap, 1269, 800, false);
            CardUtils.saveShareImage(bitmap_medium);
        }
        // Full size passes cardBitmap itself, with no scaling step.
        if (which == 2) {
            CardUtils.saveShareImage(CardUtils.cardBitmap);
        }
        // The intent reads the file at shareImageUri, so it must follow the write above.
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/jpeg");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
        sharingIntent.setPackage(CardUtils.twitterPackage);
        owner.activity.startActivity(Intent.createChooser(sharingIntent, "Share Image"));
        // Picking an item does not close a single-choice list, so it is cancelled after the share
        // starts.
        dialog.cancel();
    }
}
