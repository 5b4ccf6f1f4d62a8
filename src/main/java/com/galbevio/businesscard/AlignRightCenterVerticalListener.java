/*
 * Moves the selected card element to the right edge with a 25-pixel margin, centres it vertically,
 * and redraws the card. Type 0 elements are text. They are measured with a Paint that uses the
 * element's font, colour and density-scaled size, and the measured bounds set the position. Other
 * types are placed as a square whose side is the element size times density. Nothing happens when
 * the list is empty; otherwise selectedPosition must index an existing element.
 */
package com.galbevio.businesscard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.galbevio.businesscard.domain.CardDesign;

final class AlignRightCenterVerticalListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  AlignRightCenterVerticalListener(CardDesigner paramCardDesigner)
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
        localPaint.getTextBounds(str, 0, str.length(), localRect);
        // For text, X is the card width minus the measured width minus 25: card 600 and text width
        // 180 give 395.
        this.designer.cardList.get(this.designer.selectedPosition).setX(this.designer.canvasWidth - localRect.width() - 25);
        CardDesign localCardDesign = this.designer.cardList.get(this.designer.selectedPosition);
        int i = this.designer.canvasHeight;
        // Text Y lies below the centre by half the text height, so card 400 and text height 40
        // give 200 + 20 = 220. The other types subtract half their size instead.
        localCardDesign.setY(i / 2 + localRect.height() / 2);
      }
      else
      {
        // Size is getSize() times density. With size 200, a 600×400 card gives 600 − 200 − 25 = 375
        // and 200 − 100 = 100.
        int i = (int)(this.designer.cardList.get(this.designer.selectedPosition).getSize() * this.designer.density);
        this.designer.cardList.get(this.designer.selectedPosition).setX(this.designer.canvasWidth - i - 25);
        this.designer.cardList.get(this.designer.selectedPosition).setY(this.designer.canvasHeight / 2 - i / 2);
      }
      this.designer.renderCard();
    }
  }
}
