/*
 * Shifts the selected card element up by a density-scaled step on each tap, writing the new y
 * straight into its cardList item and calling renderCard so the preview shows the move.
 */
package com.galbevio.businesscard;

import android.view.View;

final class MoveUpListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  MoveUpListener(CardDesigner paramCardDesigner)
  {
    this.designer = paramCardDesigner;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Only emptiness is checked. The step is 3 dp truncated to int: density 2.0 gives 6. No lower
    // bound is applied.
    if (this.designer.cardList.size() != 0)
    {
      int i = this.designer.cardList.get(this.designer.selectedPosition).getY();
      // A y of 2 at density 1.0 becomes -1.
      this.designer.cardList.get(this.designer.selectedPosition).setY(i - (int)(3.0F * this.designer.density));
      this.designer.renderCard();
    }
  }
}
