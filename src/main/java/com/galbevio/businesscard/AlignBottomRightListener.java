package com.galbevio.businesscard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.galbevio.businesscard.domain.CardDesign;

final class AlignBottomRightListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  AlignBottomRightListener(CardDesigner paramCardDesigner)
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
        // Card 600 and text 200 give 375. For type 0 only 25 is subtracted vertically, so height
        // 400 gives 375.
        localPaint.getTextBounds(str, 0, str.length(), localRect);
        ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).setWidth(this.designer.cardWidth - localRect.width() - 25);
        ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).setHeight(this.designer.cardHeight - 25);
      }
      else
      {
        // Size is quality times density. With size 200, a 600×400 card gives 375 and 175. Values
        // go negative when the element is larger than the card.
        int i = (int)(((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).getQuality() * this.designer.density);
        ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).setWidth(this.designer.cardWidth - i - 25);
        ((CardDesign)this.designer.elements.get(this.designer.selectedIndex)).setHeight(this.designer.cardHeight - i - 25);
      }
      this.designer.redraw();
    }
  }
}
