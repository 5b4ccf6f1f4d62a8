/*
 * Carries out a confirmed card deletion for the viewer. It reaches the ListViewCards screen and
 * its current position through the delete click listener that opened the dialog.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {

	private ListViewCardsDeleteClickListener owner;

	DeleteConfirmClickListener(ListViewCardsDeleteClickListener deleteClickListener) {
		this.owner = deleteClickListener;
	}

	/**
	 * Deletes the shown card's file, drops its path, sets CardUtils.cardDeleted to 1 and closes
	 * the viewer.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		(new File(Uri.parse("file://" + CardUtils.savedCardPaths.get(owner.cards.position))
				.getPath())).delete();
		Toast.makeText(owner.cards.getBaseContext(),
				"Your business card has been deleted.", Toast.LENGTH_LONG)
				.show();
		// The path is removed after the file delete, so both steps use the same index; later paths
		// shift down by one.
		CardUtils.savedCardPaths.remove(owner.cards.position);
		CardUtils.cardDeleted = 1;
		owner.cards.cardPager.setAdapter(new CardImagePagerAdapter(owner.cards,owner.cards,
				CardUtils.savedCardPaths));
		owner.cards.finish();
	}
}
