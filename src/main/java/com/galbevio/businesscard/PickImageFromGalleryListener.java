/*
 * Launches the system image picker over external media for the activity it was built with; the
 * request code fixed at construction comes back in that activity's onActivityResult, which is how
 * one listener class serves several pick buttons.
 */
package com.galbevio.businesscard;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Asks the gallery for an image. CardDesigner.onActivityResult takes request 0 as a custom
 * background and request 1 as a photo to crop and add; CustomCardSubmitDetail takes request 1 as
 * the user photo and request 2 as the company logo; SubmitVerticalInformationActivity takes
 * request 1 as the logo to crop.
 */
final class PickImageFromGalleryListener implements View.OnClickListener {

	private Activity activity;
	private int requestCode;

	PickImageFromGalleryListener(Activity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public final void onClick(View view) {
		Intent pickIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// The result goes to the stored activity, not to the view's context.
		activity.startActivityForResult(pickIntent, requestCode);
	}
}
