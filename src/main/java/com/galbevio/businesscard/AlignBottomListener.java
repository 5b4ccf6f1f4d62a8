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
    if (this.designer.cardList.size() != 0)
    {
      // text elements are placed by their measured text bounds
      if (((CardDesign)this.designer.cardList.get(this.designer.selectedPosition)).getType() == 0)
      {
        Rect localRect = new Rect();
        Paint localPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String str = ((CardDesign)this.designer.cardList.get(this.designer.selectedPosition)).getName();
        localPaint.setTypeface(CardUtils.getTypeface(this.designer, ((CardDesign)this.designer.cardList.get(this.designer.selectedPosition)).getIndex()));
        // Color.parseColor throws when getLabel() is not a color string. Nothing here catches it.
        localPaint.setColor(Color.parseColor(((CardDesign)this.designer.cardList.get(this.designer.selectedPosition)).getLabel()));
        localPaint.setTextSize(((CardDesign)this.designer.cardList.get(this.designer.selectedPosition)).getSize() * this.designer.density);
        // For type 0 only the 25 margin is subtracted, not the text height, so card height 400
        // gives 375. setX resets to 25.
        localPaint.getTextBounds(str, 0, str.length(), localRect);
        ((CardDesign)this.designer.cardList.get(this.designer.selectedPosition)).setX(25);
        ((CardDesign)this.designer.cardList.get(this.designer.selectedPosition)).setY(this.designer.canvasHeight - 25);
      }
      else
      {
        // Other types also subtract their size: card 400 and size 200 give 400 − 200 − 25 = 175. A
        // negative value is not clamped.
        int i = (int)(((CardDesign)this.designer.cardList.get(this.designer.selectedPosition)).getSize() * this.designer.density);
        ((CardDesign)this.designer.cardList.get(this.designer.selectedPosition)).setX(25);
        ((CardDesign)this.designer.cardList.get(this.designer.selectedPosition)).setY(this.designer.canvasHeight - i - 25);
      }
      this.designer.renderCard();
    }
  }
}
