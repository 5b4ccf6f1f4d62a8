package com.galbevio.businesscard;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the gallery to pick the logo. The picked image comes back to the form's onActivityResult
 * under request code 1 as a content Uri of the media store.
 */
final class UserLogoClickListener implements View.OnClickListener {

	private Activity activity;

	UserLogoClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(pickIntent, 1);
	}
}
