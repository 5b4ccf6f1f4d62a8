/*
 * Opens CardDesigner from the home screen only when CardUtils reports a network; otherwise it
 * shows the connection-required string as a long toast and stays on the home screen.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galbevio.business_card_maker.R;

final class HomeCardDesignerClickListener implements View.OnClickListener {

	private HomeActivity activity;

	HomeCardDesignerClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// The check runs on each tap, so connectivity is tested again every time.
		if (CardUtils.isNetworkAvailable(activity)) {
			Intent cardDesignerIntent = new Intent(activity.getBaseContext(),
					CardDesigner.class);
			activity.startActivity(cardDesignerIntent);
		} else {
			Toast.makeText(activity,
					activity.getString(R.string.internet_connection_required),
					Toast.LENGTH_LONG).show();
		}
	}
}
