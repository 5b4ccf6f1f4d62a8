package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class ShareFormatDialogClickListener implements View.OnClickListener
{
    final CustomCard5 activity;
    
    ShareFormatDialogClickListener(CustomCard5 customCard)
    {
        super();
        
        activity = customCard;
    }
    
    @Override
    public final void onClick(View v)
    {
    	// Index 0 is preselected; ShareFormatConfirmClickListener reads the checked position after
    	// the dialog closes.
    	new AlertDialog.Builder(activity).setSingleChoiceItems(CardUtils.sizeOptions, 0, null).setPositiveButton("Share", new ShareFormatConfirmClickListener(this)).setNegativeButton("Cancel", new ShareFormatCancelClickListener(this)).show();
    }
}
