/*
 * Holds only the activity and forwards every click to its startVoiceInput. The email prompt after
 * it uses 17.
 */
package com.galbevio.businesscard;

import android.view.View;

/**
 * Starts voice input for the number under request code 16. The last-name prompt uses 15.
 */
final class SpeakEditProfileNumberListener implements View.OnClickListener {

	private EditProfilesActivity activity;

	SpeakEditProfileNumberListener(EditProfilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startVoiceInput("Speak your Number", 16);
	}
}
