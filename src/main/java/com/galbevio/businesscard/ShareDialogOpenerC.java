package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class ShareDialogOpenerC implements View.OnClickListener {
	final CustomCard2 card;

	ShareDialogOpenerC(CustomCard2 card) {
		this.card = card;
	}

	@Override
	public final void onClick(View v) {
		// Item 0 is preselected, so pressing Share without choosing sends the full 1586x1000 image
		// to the third app.
		new AlertDialog.Builder(card)
				.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
				.setPositiveButton("Share", new ShareToThirdAppListener(this))
				.setNegativeButton("Cancel", new CancelDismissListenerC(this))
				.show();
	}
}
