/*
 * Moves the selected card element to the top-right corner with 25-pixel margins, then redraws.
 * Text elements (type 0) are measured with a Paint built from their font, colour and
 * density-scaled size. Other types are treated as a square of size times density. An empty element
 * list makes the click do nothing.
 */
package com.galbevio.businesscard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

final class AlignRightListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  AlignRightListener(CardDesigner paramCardDesigner)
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
        // Card width 600 and text width 180 give 600 − 180 − 25 = 395.
        this.designer.cardList.get(this.designer.selectedPosition).setX(this.designer.canvasWidth - localRect.width() - 25);
        // Text Y is its measured height plus 25, so text 40 high gets 65. Non-text elements get Y
        // 25 directly.
        this.designer.cardList.get(this.designer.selectedPosition).setY(localRect.height() + 25);
      }
      else
      {
        // Size is getSize() times density. With card 600 and size 200, setX gets 375. setY
        // resets to 25.
        int i = (int)(this.designer.cardList.get(this.designer.selectedPosition).getSize() * this.designer.density);
        this.designer.cardList.get(this.designer.selectedPosition).setX(this.designer.canvasWidth - i - 25);
        this.designer.cardList.get(this.designer.selectedPosition).setY(25);
      }
      this.designer.renderCard();
    }
  }
}
