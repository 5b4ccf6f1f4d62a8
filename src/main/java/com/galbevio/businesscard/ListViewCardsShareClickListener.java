/*
 * Shares the viewed card's image file as a JPEG through an ACTION_SEND intent, built from the path
 * at the viewer's current position, with the app name as an sms_body extra.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galbevio.business_card_maker.R;

final class ListViewCardsShareClickListener implements View.OnClickListener {

	private ListViewCards cards;
	// null sends the card to any app that takes it, a package name to that app only
	private String packageName;

	ListViewCardsShareClickListener(ListViewCards cards) {
		this(cards, null);
	}

	ListViewCardsShareClickListener(ListViewCards cards, String packageName) {
		this.cards = cards;
		this.packageName = packageName;
	}

	@Override
	public final void onClick(View vw) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra("sms_body",
				cards.getResources().getString(R.string.app_name));
		shareIntent.putExtra(Intent.EXTRA_STREAM,
				Uri.parse("file://" + CardUtils.savedCardPaths.get(cards.position)));
		shareIntent.setType("image/jpeg");
		shareIntent.setPackage(packageName);
		cards.startActivity(shareIntent);
	}
}
