package com.galbevio.businesscard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.galbevio.businesscard.domain.CardDesign;

final class CenterBothListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  CenterBothListener(CardDesigner paramCardDesigner)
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
        // setX gets half the card minus half the text width: card 600 and text 200 give 200.
        localPaint.getTextBounds(str, 0, str.length(), localRect);
        this.designer.cardList.get(this.designer.selectedPosition).setX(this.designer.canvasWidth / 2 - localRect.width() / 2);
        CardDesign localCardDesign = this.designer.cardList.get(this.designer.selectedPosition);
        int i = this.designer.canvasHeight;
        // Vertically, half the text height is added: card 400 and text 40 give 220.
        localCardDesign.setY(i / 2 + localRect.height() / 2);
      }
      else
      {
        // One size, getSize() times density, is used on both axes. With size 200, a 600×400 card
        // gives 200 and 100.
        int i = (int)(this.designer.cardList.get(this.designer.selectedPosition).getSize() * this.designer.density);
        this.designer.cardList.get(this.designer.selectedPosition).setX(this.designer.canvasWidth / 2 - i / 2);
        this.designer.cardList.get(this.designer.selectedPosition).setY(this.designer.canvasHeight / 2 - i / 2);
      }
      this.designer.renderCard();
    }
  }
}
