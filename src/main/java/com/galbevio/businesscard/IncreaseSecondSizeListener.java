package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.businesscard.domain.CardDesign;

final class IncreaseSecondSizeListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  IncreaseSecondSizeListener(CardDesigner paramCardDesigner)
  {
    this.designer = paramCardDesigner;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Only emptiness is checked, so selectedIndex must be valid. The step is 3 dp truncated to
    // int: density 1.5 gives 4.
    if (this.designer.elements.size() != 0)
    {
      int i = ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).getHeight();
      ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).setHeight(i + (int)(3.0F * this.designer.density));
      this.designer.redraw();
    }
  }
}
