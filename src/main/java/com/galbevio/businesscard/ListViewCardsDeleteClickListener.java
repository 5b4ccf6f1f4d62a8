/*
 * Asks for confirmation before deleting the viewed card. Only the Yes button acts, handing this
 * listener to DeleteConfirmClickListener so it can reach the viewer, while Cancel just closes the
 * dialog.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

import com.galbevio.business_card_maker.R;

final class ListViewCardsDeleteClickListener implements View.OnClickListener {

	final ListViewCards cards;

	ListViewCardsDeleteClickListener(ListViewCards listviewcards) {
		this.cards = listviewcards;
	}

	@Override
	public final void onClick(View view) {
		new AlertDialog.Builder(cards).setTitle("Delete Business Card")
				.setMessage("Do you really want to delete this business card?")
				.setIcon(R.drawable.ic_delete)
				.setPositiveButton("Yes", new DeleteConfirmClickListener(this))
				.setNegativeButton("Cancel", null).show();
	}
}
