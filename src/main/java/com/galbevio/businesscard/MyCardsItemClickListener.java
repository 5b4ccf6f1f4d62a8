/*
 * Handles a tap in the saved-cards grid by storing the index in selectedIndex. It then either
 * opens ListViewCards at that card or, when the screen was started with isSelectCard true,
 * finishes the activity with selectedIndex set.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class MyCardsItemClickListener implements
		AdapterView.OnItemClickListener {

	private MyCardsActivity activity;

	MyCardsItemClickListener(MyCardsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> l, View vw, int position,
			long id) {
		activity.selectedIndex = position;
		if (!activity.getIntent().getBooleanExtra("isSelectCard", false)) {
			Intent cardIntent = new Intent(activity, ListViewCards.class);
			cardIntent.putExtra("pos", position);
			activity.startActivity(cardIntent);
		} else {
			activity.finish();
		}
	}
}
