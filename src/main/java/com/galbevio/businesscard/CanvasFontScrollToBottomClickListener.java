/*
 * Jumps the font list to its submit row, which sits at position fontCount, and hides the
 * scroll-down icon.
 */
package com.galbevio.businesscard;

import android.view.View;

/**
 * Uses activity.fontCount as a list position for fontListView, then hides the scroll-down icon.
 */
final class CanvasFontScrollToBottomClickListener implements View.OnClickListener {

	private CanvasFontActivity activity;

	CanvasFontScrollToBottomClickListener(CanvasFontActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.fontListView.setSelection(activity.fontCount);
		// This listener never shows the icon again.
		activity.scrollDownIcon.setVisibility(View.GONE);
	}

}
