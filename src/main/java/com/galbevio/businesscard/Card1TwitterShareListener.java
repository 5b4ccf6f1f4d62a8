/*
 * Handles the Share button of the Card1 size dialog: it scales the card to the checked size,
 * stores it as the share image, and starts a chooser for an image/jpeg ACTION_SEND. The activity
 * and its cardBitmap are reached through the owning Card1TwitterClickListener.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

final class Card1TwitterShareListener implements DialogInterface.OnClickListener
{
	private Card1TwitterClickListener owner;
	
	Card1TwitterShareListener(Card1TwitterClickListener owner)
	{
		this.owner=owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
		// The choice is the list's checked position, because the which argument only identifies
		// the pressed button.
		int recentSelectedPosition=((AlertDialog)dialog).getListView().getCheckedItemPosition();
		// Positions 0, 1 and 2 map to 1586x1000, 1269x800 and 952x600. Any other position keeps
		// the current size.
		Bitmap scaled = owner.card.cardBitmap;
		// createScaledBitmap with filter false samples without bilinear smoothing, and cardBitmap
		// itself is never resized.
		if(recentSelectedPosition==0)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 1586, 1000, false);
		else if(recentSelectedPosition==1)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 1269, 800, false);
		else if(recentSelectedPosition==2)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 952, 600, false);
		// Written first, because the stream only refers to CardUtils.shareImageUri.
		CardUtils.saveShareImage(scaled);
		// This action string is the value of Intent.ACTION_SEND.
		Intent intent=new Intent("android.intent.action.SEND");
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
		// Restricts delivery to activities in CardUtils.twitterPackage.
		intent.setPackage(CardUtils.twitterPackage);
		owner.card.startActivity(Intent.createChooser(intent, "Share Image"));
	}		
}
