/*
 * Opens the save size dialog on CustomCard2 and passes itself to both button handlers, so the Save
 * handler can reach the activity and cardBitmap.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class Card2SaveClickListener implements View.OnClickListener {

	/**
	 * Read by Card2SaveDialogListener for cardBitmap, the base context, and the rating prompt.
	 */
	final CustomCard2 card;

	Card2SaveClickListener(CustomCard2 card) {
		this.card = card;
	}

	@Override
	public final void onClick(View v) {
		// Uses the same size list as sharing, with item 0 preselected. Save writes the scaled
		// bitmap instead of sending it.
		new AlertDialog.Builder(card)
				.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
				.setPositiveButton("Save", new Card2SaveDialogListener(this))
				.setNegativeButton("Cancel", new Card2SaveCancelListener(this))
				.show();

	}

}
