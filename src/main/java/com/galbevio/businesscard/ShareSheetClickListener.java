package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class ShareSheetClickListener implements View.OnClickListener
{
    final CustomCard5 activity;
    
    ShareSheetClickListener(CustomCard5 customCard)
    {
        super();
        
        activity = customCard;
    }
    
    @Override
    public final void onClick(View v)
    {
    	// The same size picker as the other share buttons, but the choice goes to
    	// ShareSizeListener.
    	new AlertDialog.Builder(activity).setSingleChoiceItems(CardUtils.sizeOptions, 0, null).setPositiveButton("Share", new ShareSizeListener(this)).setNegativeButton("Cancel", new ShareSheetCancelClickListener(this)).show();
    }
}
