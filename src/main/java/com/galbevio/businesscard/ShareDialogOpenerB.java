package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class ShareDialogOpenerB implements View.OnClickListener {

	final CustomCard2 card;

	ShareDialogOpenerB(CustomCard2 card) {
		this.card = card;
	}

	@Override
	public final void onClick(View v) {
		// Item 0 is preselected, so pressing Share without choosing sends the full 1586x1000 image
		// to the second app.
		new AlertDialog.Builder(card)
				.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
				.setPositiveButton("Share", new ShareToSecondAppListener(this))
				.setNegativeButton("Cancel", new CancelDismissListenerB(this))
				.show();
	}
}
