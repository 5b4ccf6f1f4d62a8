package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class ShareDialogOpener2 implements View.OnClickListener {

	final CustomCard2 card;

	ShareDialogOpener2(CustomCard2 card) {
		this.card = card;
	} 

	@Override

	public final void onClick(View v) {
		// Item 0 is preselected, so pressing Share without choosing sends the full 1586x1000 image
		// to the first app.
		new AlertDialog.Builder(card)
				.setSingleChoiceItems(CardUtils.sizeOptions, 0, null)
				.setPositiveButton("Share", new ShareToFirstAppListener(this))
				.setNegativeButton("Cancel", new CancelDismissListener(this))
				.show();

	}
}
