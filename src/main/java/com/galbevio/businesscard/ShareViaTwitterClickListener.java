/*
 * Shares the card bitmap held in CardUtils through twitterPackage. A card of any size other than
 * 1586x1000 is saved to the share image and sent at once, while a full-size card first shows a
 * Low, Medium and High list whose choice is handled by ShareViaTwitterResolutionListener.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;

/**
 * Shares the card through twitterPackage. A 1586x1000 card first asks for a resolution.
 */
final class ShareViaTwitterClickListener implements View.OnClickListener
{
    /**
     * Package-visible so ShareViaTwitterResolutionListener can reach the same activity.
     */
    final SaveCardsActivity activity;

    ShareViaTwitterClickListener(SaveCardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Either dimension differing skips the dialog; a 1000x1586 portrait card, for example,
        // fails the height test and is sent unchanged.
        if ((CardUtils.cardBitmap.getHeight() != 1000) || (CardUtils.cardBitmap.getWidth() != 1586)) {
            // Any other size is written unchanged to the share image before the intent is built.
            CardUtils.saveShareImage(CardUtils.cardBitmap);
            final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/jpeg");
            // The stream points at the file just written, so the write must come before the intent
            // starts.
            sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
            // Restricts the share to twitterPackage instead of every app that accepts images.
            sharingIntent.setPackage(CardUtils.twitterPackage);
            // createChooser wraps the send in a chooser titled Share Image.
            activity.startActivity(Intent.createChooser(sharingIntent, "Share Image"));
            return;
        }
		// Choice -1 below leaves none of these preselected, so the dialog acts only on a tap.
		final String items[] = new String[] {
			"Low", "Medium", "High"
		};
		final ArrayAdapter<String> twitterAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, items);
		// Indexes 0, 1 and 2 map to low, medium and full size in ShareViaTwitterResolutionListener.
		new AlertDialog.Builder(activity).setTitle("Select resolution").setSingleChoiceItems(twitterAdapter, -1, new ShareViaTwitterResolutionListener(this)).create().show();
    }
}
