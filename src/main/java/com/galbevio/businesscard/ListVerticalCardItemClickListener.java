/*
 * Records the tapped vertical design in the shared CardUtils.selectedCardPosition, then opens
 * SubmitVerticalInformationActivity. The index travels through that static field rather than the
 * intent, so it stays set until another list overwrites it.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ListVerticalCardItemClickListener implements AdapterView.OnItemClickListener {

	private ListVerticalCard activity;

	ListVerticalCardItemClickListener(ListVerticalCard listVerticalCard) {
		this.activity = listVerticalCard;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		CardUtils.selectedCardPosition = position;
		Intent nameIntent = new Intent(activity,
				SubmitVerticalInformationActivity.class);
		activity.startActivity(nameIntent);
	}
}
