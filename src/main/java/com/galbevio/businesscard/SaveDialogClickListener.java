package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class SaveDialogClickListener implements View.OnClickListener
{
    final CustomCard5 activity;
    
    SaveDialogClickListener(CustomCard5 customCard)
    {
        super();
        
        activity = customCard;
    }
    
    @Override
    public final void onClick(View v)
    {
    	// Index 0 is preselected; SaveConfirmClickListener reads the checked position after the
    	// dialog closes.
    	new AlertDialog.Builder(activity).setSingleChoiceItems(CardUtils.sizeOptions, 0, null).setPositiveButton("Save", new SaveConfirmClickListener(this)).setNegativeButton("Cancel", new SaveCancelClickListener(this)).show();
    }
}
