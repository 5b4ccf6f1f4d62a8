/*
 * Positive button of the size dialog. It reads the checked size, scales the card bitmap to it and
 * writes it out with CardUtils.saveShareImage. It then sends the result as a JPEG through a
 * chooser limited to CardUtils.facebookPackage.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

final class Card1FacebookShareListener implements DialogInterface.OnClickListener
{
	private Card1FacebookClickListener owner;
	
	Card1FacebookShareListener(Card1FacebookClickListener owner)
	{
		this.owner=owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
		// Read after dismiss; the dismissed dialog still holds its list view and checked item.
		int recentSelectedPosition=((AlertDialog)dialog).getListView().getCheckedItemPosition();
		// This uses the same size mapping as the other share listeners. An unmatched position
		// keeps the bitmap's current size.
		Bitmap scaled = owner.card.cardBitmap;
		// Every size keeps the 1586:1000 ratio, so 952 by 600 is 60 percent of the largest.
		// Filtering is off (false).
		if(recentSelectedPosition==0)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 1586, 1000, false);
		else if(recentSelectedPosition==1)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 1269, 800, false);
		else if(recentSelectedPosition==2)
			scaled=Bitmap.createScaledBitmap(owner.card.cardBitmap, 952, 600, false);
		// Written first, because the stream only refers to CardUtils.shareImageUri.
		CardUtils.saveShareImage(scaled);	
		Intent intent=new Intent("android.intent.action.SEND");
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
		// Restricts delivery to activities in CardUtils.facebookPackage.
		intent.setPackage(CardUtils.facebookPackage);
		// The chooser is started from the card activity, not from the dialog.
		owner.card.startActivity(Intent.createChooser(intent, "Share Image"));
	}		
}
