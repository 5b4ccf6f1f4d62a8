/*
 * Click handler that starts the ListCustomCard screen with an explicit Intent from the given
 * CardSelectActivity; it ignores the clicked view.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;

final class OpenCustomCardListener implements View.OnClickListener
{
	private CardSelectActivity activity;
	
	OpenCustomCardListener(CardSelectActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View v) 
	{
		Intent iCustom = new Intent( activity, ListCustomCard.class);
		activity.startActivity(iCustom);
	}
}
