package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

final class ShareToSecondAppListener implements
		android.content.DialogInterface.OnClickListener {
	private ShareDialogOpenerB opener;

	ShareToSecondAppListener(ShareDialogOpenerB opener) {
		this.opener = opener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AlertDialog alert = (AlertDialog) dialog;
		int selectedIndex = alert.getListView().getCheckedItemPosition();
		// The sizes keep the 1586x1000 ratio (952/600 ≈ 1.587). Any other index leaves cardBitmap
		// unchanged.
		if (selectedIndex == 0) {
			// The scaled bitmap replaces cardBitmap, so repeated choices scale the last result.
			opener.card.cardBitmap = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 1586, 1000, false);
		} else if (selectedIndex == 1) {
			opener.card.cardBitmap = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 1269, 800, false);
		} else if (selectedIndex == 2) {
			opener.card.cardBitmap = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 952, 600, false);

		}

		// Only CardUtils.shareImageUri goes into the intent, so the image is prepared from the scaled
		// bitmap beforehand.
		CardUtils.saveShareImage(opener.card.cardBitmap);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/jpeg");
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
		// The chooser offers only activities of CardUtils.facebookPackage.
		shareIntent.setPackage(CardUtils.facebookPackage);
		opener.card
				.startActivity(Intent.createChooser(shareIntent, "Share Image"));
	}
}
