package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.businesscard.domain.CardDesign;

final class DecreaseSecondSizeListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  DecreaseSecondSizeListener(CardDesigner paramCardDesigner)
  {
    this.designer = paramCardDesigner;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Only emptiness is checked. The step is 3 dp truncated to int: density 2.0 gives 6. No lower
    // bound is applied.
    if (this.designer.elements.size() != 0)
    {
      int i = ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).getHeight();
      ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).setHeight(i - (int)(3.0F * this.designer.density));
      this.designer.redraw();
    }
  }
}
