/*
 * Opens the store listing for the running app with a VIEW intent built from its package name,
 * after recording through CardPreferences, when the skip box is ticked, that the prompt should
 * stop.
 */
package com.galbevio.businesscard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import com.galbevio.businesscard.preferences.CardPreferences;

/**
 * Rate button of the rating prompt: opens this app's page in the store. As with Cancel, a checked
 * skip box stops the prompt for good.
 */
final class RatePositiveListener implements DialogInterface.OnClickListener
{
	private Activity activity;
	private CheckBox skipBox;

	RatePositiveListener(Activity activity, CheckBox skipBox)
	{
		this.activity=activity;
		this.skipBox=skipBox;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The flag is written before the store opens, so it is stored even if no app can handle
		// the link and startActivity throws.
		if(skipBox.isChecked())
			CardPreferences.setRatingPromptOff(1);
		// The id comes from getPackageName, so the link follows whatever package the app is
		// installed under.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
	}
}
