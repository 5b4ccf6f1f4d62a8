/*
 * Starts ProfilesManagerActivity from the home screen on each tap, passing no extras and needing
 * no network.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;

final class HomeProfilesClickListener implements View.OnClickListener {

	private HomeActivity activity;

	HomeProfilesClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent profilesIntent = new Intent(activity.getBaseContext(),
				ProfilesManagerActivity.class);
		activity.startActivity(profilesIntent);
	}
}
