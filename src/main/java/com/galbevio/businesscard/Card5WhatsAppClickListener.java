/*
 * Opens the card-size dialog when CustomCard5's WhatsApp button is clicked. Share goes to
 * Card5WhatsAppShareListener and Cancel goes to Card5WhatsAppCancelListener.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class Card5WhatsAppClickListener implements View.OnClickListener
{
    /**
     * The activity the picker is built on; the share listener reads renderedCard from it.
     */
    final CustomCard5 activity;
    
    Card5WhatsAppClickListener(CustomCard5 customCard)
    {
        super();
        
        activity = customCard;
    }
    
    @Override
    public final void onClick(View v)
    {
    	// Index 0 is preselected and no item listener is set; the confirm listener reads the
    	// checked position once the dialog closes.
    	new AlertDialog.Builder(activity).setSingleChoiceItems(CardUtils.sizeOptions, 0, null).setPositiveButton("Share", new Card5WhatsAppShareListener(this)).setNegativeButton("Cancel", new Card5WhatsAppCancelListener(this)).show();
    }
}
