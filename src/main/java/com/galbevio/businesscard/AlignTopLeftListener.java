/*
 * Moves the selected card element to the top-left corner, 25 in from each edge, and then redraws
 * the card. For a text element, a Paint is built from the element's font, colour and size times
 * density, and its measured height shifts y down. Every other element type goes to exactly 25, 25.
 */
package com.galbevio.businesscard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

final class AlignTopLeftListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  
  AlignTopLeftListener(CardDesigner paramCardDesigner)
  {
    this.designer = paramCardDesigner;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // An empty list does nothing, since selectedPosition would have no element to index.
    if (this.designer.cardList.size() != 0)
    {
      // text elements are placed by their measured text bounds
      if (this.designer.cardList.get(this.designer.selectedPosition).getType() == 0)
      {
        // Only the height of the measured bounds is used; the width plays no part in the
        // placement.
        Rect localRect = new Rect();
        // The text size is getSize() times density, so 20 × 2.0 gives 40 px.
        Paint localPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String str = this.designer.cardList.get(this.designer.selectedPosition).getName();
        localPaint.setTypeface(CardUtils.getTypeface(this.designer, this.designer.cardList.get(this.designer.selectedPosition).getFontIndex()));
        // Color.parseColor throws IllegalArgumentException when getTextColor() is not a color string,
        // and nothing here catches it.
        localPaint.setColor(Color.parseColor(this.designer.cardList.get(this.designer.selectedPosition).getTextColor()));
        localPaint.setTextSize(this.designer.cardList.get(this.designer.selectedPosition).getSize() * this.designer.density);
        // setX gets 25. For type 0, setY gets the text height plus 25, so 40 gives 65.
        // Other types get 25 for both.
        localPaint.getTextBounds(str, 0, str.length(), localRect);
        this.designer.cardList.get(this.designer.selectedPosition).setX(25);
        this.designer.cardList.get(this.designer.selectedPosition).setY(localRect.height() + 25);
      }
      else
      {
        this.designer.cardList.get(this.designer.selectedPosition).setX(25);
        this.designer.cardList.get(this.designer.selectedPosition).setY(25);
      }
      // Both branches reach this redraw, so the move shows at once whatever the element type.
      this.designer.renderCard();
    }
  }
}
