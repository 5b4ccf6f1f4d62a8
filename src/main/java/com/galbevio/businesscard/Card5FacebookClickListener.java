/*
 * Opens the size dialog for sharing a CustomCard5 card to the Facebook package. The dialog lists
 * CardUtils.sizeOptions, with Card5FacebookShareListener on Share and Card5FacebookCancelListener
 * on Cancel.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class Card5FacebookClickListener implements View.OnClickListener
{
    /**
     * Package-visible so Card5FacebookShareListener can read renderedCard and start the share from
     * this activity.
     */
    final CustomCard5 activity;
    
    Card5FacebookClickListener(CustomCard5 customCard)
    {
        super();
        
        activity = customCard;
    }
    
    @Override
    public final void onClick(View v)
    {
    	// Index 0 is preselected; Card5FacebookShareListener reads the checked position after
    	// the dialog closes.
    	new AlertDialog.Builder(activity).setSingleChoiceItems(CardUtils.sizeOptions, 0, null).setPositiveButton("Share", new Card5FacebookShareListener(this)).setNegativeButton("Cancel", new Card5FacebookCancelListener(this)).show();
    }
}
