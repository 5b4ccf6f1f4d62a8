/*
 * Handles the Share button of the size dialog opened from Card1ShareClickListener. It reads the
 * checked list position, scales owner.card.cardBitmap to that size and stores the result through
 * CardUtils.saveShareImage. It then starts an ACTION_SEND intent whose stream is
 * CardUtils.shareImageUri.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Dialog handler that scales the card to the picked size and sends it with ACTION_SEND and an
 * sms_body extra.
 */
final class Card1ShareDialogListener implements DialogInterface.OnClickListener {
	/**
	 * Holds the opening listener, whose card field supplies both the bitmap and the activity for
	 * startActivity.
	 */
	private Card1ShareClickListener owner;

	Card1ShareDialogListener(Card1ShareClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int chIdx) {
		dialog.dismiss();
		AlertDialog alert = (AlertDialog) dialog;
		// The size comes from the list's checked position, because chIdx only identifies the
		// pressed button.
		int selectedIndex = alert.getListView().getCheckedItemPosition();

		// The sizes keep the 1586x1000 ratio (952/600 ≈ 1.587). An index outside 0-2 leaves
		// cardBitmap at its current size.
		Bitmap scaled = owner.card.cardBitmap;
		if (selectedIndex == 0) {
			scaled = Bitmap.createScaledBitmap(
					owner.card.cardBitmap, 1586, 1000, false);
		} else if (selectedIndex == 1) {
			scaled = Bitmap.createScaledBitmap(
					owner.card.cardBitmap, 1269, 800, false);
		} else if (selectedIndex == 2) {
			scaled = Bitmap.createScaledBitmap(
					owner.card.cardBitmap, 952, 600, false);

		}

		// This must run before the intent is started, since the intent carries only the stored URI
		// and not the bitmap.
		CardUtils.saveShareImage(scaled);

		// No chooser or package is set, so the system picks the handler.
		Intent smsIntent = new Intent(Intent.ACTION_SEND);
		smsIntent.putExtra("sms_body", "some text");
		smsIntent
				.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
		smsIntent.setType("image/jpeg");
		owner.card.startActivity(smsIntent);

	}
}
