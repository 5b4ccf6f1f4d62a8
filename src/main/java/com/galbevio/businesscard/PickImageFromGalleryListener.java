package com.galbevio.businesscard;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Custom background: asks the gallery for an image; CardDesigner.onActivityResult takes it as
 * request 0.
 */
final class PickImageFromGalleryListener implements View.OnClickListener {

	private CardDesigner designer;

	PickImageFromGalleryListener(CardDesigner cardDesigner) {
		this.designer = cardDesigner;
	}

	@Override
	public final void onClick(View view) {
		Intent pickIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		designer.startActivityForResult(pickIntent, 0);
	}

}
