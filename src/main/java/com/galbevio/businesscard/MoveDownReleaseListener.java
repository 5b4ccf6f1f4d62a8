/*
 * Ends a held downward move started by MoveDownLongPressListener by clearing movingDown when the
 * touch lifts or is cancelled; every other action, and any touch while cardList is empty, leaves
 * the flag unchanged.
 */
package com.galbevio.businesscard;

import android.view.MotionEvent;
import android.view.View;

final class MoveDownReleaseListener implements View.OnTouchListener {
    private CardDesigner designer;

    MoveDownReleaseListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Clears movingDown on ACTION_UP (1) or ACTION_CANCEL (3); returning false keeps the
        // view's long-press detection working.
        if (this.designer.cardList.size() != 0 && (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
            if (this.designer.movingDown) {
                this.designer.movingDown = false;
            }
        }
        return false;
    }
}
