package com.galbevio.businesscard;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Add image: asks the gallery for a photo; CardDesigner.onActivityResult takes it as request 1
 * and opens the crop dialog.
 */
final class PickBackgroundClickListener implements View.OnClickListener {

	private CardDesigner designer;

	PickBackgroundClickListener(CardDesigner cardDesigner) {
		this.designer = cardDesigner;
	}

	@Override
	public final void onClick(View view) {
		Intent pickIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		designer.startActivityForResult(pickIntent, 1);
	}

}
