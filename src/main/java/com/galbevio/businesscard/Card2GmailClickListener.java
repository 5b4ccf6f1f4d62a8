/*
 * Opens the share size dialog on the CustomCard2 activity and passes itself to both button
 * handlers. This lets the Share handler reach the activity and its bitmap.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class Card2GmailClickListener implements View.OnClickListener {

	/**
	 * Read by Card2GmailShareListener for cardBitmap and for startActivity.
	 */
	final CustomCard2 card;

	Card2GmailClickListener(CustomCard2 card) {
		this.card = card;
	}

	@Override
	public final void onClick(View v) {
		// Item 0 is preselected, so pressing Share without choosing sends the full 1586x1000 image
		// to the fourth app.
		new AlertDialog.Builder(card)
				.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
				.setPositiveButton("Share", new Card2GmailShareListener(this))
				.setNegativeButton("Cancel", new Card2GmailCancelListener(this))
				.show();
	}
}
