/*
 * Runs on a Timer thread and only posts its runnable to the activity's autoSlideHandler, so the
 * slide itself happens on that handler's thread.
 */
package com.galbevio.businesscard;

import java.util.TimerTask;

final class HomeSlideTimerTask extends TimerTask {

	private HomeActivity activity;
	private Runnable task;

	HomeSlideTimerTask(HomeActivity activity, Runnable task) {
		this.activity = activity;
		this.task = task;
	}

	@Override
	public final void run() {
		activity.autoSlideHandler.post(task);
	}
}
