package com.galbevio.businesscard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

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
      if (this.designer.cardList.get(this.designer.selectedPosition).getType() == 0)
      {
        Rect localRect = new Rect();
        Paint localPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String str = this.designer.cardList.get(this.designer.selectedPosition).getName();
        localPaint.setTypeface(CardUtils.getTypeface(this.designer, this.designer.cardList.get(this.designer.selectedPosition).getFontIndex()));
        // Color.parseColor throws when getTextColor() is not a color string. Nothing here catches it.
        localPaint.setColor(Color.parseColor(this.designer.cardList.get(this.designer.selectedPosition).getTextColor()));
        localPaint.setTextSize(this.designer.cardList.get(this.designer.selectedPosition).getSize() * this.designer.density);
        // For type 0 only the 25 margin is subtracted, not the text height, so card height 400
        // gives 375. setX resets to 25.
        localPaint.getTextBounds(str, 0, str.length(), localRect);
        this.designer.cardList.get(this.designer.selectedPosition).setX(25);
        this.designer.cardList.get(this.designer.selectedPosition).setY(this.designer.canvasHeight - 25);
      }
      else
      {
        // Other types also subtract their size: card 400 and size 200 give 400 − 200 − 25 = 175. A
        // negative value is not clamped.
        int i = (int)(this.designer.cardList.get(this.designer.selectedPosition).getSize() * this.designer.density);
        this.designer.cardList.get(this.designer.selectedPosition).setX(25);
        this.designer.cardList.get(this.designer.selectedPosition).setY(this.designer.canvasHeight - i - 25);
      }
      this.designer.renderCard();
    }
  }
}
