package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class ShareDialogOpenerD implements View.OnClickListener {

	final CustomCard2 card;

	ShareDialogOpenerD(CustomCard2 card) {
		this.card = card;
	}

	@Override
	public final void onClick(View v) {
		// Item 0 is preselected, so pressing Share without choosing sends the full 1586x1000 image
		// to the fourth app.
		new AlertDialog.Builder(card)
				.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
				.setPositiveButton("Share", new ShareToFourthAppListener(this))
				.setNegativeButton("Cancel", new CancelDismissListenerD(this))
				.show();
	}
}
