/*
 * Answers a click on CustomCard5's plain share button by opening the size picker, whose Share
 * button hands the choice to Card5ShareDialogListener.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class Card5ShareClickListener implements View.OnClickListener
{
    /**
     * The screen the dialog is built on; the dialog listeners read its renderedCard through this
     * field.
     */
    final CustomCard5 activity;
    
    Card5ShareClickListener(CustomCard5 customCard)
    {
        super();
        
        activity = customCard;
    }
    
    @Override
    public final void onClick(View v)
    {
    	// The same size picker as the other share buttons, but the choice goes to
    	// Card5ShareDialogListener.
    	new AlertDialog.Builder(activity).setSingleChoiceItems(CardUtils.sizeOptions, 0, null).setPositiveButton("Share", new Card5ShareDialogListener(this)).setNegativeButton("Cancel", new Card5ShareCancelListener(this)).show();
    }
}
