package com.galbevio.businesscard;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Asks the gallery for an image. CardDesigner.onActivityResult takes request 0 as a custom
 * background and request 1 as a photo to crop and add.
 */
final class PickImageFromGalleryListener implements View.OnClickListener {

	private CardDesigner designer;
	private int requestCode;

	PickImageFromGalleryListener(CardDesigner cardDesigner, int requestCode) {
		this.designer = cardDesigner;
		this.requestCode = requestCode;
	}

	@Override
	public final void onClick(View view) {
		Intent pickIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		designer.startActivityForResult(pickIntent, requestCode);
	}
}
