/*
 * Submit handler of the font picker's last row. It picks an editor class from activity.position.
 * Only when a network is available does it start that editor, with the business details, the
 * personal details and the chosen font index as extras. Without a connection the intent it built
 * is dropped and a long toast is shown instead.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galbevio.business_card_maker.R;

/**
 * Reopens the editor for the current template and carries the entered details over as extras.
 */
final class CanvasFontSubmitClickListener implements View.OnClickListener
{
    private CanvasFontAdapter navigator;
    
    CanvasFontSubmitClickListener(CanvasFontAdapter holder)
    {
        super();
        
        navigator = holder;
    }
    
    @Override
    public final void onClick(View view)
    {
        Intent intent = null;
        
    	// Template indices map to editors out of numeric order: 1 opens CustomCard4, 3 opens
    	// CustomCard3, 4 opens CustomCard2.
    	if (navigator.activity.position == 0)
    	{
    		// The intent is built on the base context, while the start itself goes through the
    		// activity.
    		intent = new Intent(navigator.activity.getBaseContext(), CustomCard1.class);
    	}
    	
    	else if (navigator.activity.position == 1)
    	{
    		intent = new Intent(navigator.activity.getBaseContext(), CustomCard4.class);
    	}
    	
    	else if (navigator.activity.position == 2)
    	{
    		intent = new Intent(navigator.activity.getBaseContext(), CustomCard5.class);
    	}
    	
    	else if (navigator.activity.position == 3)
    	{
    		intent = new Intent(navigator.activity.getBaseContext(), CustomCard3.class);
    	}
    	
    	else if (navigator.activity.position == 4)
    	{
    		intent = new Intent(navigator.activity.getBaseContext(), CustomCard2.class);
    	}
        
        // When offline, no editor is started and only a long toast is shown.
        if (CardUtils.isNetworkAvailable(navigator.activity))
        {
        	// These extra keys must match the names the editor activities read back.
        	intent.putExtra("bTitle", navigator.activity.businessTitle);
        	intent.putExtra("bDescription", navigator.activity.businessDescription);
            
        	intent.putExtra("yourFName", navigator.activity.firstName);
        	intent.putExtra("yourLName", navigator.activity.lastName);
        	// yourName is sent alongside the first-name and last-name extras; all three come from
        	// separate activity fields.
        	intent.putExtra("yourName", navigator.activity.personName);
        	intent.putExtra("yourPost", navigator.activity.jobTitle);
        	intent.putExtra("yourAddress", navigator.activity.address);
        	intent.putExtra("yourNumber", navigator.activity.phoneNumber);
        	intent.putExtra("yourEmail", navigator.activity.email);
        	intent.putExtra("yourWebsite", navigator.activity.website);
        	// selectedFont is the row index set by the font list, so the editor receives an index,
        	// not a typeface.
        	intent.putExtra("font", navigator.activity.selectedFont);
        	
            // The editor is started from the activity, so it opens on top of the font picker,
            // which stays behind it.
            navigator.activity.startActivity(intent);
        }
        
        else
        {
            Toast.makeText(navigator.activity, navigator.activity.getString(R.string.internet_connection_required), Toast.LENGTH_LONG).show();
        }
    }
}
