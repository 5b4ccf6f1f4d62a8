/*
 * Shows the about text as the whole screen: one text view is built in code, padded on every side,
 * filled from the about string and set as the content of an activity built on CardBaseActivity.
 */
package com.galbevio.businesscard;

import android.os.Bundle;
import android.widget.TextView;

import com.galbevio.business_card_maker.R;

/**
 * Says what the app is. Opened from the options menu of the other screens.
 */
public class AboutActivity extends CardBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView about = new TextView(this);
		about.setPadding(32, 32, 32, 32);
		about.setText(R.string.about_text);
		setContentView(about);
	}
}
