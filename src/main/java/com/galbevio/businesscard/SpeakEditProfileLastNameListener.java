/*
 * Holds no state beyond the activity, and each tap asks EditProfilesActivity for a fresh voice
 * prompt. The first-name prompt beside it uses 14, and the number prompt uses 16.
 */
package com.galbevio.businesscard;

import android.view.View;

/**
 * Starts voice input for the last name under request code 15. The number prompt uses 16.
 */
final class SpeakEditProfileLastNameListener implements View.OnClickListener {

	private EditProfilesActivity activity;

	SpeakEditProfileLastNameListener(EditProfilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// 15 is the request code that tags this prompt's result.
		activity.startVoiceInput("Speak your Last Name", 15);
	}
}
