package com.galbevio.businesscard;

import android.widget.AbsListView;

final class MyCardsScrollListener implements AbsListView.OnScrollListener {

	private MyCardsActivity activity;

	MyCardsScrollListener(MyCardsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Load the next page once the end of the grid is reached
		if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {
			// Loads the next page only while pageLoading is 0 and not every card path is in the
			// grid yet.
			if (activity.pageLoading == 0
					&& totalItemCount != activity.cardPaths.size()) {
				activity.pageNumber = (1 + activity.pageNumber);
				new MyCardsLoadTask(activity).execute();
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view,
			int scrollState) {
	}
}
