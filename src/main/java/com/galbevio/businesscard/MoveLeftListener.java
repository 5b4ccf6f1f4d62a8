/*
 * Shifts the selected card element left by a density-scaled step on each tap, writing the new x
 * straight into its cardList item and calling renderCard so the preview shows the move.
 */
package com.galbevio.businesscard;

import android.view.View;

final class MoveLeftListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  MoveLeftListener(CardDesigner paramCardDesigner)
  {
    this.designer = paramCardDesigner;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Only emptiness is checked. The step is 5 dp truncated to int: density 2.0 gives 10. No lower
    // bound is applied.
    if (this.designer.cardList.size() != 0)
    {
      int i = this.designer.cardList.get(this.designer.selectedPosition).getX();
      // An x of 4 at density 1.0 becomes -1.
      this.designer.cardList.get(this.designer.selectedPosition).setX(i - (int)(5.0F * this.designer.density));
      this.designer.renderCard();
    }
  }
}
