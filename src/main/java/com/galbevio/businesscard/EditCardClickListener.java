package com.galbevio.businesscard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galbevio.business_card_maker.R;

/**
 * Reopens the editor for the current template and carries the entered details over as extras.
 */
final class EditCardClickListener implements View.OnClickListener
{
    private CardColorHolder navigator;
    
    EditCardClickListener(CardColorHolder holder)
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
    	if (navigator.card.templateIndex == 0)
    	{
    		intent = new Intent(navigator.card.getBaseContext(), CustomCard1.class);
    	}
    	
    	else if (navigator.card.templateIndex == 1)
    	{
    		intent = new Intent(navigator.card.getBaseContext(), CustomCard4.class);
    	}
    	
    	else if (navigator.card.templateIndex == 2)
    	{
    		intent = new Intent(navigator.card.getBaseContext(), CustomCard5.class);
    	}
    	
    	else if (navigator.card.templateIndex == 3)
    	{
    		intent = new Intent(navigator.card.getBaseContext(), CustomCard3.class);
    	}
    	
    	else if (navigator.card.templateIndex == 4)
    	{
    		intent = new Intent(navigator.card.getBaseContext(), CustomCard2.class);
    	}
        
        // When offline, no editor is started and only a long toast is shown.
        if (CardUtils.isNetworkAvailable(navigator.card))
        {
        	// These extra keys must match the names the editor activities read back.
        	intent.putExtra("bTitle", navigator.card.businessTitle);
        	intent.putExtra("bDescription", navigator.card.businessDescription);
            
        	intent.putExtra("yourFName", navigator.card.firstName);
        	intent.putExtra("yourLName", navigator.card.lastName);
        	intent.putExtra("yourName", navigator.card.fullName);
        	intent.putExtra("yourPost", navigator.card.post);
        	intent.putExtra("yourAddress", navigator.card.address);
        	intent.putExtra("yourNumber", navigator.card.number);
        	intent.putExtra("yourEmail", navigator.card.email);
        	intent.putExtra("yourWebsite", navigator.card.website);
        	intent.putExtra("font", navigator.card.font);
        	
            navigator.card.startActivity(intent);
        }
        
        else
        {
            Toast.makeText(navigator.card, navigator.card.getString(R.string.internet_connection_required), Toast.LENGTH_LONG).show();
        }
    }
}
