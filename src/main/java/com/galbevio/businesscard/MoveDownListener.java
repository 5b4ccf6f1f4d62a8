/*
 * Nudges the selected card element down by a density-scaled step on each tap, writing the new y
 * straight into its cardList item and then calling renderCard so the preview shows it.
 */
package com.galbevio.businesscard;

import android.view.View;

final class MoveDownListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  MoveDownListener(CardDesigner paramCardDesigner)
  {
    this.designer = paramCardDesigner;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Only emptiness is checked, so selectedPosition must be valid. The step is 3 dp truncated to
    // int: density 1.5 gives 4.
    if (this.designer.cardList.size() != 0)
    {
      // Reads the current y so the step is added to it rather than replacing it.
      int i = this.designer.cardList.get(this.designer.selectedPosition).getY();
      this.designer.cardList.get(this.designer.selectedPosition).setY(i + (int)(3.0F * this.designer.density));
      this.designer.renderCard();
    }
  }
}
