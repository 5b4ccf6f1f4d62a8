/*
 * Gives MediaScannerConnection a completion callback; the context passed in is not stored, and
 * onScanCompleted ignores both path and uri.
 */
package com.galbevio.businesscard;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Told when the media scanner has indexed a saved card; nothing more is done then.
 */
final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

	MediaScanListener(Context context) {
	}

	@Override
	public final void onScanCompleted(String path, Uri uri) {
	}
}
