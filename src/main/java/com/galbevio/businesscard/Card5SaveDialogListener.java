/*
 * Saves a CustomCard5 card once Save is pressed in the size dialog, and may then ask for a rating.
 * The checked size gives a scaled copy of renderedCard, which CardUtils.saveCard writes using the
 * activity's base context. The save count in CardPreferences is then raised by one. When the
 * prompt-off flag is 0 and the new count divides by 3, a Rate Us dialog is shown, and its single
 * skip checkbox is handed to both RatePositiveListener and Card5RatingSkipListener. With the flag
 * set to 1, for example, a ninth save still raises the count but shows no prompt, because the
 * first test fails.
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

final class Card5SaveDialogListener implements DialogInterface.OnClickListener
{
    /**
     * Gives access to the activity through its activity field.
     */
    private Card5SaveClickListener parent;

	Card5SaveDialogListener(Card5SaveClickListener clickListener)
    {
        super();
        
        parent = clickListener;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		AlertDialog alert;
		
		dialog.dismiss();
		
		alert = (AlertDialog) dialog;
        
        // The button index passed in is replaced by the list choice; the list can still be read
        // after dismiss.
        which = alert.getListView().getCheckedItemPosition();
		
		Bitmap scaled = parent.activity.renderedCard;
		if (which == 0)
		{
			scaled = Bitmap.createScaledBitmap(parent.activity.renderedCard, 1586, 1000, false);
		}
		
		else if (which == 1)
		{
			scaled = Bitmap.createScaledBitmap(parent.activity.renderedCard, 1269, 800, false);
		}
		
		else if (which == 2)
		{
			scaled = Bitmap.createScaledBitmap(parent.activity.renderedCard, 952, 600, false);
		}
		
		// Saved at the chosen size; renderedCard keeps its full size for later saves and shares.
		CardUtils.saveCard(parent.activity.getBaseContext(), scaled);

    	// init runs before any preference read or write below.
    	CardPreferences.init(parent.activity);
    	// The save count grows by one per save, so
    	// the 3rd and 6th saves can prompt.
    	CardPreferences.setSaveCount(CardPreferences.getSaveCount() + 1);
    	
    	// Ask for a rating on every third save unless the user opted out
    	if (CardPreferences.getRatingPromptOff() == 0 && CardPreferences.getSaveCount() % 3 == 0)
        {
        	CustomCard5     activity;
        	AlertDialog.Builder    builder;
        	View             view;
        	
        	activity = parent.activity;
        	builder = new AlertDialog.Builder(activity);
        	// Inflated with a null parent, so the layout is attached only through setView below.
        	view = LayoutInflater.from(activity).inflate(R.layout.dialog_rating, null);
        	
        	// Declared final so both button listeners read the same checkbox when the dialog
        	// closes.
        	final CheckBox checkBox = (CheckBox) view.findViewById(R.id.skip);
        	
        	builder.setView(view);
        	
        	builder.setTitle("Rate Us");
        	// The message contains no tags, so Html.fromHtml gives it back as plain styled text.
        	builder.setMessage(Html.fromHtml("Do you want to rate this app if you like to creating business card? We would love to hear from you, thank you!!"));
        	builder.setPositiveButton("Rate", new RatePositiveListener(activity, checkBox));
        	builder.setNegativeButton("Cancel", new Card5RatingSkipListener(activity, checkBox));
        	// show returns at once. The card is already saved and counted, whichever button the
        	// user picks.
        	builder.show();
        }
	}
}
