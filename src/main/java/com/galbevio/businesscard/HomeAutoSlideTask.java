package com.galbevio.businesscard;

final class HomeAutoSlideTask implements Runnable {
	private HomeActivity activity;

	HomeAutoSlideTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Wrap around to the first page after the last one
		if (activity.adPageIndex == activity.adPagerAdapter.getCount()) {
			setAdPageIndex(0);
		}
		// Post-increment: shows the current index, then advances it for the next tick.
		activity.adsPager.setCurrentItem(activity.adPageIndex++, true);
	}

	private void setAdPageIndex(int i) {
		activity.adPageIndex = i;
	}
}
