/*
 * Pairs with SmallPanelMoveLeftReleaseListener. A long press on the left button raises movingLeft
 * and queues an ItemHorizontalMover, and ending the touch lowers the flag.
 */
package com.galbevio.businesscard;

import android.view.View;

final class SmallPanelMoveLeftLongPressListener implements View.OnLongClickListener {
    private CardDesigner designer;

    SmallPanelMoveLeftLongPressListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Sets movingLeft, then posts an ItemHorizontalMover; returns false so the long click is
        // not consumed.
        if (this.designer.cardList.size() != 0) {
            // Raised before the post, so the queued mover already sees it as true.
            this.designer.movingLeft = true;
            this.designer.handler.post(new ItemHorizontalMover(this.designer));
        }
        return false;
    }
}
