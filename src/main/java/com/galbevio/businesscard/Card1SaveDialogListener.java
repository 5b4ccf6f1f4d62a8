/*
 * Save button of the size dialog. It scales the card bitmap to the checked size, saves it with
 * CardUtils.saveCard and counts the save in CardPreferences. Every third save, while the prompt is
 * not turned off, it shows a rating dialog. That dialog's Rate and Cancel buttons both receive its
 * skip box, so either one can act on the opt-out.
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

final class Card1SaveDialogListener implements DialogInterface.OnClickListener
{
	private Card1SaveClickListener owner;
	
	Card1SaveDialogListener(Card1SaveClickListener owner)
	{
		this.owner=owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
		// Uses the same mapping as sharing: 0, 1 and 2 give 1586x1000, 1269x800 and 952x600. Any
		// other position keeps the size.
		int recentSelectedPosition=((AlertDialog)dialog).getListView().getCheckedItemPosition();
		Bitmap scaled = owner.card.cardBitmap;
		if(recentSelectedPosition==0)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 1586, 1000, false);
		else if(recentSelectedPosition==1)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 1269, 800, false);
		else if(recentSelectedPosition==2)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 952, 600, false);
		// Saved with the base context, while the rating dialog below is built on the card activity
		// itself.
		CardUtils.saveCard(owner.card.getBaseContext(), scaled);
		CustomCard1 card=owner.card;
		// Preferences are initialised before the counters are read or written.
		CardPreferences.init(card);
		// The save count grows by one on every save before the check. The prompt then shows on
		// counts 3, 6, 9 and so on, and only while the prompt is not turned off.
		CardPreferences.setSaveCount(CardPreferences.getSaveCount()+1);
		// ask for a rating every third save unless the user opted out
		if(CardPreferences.getRatingPromptOff()==0 && CardPreferences.getSaveCount()%3==0)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(card);
			LayoutInflater inflater = LayoutInflater.from(card);
			// Inflated with no parent, so the layout is attached only through builder.setView.
			View appCall = inflater.inflate(R.layout.dialog_rating, null);
			CheckBox skipBox=(CheckBox)appCall.findViewById(R.id.skip);
			builder.setView(appCall);
			builder.setTitle("Rate Us");
			// The message passes through Html.fromHtml, so any markup in it is rendered rather
			// than shown as text.
			builder.setMessage(Html.fromHtml("Do you want to rate this app if you like to creating business card? We would love to hear from you, thank you!!"));
			builder.setPositiveButton("Rate", new RatePositiveListener(card, skipBox));
			builder.setNegativeButton("Cancel", new Card1RatingSkipListener(card, skipBox));
			// The rating dialog opens once the size dialog has already been dismissed.
			builder.show();		
		}
	}		
}
