/*
 * Ends a hide animation by setting the save/share and ad layouts to GONE once it finishes. The
 * layouts therefore stay visible while the animation plays.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the animation ends, the save/share and ad layouts are hidden. colorLayout is left as it is.
 */
final class Card1HideAnimationListener implements Animation.AnimationListener
{
	private CustomCard1 card;
	
	Card1HideAnimationListener(CustomCard1 card)
	{
		this.card=card;
	}
	
	@Override
	public final void onAnimationEnd(Animation arg0) 
	{
		card.saveShareLayout.setVisibility(View.GONE);
		card.adLayout.setVisibility(View.GONE);
	}

	/**
	 * Repeat and start need no action; only the end changes visibility.
	 */
	@Override
	public final void onAnimationRepeat(Animation arg0) 
	{
		
	}

	@Override
	public final void onAnimationStart(Animation arg0) 
	{
		
	}
}
