/*
 * Scales CustomCard5's renderedCard to the picked size, saves it as CardUtils' share file and
 * opens a chooser for an ACTION_SEND intent bound to whatsappPackage. It reaches the activity
 * through the Card5WhatsAppClickListener that showed the picker.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

final class Card5WhatsAppShareListener implements DialogInterface.OnClickListener
{
    /**
     * The listener that opened the picker; this class uses only its activity field.
     */
    private Card5WhatsAppClickListener parent;

	Card5WhatsAppShareListener(Card5WhatsAppClickListener clickListener)
    {
        super();
        
        parent = clickListener;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		AlertDialog alert;
		
		dialog.dismiss();
		
		// Safe to cast because Card5WhatsAppClickListener builds the dialog with
		// AlertDialog.Builder.
		alert = (AlertDialog) dialog;
        
        // The button index passed in is replaced by the list choice; the list can still be read
        // after dismiss.
        which = alert.getListView().getCheckedItemPosition();
		
		// Begins as the rendered bitmap, so an unmatched position shares it without copying.
		Bitmap scaled = parent.activity.renderedCard;
		if (which == 0)
		{
			scaled = Bitmap.createScaledBitmap(parent.activity.renderedCard, 1586, 1000, false);
		}
		
		else if (which == 1)
		{
			// 80 and 60 percent of full size: 1586 x 0.8 is 1268.8, 1586 x 0.6 is 951.6. Any other
			// position leaves the bitmap as is.
			scaled = Bitmap.createScaledBitmap(parent.activity.renderedCard, 1269, 800, false);
		}
		
		else if (which == 2)
		{
			scaled = Bitmap.createScaledBitmap(parent.activity.renderedCard, 952, 600, false);
		}
		
		// Saved before the intent refers to CardUtils.shareImageUri.
		CardUtils.saveShareImage(scaled);
		
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("image/jpeg");
		
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
		
		// Only the package differs between the share listeners; this one targets
		// whatsappPackage.
		shareIntent.setPackage(CardUtils.whatsappPackage);
		// No sms_body extra is added here, unlike the general share path.
		parent.activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
	}
}
