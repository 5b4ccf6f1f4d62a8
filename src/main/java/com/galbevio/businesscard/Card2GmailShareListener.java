/*
 * Handles the Share button of the Card2 size dialog. It maps the checked list position to one of
 * three sizes and scales cardBitmap. It stores the result through CardUtils.saveShareImage and
 * then starts a chooser for an image/jpeg ACTION_SEND. The activity comes from the opening
 * Card2GmailClickListener.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

final class Card2GmailShareListener implements
		android.content.DialogInterface.OnClickListener {
	private Card2GmailClickListener opener;

	Card2GmailShareListener(Card2GmailClickListener opener) {
		this.opener = opener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AlertDialog alert = (AlertDialog) dialog;
		// The size comes from the checked list position, because which only identifies the pressed
		// button.
		int selectedIndex = alert.getListView().getCheckedItemPosition();
		// The sizes keep the 1586x1000 ratio (952/600 ≈ 1.587). Any other index keeps the current
		// cardBitmap.
		Bitmap scaled = opener.card.cardBitmap;
		if (selectedIndex == 0) {
			// Filter false means no bilinear smoothing; cardBitmap is left unchanged whichever
			// branch runs.
			scaled = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 1586, 1000, false);
		} else if (selectedIndex == 1) {
			scaled = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 1269, 800, false);
		} else if (selectedIndex == 2) {
			scaled = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 952, 600, false);

		}

		// Only CardUtils.shareImageUri is attached, so the image is prepared from the scaled bitmap
		// before the intent.
		CardUtils.saveShareImage(scaled);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/jpeg");
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
		// The chooser is limited to activities of CardUtils.gmailPackage.
		shareIntent.setPackage(CardUtils.gmailPackage);
		// The chooser starts from the activity that owns the bitmap.
		opener.card
				.startActivity(Intent.createChooser(shareIntent, "Share Image"));
	}
}
