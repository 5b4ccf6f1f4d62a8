/*
 * Handles the Share button of the general Card2 share dialog. It scales cardBitmap to the checked
 * size and stores it through CardUtils.saveShareImage. It then starts an image/jpeg ACTION_SEND
 * that carries the stored URI and an sms_body extra.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

final class Card2ShareDialogListener implements DialogInterface.OnClickListener
{

	private Card2ShareClickListener opener;
	
	Card2ShareDialogListener(Card2ShareClickListener opener)
	{
		this.opener=opener;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AlertDialog alert = (AlertDialog)dialog;
		// The size comes from the checked list position, because which only identifies the pressed
		// button.
		int selectedIndex = alert.getListView().getCheckedItemPosition();
		// The sizes keep the 1586x1000 ratio (1269/800 ≈ 1.586). An index outside 0-2 leaves
		// cardBitmap at its current size.
		Bitmap scaled = opener.card.cardBitmap;
		if (selectedIndex == 0) {
			scaled = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 1586, 1000, false);
		} else if (selectedIndex == 1) {
			scaled = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 1269, 800, false);
		} else if (selectedIndex == 2) {
			scaled = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 952, 600, false);
		}
		// Runs before the intent is built, since the intent points only at
		// CardUtils.shareImageUri.
		CardUtils.saveShareImage(scaled);
		
		// No chooser or package is set, so the system picks the handler for the sms_body and
		// stream extras.
		Intent smsIntent = new Intent(Intent.ACTION_SEND);
		smsIntent.putExtra("sms_body", "some text");
		smsIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
		smsIntent.setType("image/jpeg");
		// The intent is started directly, so a default handler, if one is set, can receive it
		// without the user choosing.
		opener.card.startActivity(smsIntent);
	}

}
