package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class ShareMenuClickListener implements View.OnClickListener
{
    final CustomCard5 activity;
    
    ShareMenuClickListener(CustomCard5 customCard)
    {
        super();
        
        activity = customCard;
    }
    
    @Override
    public final void onClick(View v)
    {
    	// Index 0 is preselected; ShareMenuConfirmClickListener reads the checked position after
    	// the dialog closes.
    	new AlertDialog.Builder(activity).setSingleChoiceItems(CardUtils.sizeOptions, 0, null).setPositiveButton("Share", new ShareMenuConfirmClickListener(this)).setNegativeButton("Cancel", new ShareMenuCancelClickListener(this)).show();
    }
}
