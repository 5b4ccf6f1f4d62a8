/*
 * Toggles CustomCard5's share menu on each click of the bound view, using shareLayout's visibility
 * as the current state. When the menu is shown, only hideAnimation is started, on shareLayout.
 * When it is hidden, the share, ad and color panel layouts become visible and a freshly loaded
 * slide_show animation plays on shareLayout. The activity's hideAnimation must be set before the
 * first hide.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.galbevio.business_card_maker.R;

final class Card5ImageClickListener implements View.OnClickListener
{
    private CustomCard5 card;
	
	Card5ImageClickListener(CustomCard5 activity)
	{
		super();
		
		card = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		if (card.shareLayout.getVisibility() == View.VISIBLE)
        {
			// Visibility is not changed here; hiding the layouts is left to whatever listens for
			// the end of hideAnimation.
			card.shareLayout.startAnimation(card.hideAnimation);
        }

        else
        {
			// The layouts are made visible before the slide-in starts, and the animation is
			// reloaded on every show.
			card.shareLayout.setVisibility(View.VISIBLE);
			card.adLayout.setVisibility(View.VISIBLE);            
			card.colorPanel.setVisibility(View.VISIBLE);
			card.slideAnimation = AnimationUtils.loadAnimation(card.getApplicationContext(), R.anim.slide_show);
			card.shareLayout.startAnimation(card.slideAnimation);
        }
	}
}
