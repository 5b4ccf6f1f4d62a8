package com.galbevio.businesscard;

/**
 * Runs every 50 ms while movingLeft (left) or movingRight (right) stays set. Each step moves
 * the selected item's x by 10*density px.
 */
final class ItemHorizontalMover implements Runnable
{
	private CardDesigner designer;
	
	ItemHorizontalMover(CardDesigner designer)
	{
		this.designer=designer;
	}
	
	@Override
	public final void run() 
	{
		// Moving left stops once x is 0 or below, where the item is no longer drawn; moving right
		// always runs.
		if(designer.movingRight || designer.cardList.get(designer.selectedPosition).getX()>0)
		{
			if(designer.movingLeft)
			{
				designer.cardList.get(designer.selectedPosition).setX(designer.cardList.get(designer.selectedPosition).getX()-(int)(10*designer.density));
				designer.renderCard();
				designer.handler.postDelayed(new ItemHorizontalMover(designer), 50);
			}
			else if(designer.movingRight)
			{
				designer.cardList.get(designer.selectedPosition).setX(designer.cardList.get(designer.selectedPosition).getX()+(int)(10*designer.density));
				designer.renderCard();
				designer.handler.postDelayed(new ItemHorizontalMover(designer), 50);
			}
		}
	}
}
