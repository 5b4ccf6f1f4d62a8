package com.galbevio.businesscard;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Told when the media scanner has indexed a saved card; nothing more is needed then.
 */
final class MediaScanListener2 implements MediaScannerConnection.OnScanCompletedListener {

	private CardScreenActivity activity;

	MediaScanListener2(CardScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScanCompleted(String path, Uri uri) {
	}
}
