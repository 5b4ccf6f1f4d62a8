/*
 * Moves the selected element to the left edge with a 25-pixel margin, centres it vertically, and
 * redraws. Text elements (type 0) are measured with a Paint built from their font, colour and
 * density-scaled size. Other types are treated as a square of size times density. If the list is
 * empty the click does nothing.
 */
package com.galbevio.businesscard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.galbevio.businesscard.domain.CardDesign;

final class CenterVerticallyListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  CenterVerticallyListener(CardDesigner paramCardDesigner)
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
        // Only the measured height is used here; the X position ignores the text width.
        localPaint.getTextBounds(str, 0, str.length(), localRect);
        this.designer.cardList.get(this.designer.selectedPosition).setX(25);
        CardDesign localCardDesign = this.designer.cardList.get(this.designer.selectedPosition);
        int i = this.designer.canvasHeight;
        // Text Y is half the card height plus half the text height: card 400 and text height 40
        // give 220, below the centre.
        localCardDesign.setY(i / 2 + localRect.height() / 2);
      }
      else
      {
        // Other types subtract half their size: card 400 and size 200 give 200 − 100 = 100.
        // setX resets to 25.
        int i = (int)(this.designer.cardList.get(this.designer.selectedPosition).getSize() * this.designer.density);
        this.designer.cardList.get(this.designer.selectedPosition).setX(25);
        this.designer.cardList.get(this.designer.selectedPosition).setY(this.designer.canvasHeight / 2 - i / 2);
      }
      this.designer.renderCard();
    }
  }
}
