/*
 * On a long press with cards present, raises the shared scalingDown flag on the CardDesigner and
 * posts a new ItemSizeRepeater to its handler; DecreaseScaleReleaseListener lowers the flag again
 * when the touch ends.
 */
package com.galbevio.businesscard;

import android.view.View;

final class DecreaseScaleLongPressListener implements View.OnLongClickListener {
    private CardDesigner designer;

    DecreaseScaleLongPressListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Sets scalingDown, then posts an ItemSizeRepeater; returns false so the long click is not
        // consumed.
        if (this.designer.cardList.size() != 0) {
            this.designer.scalingDown = true;
            this.designer.handler.post(new ItemSizeRepeater(this.designer));
        }
        return false;
    }
}
