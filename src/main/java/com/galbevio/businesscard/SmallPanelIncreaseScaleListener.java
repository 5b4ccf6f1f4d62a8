/*
 * Grows the selected card item by one step per tap and redraws the card. Nothing happens when the
 * card list is empty, and no upper bound is applied to the size.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SmallPanelIncreaseScaleListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  SmallPanelIncreaseScaleListener(CardDesigner paramCardDesigner)
  {
    this.designer = paramCardDesigner;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // The step is density cast to int, and at least 1: 2.75 gives 2, and any density below 1.0
    // gives 1.
    if (this.designer.cardList.size() != 0)
    {
      int i = this.designer.cardList.get(this.designer.selectedPosition).getSize();
      // With density 1.5 the step is 1, so size 20 becomes 21.
      this.designer.cardList.get(this.designer.selectedPosition).setSize(i + Math.max(1, (int)this.designer.density));
      this.designer.renderCard();
    }
  }
}
