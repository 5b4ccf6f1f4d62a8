/*
 * Listens for page changes on a ViewPager but reacts to none, since the constructor ignores its
 * HomeActivity argument and every callback body is empty.
 */
package com.galbevio.businesscard;

import android.support.v4.view.ViewPager;

final class AdPageChangeListener implements ViewPager.OnPageChangeListener {

	AdPageChangeListener(HomeActivity activity) {

	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
	}
}
