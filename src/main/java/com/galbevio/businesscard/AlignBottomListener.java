package com.galbevio.businesscard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.galbevio.businesscard.domain.CardDesign;

final class AlignBottomListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  AlignBottomListener(CardDesigner paramCardDesigner)
  {
    this.designer = paramCardDesigner;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (this.designer.elements.size() != 0)
    {
      // text elements are placed by their measured text bounds
      if (((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).getType() == 0)
      {
        Rect localRect = new Rect();
        Paint localPaint = new Paint(1);
        String str = ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).getName();
        localPaint.setTypeface(CardUtils.getTypeface(this.designer, ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).getIndex()));
        // Color.parseColor throws when getLabel() is not a color string. Nothing here catches it.
        localPaint.setColor(Color.parseColor(((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).getLabel()));
        localPaint.setTextSize(((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).getQuality() * this.designer.density);
        // For type 0 only the 25 margin is subtracted, not the text height, so card height 400
        // gives 375. setWidth resets to 25.
        localPaint.getTextBounds(str, 0, str.length(), localRect);
        ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).setWidth(25);
        ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).setHeight(this.designer.cardHeight - 25);
      }
      else
      {
        // Other types also subtract their size: card 400 and size 200 give 400 − 200 − 25 = 175. A
        // negative value is not clamped.
        int i = (int)(((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).getQuality() * this.designer.density);
        ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).setWidth(25);
        ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).setHeight(this.designer.cardHeight - i - 25);
      }
      this.designer.redraw();
    }
  }
}
