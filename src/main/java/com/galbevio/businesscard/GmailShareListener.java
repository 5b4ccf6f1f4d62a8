package com.galbevio.businesscard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galbevio.business_card_maker.R;

/**
 * Sends the shown card to Gmail, the same way ListViewCardsShareClickListener sends it to any app.
 */
final class GmailShareListener implements View.OnClickListener {

	private ListViewCards cards;

	GmailShareListener(ListViewCards cards) {
		this.cards = cards;
	}

	@Override
	public final void onClick(View vw) {
		Intent shareIntent = new Intent("android.intent.action.SEND");
		shareIntent.putExtra("sms_body",
				cards.getResources().getString(R.string.app_name));
		shareIntent.putExtra("android.intent.extra.STREAM",
				Uri.parse("file://" + CardUtils.savedCardPaths.get(cards.position)));
		shareIntent.setType("image/jpg");
		shareIntent.setPackage(CardUtils.gmailPackage);
		cards.startActivity(shareIntent);
	}
}
