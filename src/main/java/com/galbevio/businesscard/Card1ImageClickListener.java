/*
 * Tapping the card image toggles the save/share controls. If they are visible, card.hideAnimation
 * animates them out. If they are hidden, they are shown together with the colour and ad layouts
 * and slid in.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.galbevio.business_card_maker.R;

final class Card1ImageClickListener implements View.OnClickListener
{
	private CustomCard1 card;
	
	Card1ImageClickListener(CustomCard1 card)
	{
		this.card=card;
	}

	@Override
	public final void onClick(View v) 
	{
		// Hiding only starts hideAnimation; visibility is not changed here.
		if(card.saveShareLayout.getVisibility()==View.VISIBLE)
			card.saveShareLayout.startAnimation(card.hideAnimation);		
		else
		{
			// The layouts are made visible before the slide-in starts, so the animation plays on
			// shown views.
			card.saveShareLayout.setVisibility(View.VISIBLE);
			card.colorLayout.setVisibility(View.VISIBLE);
			card.adLayout.setVisibility(View.VISIBLE);
			// The slide animation is loaded again on every show and stored on the card.
			card.slideAnimation=AnimationUtils.loadAnimation(card.getApplicationContext(), R.anim.slide_show);
			card.saveShareLayout.startAnimation(card.slideAnimation);
		}
	}
}
