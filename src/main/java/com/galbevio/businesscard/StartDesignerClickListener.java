package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galbevio.business_card_maker.R;

final class StartDesignerClickListener implements View.OnClickListener
{
	private CardSelectActivity activity;
	
	StartDesignerClickListener(CardSelectActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View v) 
	{
		// The designer starts only when CardUtils.isNetworkAvailable reports a connection. Otherwise a long
		// toast asks for one.
		if(CardUtils.isNetworkAvailable(activity))
		{
			Intent customIntent = new Intent( activity.getBaseContext(), CardDesigner.class);
			activity.startActivity(customIntent);
		}
		else
			Toast.makeText(activity, activity.getString(R.string.internet_connection_required), Toast.LENGTH_LONG).show();
	}
}
