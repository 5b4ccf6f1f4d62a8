/*
 * On a long press with cards present, raises the shared movingUp flag and posts a new
 * ItemVerticalMover to the designer's handler; MoveUpReleaseListener lowers the flag when the
 * touch ends.
 */
package com.galbevio.businesscard;

import android.view.View;

final class MoveUpLongPressListener implements View.OnLongClickListener {
    private CardDesigner designer;

    MoveUpLongPressListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Sets movingUp, then posts an ItemVerticalMover; returns false so the long click is
        // not consumed.
        if (this.designer.cardList.size() != 0) {
            this.designer.movingUp = true;
            this.designer.handler.post(new ItemVerticalMover(this.designer));
        }
        return false;
    }
}
