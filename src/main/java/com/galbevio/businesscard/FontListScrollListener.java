package com.galbevio.businesscard;

import android.view.View;
import android.widget.AbsListView;

final class FontListScrollListener implements AbsListView.OnScrollListener {

	private FontListActivity activity;

	FontListScrollListener(FontListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// At the top, both jump buttons hide and lastEndReached resets to 0.
		if (firstVisibleItem == 0) {
			activity.scrollUpButton.setVisibility(View.GONE);
			activity.scrollDownButton.setVisibility(View.GONE);
			activity.lastEndReached = 0;
		}
		if (firstVisibleItem > 0) {
			// The direction comes from the last end reached: from the top, offer jump-down; from
			// the bottom, offer jump-up.
			if (activity.lastEndReached == 0) {
				activity.scrollDownButton.setVisibility(View.VISIBLE);
			} else {
				activity.scrollUpButton.setVisibility(View.VISIBLE);
			}
		}

		// This runs last, so at the end it overrides the branch above and sets lastEndReached to 1.
		if ((firstVisibleItem + visibleItemCount) >= totalItemCount) {
			activity.scrollUpButton.setVisibility(View.GONE);
			activity.scrollDownButton.setVisibility(View.GONE);
			activity.lastEndReached = 1;
		}
	}
}
