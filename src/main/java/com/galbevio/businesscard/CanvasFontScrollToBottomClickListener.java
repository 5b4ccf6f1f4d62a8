package com.galbevio.businesscard;

import android.view.View;

/**
 * Uses activity.textSize as a list position for fontList2, then hides the scroll-down icon.
 */
final class CanvasFontScrollToBottomClickListener implements View.OnClickListener {

	private CanvasFontActivity activity;

	CanvasFontScrollToBottomClickListener(CanvasFontActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.fontList2.setSelection(activity.textSize);
		activity.scrollDownIcon.setVisibility(View.GONE);
	}

}
