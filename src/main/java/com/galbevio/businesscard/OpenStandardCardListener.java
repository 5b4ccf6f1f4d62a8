/*
 * Click handler that starts the ListStandardCard screen with an explicit Intent from the given
 * CardSelectActivity; it ignores the clicked view.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;

final class OpenStandardCardListener implements View.OnClickListener
{
	private CardSelectActivity activity;
	
	OpenStandardCardListener(CardSelectActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View v) 
	{
		Intent standardIntent = new Intent( activity, ListStandardCard.class);
		activity.startActivity(standardIntent);
	}
}
