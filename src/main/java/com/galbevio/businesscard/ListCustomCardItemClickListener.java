/*
 * Opens CustomCardSubmitDetail for the tapped custom-card row. It passes the row index as the pos
 * extra rather than storing it in CardUtils.selectedCardPosition, as the standard and vertical
 * lists do.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ListCustomCardItemClickListener implements
		AdapterView.OnItemClickListener {

	private ListCustomCard activity;

	ListCustomCardItemClickListener(ListCustomCard activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> l, View vw, int position,
			long id) {
		Intent submitIntent = new Intent(activity, CustomCardSubmitDetail.class);
		submitIntent.putExtra("pos", position);
		activity.startActivity(submitIntent);
	}
}
