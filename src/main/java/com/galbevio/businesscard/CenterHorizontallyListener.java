package com.galbevio.businesscard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

final class CenterHorizontallyListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  CenterHorizontallyListener(CardDesigner paramCardDesigner)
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
        // setX gets half the card minus half the text width: card 600 and text 200 give 300 −
        // 100 = 200. setY gets the text height plus 25.
        localPaint.getTextBounds(str, 0, str.length(), localRect);
        this.designer.cardList.get(this.designer.selectedPosition).setX(this.designer.canvasWidth / 2 - localRect.width() / 2);
        this.designer.cardList.get(this.designer.selectedPosition).setY(localRect.height() + 25);
      }
      else
      {
        // Size is getSize() times density: 100 × 2.0 gives 200, so setX gets 600/2 − 200/2 =
        // 200. setY resets to 25.
        int i = (int)(this.designer.cardList.get(this.designer.selectedPosition).getSize() * this.designer.density);
        this.designer.cardList.get(this.designer.selectedPosition).setX(this.designer.canvasWidth / 2 - i / 2);
        this.designer.cardList.get(this.designer.selectedPosition).setY(25);
      }
      this.designer.renderCard();
    }
  }
}
