/*
 * Moves the selected card item right, toward larger x, by one step per tap and redraws the card.
 * No upper bound on x is applied.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SmallPanelMoveRightListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  SmallPanelMoveRightListener(CardDesigner paramCardDesigner)
  {
    this.designer = paramCardDesigner;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Only emptiness is checked, so selectedPosition must be valid. The step is 5 dp truncated to
    // int: density 1.5 gives 7.
    if (this.designer.cardList.size() != 0)
    {
      int i = this.designer.cardList.get(this.designer.selectedPosition).getX();
      // Density 2.0 gives a step of 10, and density 0.75 gives 3 because 3.75 truncates.
      this.designer.cardList.get(this.designer.selectedPosition).setX(i + (int)(5.0F * this.designer.density));
      this.designer.renderCard();
    }
  }
}
