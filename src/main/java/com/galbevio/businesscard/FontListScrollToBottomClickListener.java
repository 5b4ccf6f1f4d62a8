/*
 * Jumps the font list to its final row and hides the scroll-down button, since nothing lies
 * further below; the scroll-up button is left untouched.
 */
package com.galbevio.businesscard;

import android.view.View;

final class FontListScrollToBottomClickListener implements
		View.OnClickListener {

	private FontListActivity activity;

	FontListScrollToBottomClickListener(FontListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Index fontCount is the extra submit row that follows the last font.
		activity.fontList.setSelection(activity.fontCount);
		activity.scrollDownButton.setVisibility(View.GONE);
	}
}
