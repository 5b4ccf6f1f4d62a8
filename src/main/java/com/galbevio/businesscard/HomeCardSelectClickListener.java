/*
 * Starts CardSelectActivity from the home screen on each tap, with no network check and no extras.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;

final class HomeCardSelectClickListener implements View.OnClickListener {

	private HomeActivity activity;

	HomeCardSelectClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent cardSelectIntent = new Intent(activity.getBaseContext(),
				CardSelectActivity.class);
		activity.startActivity(cardSelectIntent);
	}
}
