/*
 * Ends CustomCard5's hide animation by setting its share and ad layouts to GONE once the slide-out
 * finishes; the repeat and start callbacks are empty. Card5ImageClickListener starts hideAnimation
 * without changing any visibility.
 */
package com.galbevio.businesscard;

import android.view.View;
import android.view.animation.Animation;

final class Card5HideAnimationListener implements Animation.AnimationListener
{
	private CustomCard5 card;
	
	Card5HideAnimationListener(CustomCard5 parent)
	{
		super();
		
		card = parent;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		// Share and ad layouts go to GONE on end; colorPanel, shown with them on toggle, stays
		// visible.
		card.shareLayout.setVisibility(View.GONE);
		card.adLayout.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
		
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
		
	}
}
