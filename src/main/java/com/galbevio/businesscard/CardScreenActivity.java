/*
 * Holds the state that the card screen's listeners share and change.
 */
package com.galbevio.businesscard;

import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

/**
 * A screen that shows a finished card with the save and share bar: what the bar's listeners use.
 */
public abstract class CardScreenActivity extends CardBaseActivity {

	/**
	 * CardScreenAdListener sets this view VISIBLE once an ad loads.
	 */
	AdView adView;
	/**
	 * CardScreenMenuListener starts hideAnimation on the bar, and on every show it replaces
	 * slideAnimation with a fresh slide_show.
	 */
	Animation slideAnimation, hideAnimation;
	LinearLayout adContainer;
	
	LinearLayout saveShareLayout;

	/** Writes the card to the share file, replacing the last one. */
	public abstract void saveCardSilently();

	/** Saves the card into the saved-cards folder under a new name. */
	public abstract void saveCardAndScan();
}
