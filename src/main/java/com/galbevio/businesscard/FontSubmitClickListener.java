/*
 * Reads all its data through the adapter's activity reference, so the values sent are whatever
 * FontListActivity holds at tap time. The card position comes from the static
 * CardUtils.selectedCardPosition, which the card list click listeners set.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galbevio.business_card_maker.R;

/**
 * Opens the card screen that follows the font list with the collected profile fields and the chosen
 * font index, but only when online.
 */
final class FontSubmitClickListener implements View.OnClickListener {

	private FontListAdapter adapter;

	FontSubmitClickListener(FontListAdapter fontListAdapter) {
		this.adapter = fontListAdapter;
	}

	@Override
	public final void onClick(View view) {
		if (CardUtils.isNetworkAvailable(adapter.activity)) {
			// The target class comes from activity.cardScreen(), so the same listener serves
			// whichever card screen the activity names.
			Intent standardCardIntent = new Intent(adapter.activity
					.getBaseContext(), adapter.activity.cardScreen());
			// These extra keys must match the ones the target screen reads; position is the card
			// index chosen earlier in a card list.
			standardCardIntent.putExtra("position", CardUtils.selectedCardPosition);
			standardCardIntent.putExtra("bTitle",
					adapter.activity.businessTitle);
			standardCardIntent.putExtra("bDescription",
					adapter.activity.businessDescription);
			standardCardIntent.putExtra("yourFName",
					adapter.activity.yourFirstName);
			standardCardIntent.putExtra("yourLName",
					adapter.activity.yourLastName);
			standardCardIntent.putExtra("yourName", adapter.activity.yourName);
			standardCardIntent.putExtra("yourPost", adapter.activity.yourPost);
			standardCardIntent.putExtra("yourAddress",
					adapter.activity.yourAddress);
			standardCardIntent
					.putExtra("yourNumber", adapter.activity.yourNumber);
			standardCardIntent.putExtra("yourEmail", adapter.activity.yourEmail);
			standardCardIntent.putExtra("yourWebsite",
					adapter.activity.yourWebsite);
			// The index of the checked font row, the same index passed to
			// CardUtils.getTypeface.
			standardCardIntent
					.putExtra("font", adapter.activity.selectedFont);
			adapter.activity.startActivity(standardCardIntent);
		} else {
			// When offline, no intent is built and the user only sees the connection-required
			// message.
			Toast.makeText(
					adapter.activity,
					adapter.activity
							.getString(R.string.internet_connection_required),
					Toast.LENGTH_LONG).show();
		}
	}
}
