package com.galbevio.businesscard;

/**
 * Runs every 50 ms while scalingUp (grow) or scalingDown (shrink) stays set. Each step changes the
 * selected item's size by 2*density px.
 */
final class ItemSizeRepeater implements Runnable
{
	private CardDesigner designer;
	
	ItemSizeRepeater(CardDesigner designer)
	{
		this.designer=designer;
	}
	
	@Override
	public final void run() 
	{
		// Shrinking stops once the size is 0 or below; growing always runs. A shrink step can
		// overshoot, e.g. 3 at density 2 becomes -1.
		if(designer.scalingUp || designer.cardList.get(designer.selectedPosition).getSize()>0)
		{
			if(designer.scalingUp)
			{
				designer.cardList.get(designer.selectedPosition).setSize(designer.cardList.get(designer.selectedPosition).getSize()+(int)(2*designer.density));
				designer.renderCard();
				designer.handler.postDelayed(new ItemSizeRepeater(designer), 50);
			}
			else if(designer.scalingDown)
			{
				designer.cardList.get(designer.selectedPosition).setSize(designer.cardList.get(designer.selectedPosition).getSize()-(int)(2*designer.density));
				designer.renderCard();
				designer.handler.postDelayed(new ItemSizeRepeater(designer), 50);
			}
		}
	}
}
