/*
 * Click handler that starts the ListVerticalCard screen with an explicit Intent from the given
 * CardSelectActivity; it ignores the clicked view.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;

final class OpenVerticalCardListener implements View.OnClickListener
{
	private CardSelectActivity activity;
	
	OpenVerticalCardListener(CardSelectActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View v) 
	{
		Intent iVertical = new Intent( activity, ListVerticalCard.class);
		activity.startActivity(iVertical);
	}
}
