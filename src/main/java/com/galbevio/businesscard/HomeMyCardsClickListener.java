/*
 * Starts MyCardsActivity from the home screen without extras, so its isSelectCard flag reads false
 * and tapped cards open in the viewer.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;

final class HomeMyCardsClickListener implements View.OnClickListener {

	private HomeActivity activity;

	HomeMyCardsClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent myCardsIntent = new Intent(activity.getBaseContext(),
				MyCardsActivity.class);
		activity.startActivity(myCardsIntent);
	}
}
