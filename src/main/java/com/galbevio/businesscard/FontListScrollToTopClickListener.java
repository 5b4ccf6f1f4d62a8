/*
 * Jumps the font list back to its first row and hides the scroll-up button.
 */
package com.galbevio.businesscard;

import android.view.View;

final class FontListScrollToTopClickListener implements View.OnClickListener {
	private FontListActivity activity;

	FontListScrollToTopClickListener(FontListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.fontList.setSelection(0);
		activity.scrollUpButton.setVisibility(View.GONE);
	}
}
