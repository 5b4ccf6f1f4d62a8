/*
 * Holds the shared state of a font picker screen, read and written directly by listeners such as
 * FontListScrollToBottomClickListener and FontListAdListener; each subclass names the card screen
 * that follows through cardScreen.
 */
package com.galbevio.businesscard;

import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

/**
 * A font picker screen: the font list, its jump buttons and banner, and the card text it hands on
 * to the card screen that follows it.
 */
public abstract class FontListActivity extends CardBaseActivity {

	FontListAdapter fontAdapter;
	ListView fontList;
	String businessTitle="",businessDescription="";
	/**
	 * Both list positions start at the top.
	 */
	int lastEndReached=0,selectedFont=0, fontCount=38;
	String yourAddress="",yourEmail="",yourNumber="",yourPost="",yourWebsite="",yourFirstName="",yourLastName="",yourName="";
	ImageView scrollDownButton,scrollUpButton;

	//AdMob
	AdView adView;

	/** The card screen the list's submit row opens. */
	abstract Class<?> cardScreen();
}
