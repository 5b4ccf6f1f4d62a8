/*
 * Handles the Save button of the Card2 size dialog. It scales cardBitmap to the checked size and
 * passes the result to CardUtils.saveCard. It then counts the save in CardPreferences and may open
 * a rating prompt. The prompt's Rate and Cancel buttons go to RatePositiveListener and
 * Card2RatingSkipListener. Both share one checkbox from R.layout.dialog_rating, which lets either
 * button see whether the user asked to skip future prompts.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.preferences.CardPreferences;

final class Card2SaveDialogListener implements
		android.content.DialogInterface.OnClickListener {

	private Card2SaveClickListener opener;

	Card2SaveDialogListener(Card2SaveClickListener opener) {
		this.opener = opener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AlertDialog alert = (AlertDialog) dialog;
		// The size comes from the checked list position, because which only identifies the pressed
		// button.
		int selectedIndex = alert.getListView().getCheckedItemPosition();
		Bitmap scaled = opener.card.cardBitmap;
		// Positions 0, 1 and 2 give 1586x1000, 1269x800 and 952x600, and any other position saves
		// cardBitmap at its current size. Filter false means no bilinear smoothing.
		if (selectedIndex == 0) {
			scaled = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 1586, 1000, false);
		} else if (selectedIndex == 1) {
			scaled = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 1269, 800, false);
		} else if (selectedIndex == 2) {
			scaled = Bitmap.createScaledBitmap(
					opener.card.cardBitmap, 952, 600, false);

		}
		// Scaling comes first, so the chosen size is what saveCard receives. cardBitmap keeps
		// its full size.
		CardUtils.saveCard(opener.card.getBaseContext(), scaled);

		// CardPreferences is initialised with the activity before any read or write below.
		CardPreferences.init(opener.card);
		// This is the count before this save. For example, a stored 2 becomes 3 below, which meets
		// the multiple-of-3 test if the prompt is not turned off.
		int rating = CardPreferences.getSaveCount();
		// The counter rises on every save, whether or not the prompt appears.
		rating += 1;
		CardPreferences.setSaveCount(rating);
		// The prompt shows only while it is not turned off and the save count is a multiple of 3, for
		// example 3, 6 or 9. Card2RatingSkipListener sets the flag to 1 to stop it.
		if (CardPreferences.getRatingPromptOff() == 0
				&& CardPreferences.getSaveCount() % 3 == 0) {

			// The prompt is built on the activity, not the dismissed size dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(opener.card);
			// The layout is inflated without a parent and attached to the dialog through setView.
			View customView = LayoutInflater.from(opener.card).inflate(R.layout.dialog_rating, null);

			// R.id.skip must exist in dialog_rating. Otherwise findViewById returns null and both
			// listeners hold a null checkbox.
			CheckBox checkBox = (CheckBox) customView.findViewById(R.id.skip);

			builder.setView(customView);
			builder.setTitle("Rate Us");
			// Html.fromHtml turns the text into styled text; this message has no tags, so it shows
			// as written.
			builder.setMessage(Html
					.fromHtml("Do you want to rate this app if you like to creating business card?"
							+ " We would love to hear from you, thank you!!"));
			// Both buttons get the same checkBox, so either one can read the skip choice.
			builder.setPositiveButton("Rate", new RatePositiveListener(opener.card,checkBox));
			builder.setNegativeButton("Cancel", new Card2RatingSkipListener(opener.card,checkBox));
			// The card is already saved at this point, so the prompt's buttons affect only the
			// rating preferences.
			builder.show();
		}
	}

}
