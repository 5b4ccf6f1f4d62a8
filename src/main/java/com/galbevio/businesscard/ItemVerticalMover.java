package com.galbevio.businesscard;

/**
 * Runs every 50 ms while movingDown (down) or movingUp (up) stays set. Each step moves
 * the selected item's y by 7*density px.
 */
final class ItemVerticalMover implements Runnable
{
	private CardDesigner designer;
	
	ItemVerticalMover(CardDesigner designer)
	{
		this.designer=designer;
	}
	
	@Override
	public final void run() 
	{
		// Moving up stops once y is 0 or below, where the item is no longer drawn; moving down
		// always runs.
		if(designer.movingDown || designer.cardList.get(designer.selectedPosition).getY()>0)
		{
			if(designer.movingDown)
			{
				designer.cardList.get(designer.selectedPosition).setY(designer.cardList.get(designer.selectedPosition).getY()+(int)(7*designer.density));
				designer.renderCard();
				designer.handler.postDelayed(new ItemVerticalMover(designer), 50);
			}
			else if(designer.movingUp)
			{
				designer.cardList.get(designer.selectedPosition).setY(designer.cardList.get(designer.selectedPosition).getY()-(int)(7*designer.density));
				designer.renderCard();
				designer.handler.postDelayed(new ItemVerticalMover(designer), 50);
			}
		}
	}
}
