/*
 * Handles the Share button of the Card1 size dialog. It reads the checked position, scales
 * cardBitmap, and stores the result through CardUtils.saveShareImage. It then opens a chooser for
 * an image/jpeg ACTION_SEND limited to CardUtils.whatsappPackage. The owning
 * Card1WhatsAppClickListener supplies the activity.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

final class Card1WhatsAppShareListener implements DialogInterface.OnClickListener
{
	private Card1WhatsAppClickListener owner;
	
	Card1WhatsAppShareListener(Card1WhatsAppClickListener owner)
	{
		this.owner=owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		// The checked position is read from the dialog's list below, not from which, because which
		// only identifies the pressed button.
		dialog.dismiss();
		// scale the card to the chosen output size
		int recentSelectedPosition=((AlertDialog)dialog).getListView().getCheckedItemPosition();
		// Positions 0, 1 and 2 give 1586x1000, 1269x800 and 952x600, each about 1.586:1. Any other
		// position keeps the current size.
		Bitmap scaled = owner.card.cardBitmap;
		// Filter false means no bilinear smoothing, and each call leaves cardBitmap itself at full
		// size.
		if(recentSelectedPosition==0)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 1586, 1000, false);
		else if(recentSelectedPosition==1)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 1269, 800, false);
		else if(recentSelectedPosition==2)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 952, 600, false);
		// The file is written before the intent is built, because the stream only refers to
		// CardUtils.shareImageUri.
		CardUtils.saveShareImage(scaled);
		Intent intent=new Intent("android.intent.action.SEND");
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
		// With a package set, only activities in CardUtils.whatsappPackage can receive this
		// intent.
		intent.setPackage(CardUtils.whatsappPackage);
		// The chooser is started from the activity held by the opener, so the dialog must come
		// from that same activity.
		owner.card.startActivity(Intent.createChooser(intent, "Share Image"));
	}		
}
