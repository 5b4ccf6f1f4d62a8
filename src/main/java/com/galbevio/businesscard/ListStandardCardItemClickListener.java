/*
 * Stores the tapped row in the static CardUtils.selectedCardPosition and opens
 * SubmitInformationActivity with no extras, so later screens such as the font submit step read the
 * card choice from that shared field.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ListStandardCardItemClickListener implements
		AdapterView.OnItemClickListener {

	private ListStandardCard activity;

	ListStandardCardItemClickListener(ListStandardCard activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> l, View vw, int position,
			long id) {
		CardUtils.selectedCardPosition = position;
		Intent nameIntent = new Intent(activity,
				SubmitInformationActivity.class);
		activity.startActivity(nameIntent);
	}
}
