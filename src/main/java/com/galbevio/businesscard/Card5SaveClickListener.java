/*
 * Opens the size dialog for saving a CustomCard5 card. The dialog lists CardUtils.sizeOptions,
 * with Card5SaveDialogListener on Save and Card5SaveCancelListener on Cancel.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class Card5SaveClickListener implements View.OnClickListener
{
    /**
     * Package-visible so Card5SaveDialogListener can read renderedCard and the activity's context
     * through it.
     */
    final CustomCard5 activity;
    
    Card5SaveClickListener(CustomCard5 customCard)
    {
        super();
        
        activity = customCard;
    }
    
    @Override
    public final void onClick(View v)
    {
    	// Index 0 is preselected; Card5SaveDialogListener reads the checked position after the
    	// dialog closes.
    	new AlertDialog.Builder(activity).setSingleChoiceItems(CardUtils.sizeOptions, 0, null).setPositiveButton("Save", new Card5SaveDialogListener(this)).setNegativeButton("Cancel", new Card5SaveCancelListener(this)).show();
    }
}
