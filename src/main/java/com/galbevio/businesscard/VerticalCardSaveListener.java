/*
 * Keeps the activity and, on each click, hides its save and share bar, saves the card and shows
 * the bar again.
 */
package com.galbevio.businesscard;

import android.view.View;

/**
 * Save button of the vertical card: saves the card into the saved-cards folder, with the save and
 * share bar kept out of the picture.
 */
final class VerticalCardSaveListener implements View.OnClickListener
{
	private VerticalCardsActivity activity;

	VerticalCardSaveListener(VerticalCardsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.saveShareLayout.setVisibility(View.GONE);
		// The bar must already be hidden when this runs and returns only after it finishes.
		activity.saveCardAndScan();
		activity.saveShareLayout.setVisibility(View.VISIBLE);
	}
}
