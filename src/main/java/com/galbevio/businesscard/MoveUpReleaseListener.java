/*
 * Ends a held upward move started by MoveUpLongPressListener by clearing movingUp when the touch
 * lifts or is cancelled; every other action, and any touch while cardList is empty, leaves the
 * flag unchanged.
 */
package com.galbevio.businesscard;

import android.view.MotionEvent;
import android.view.View;

final class MoveUpReleaseListener implements View.OnTouchListener {
    private CardDesigner designer;

    MoveUpReleaseListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Clears movingUp on ACTION_UP (1) or ACTION_CANCEL (3); returning false keeps the
        // view's long-press detection working.
        if (this.designer.cardList.size() != 0 && (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
            if (this.designer.movingUp) {
                this.designer.movingUp = false;
            }
        }
        return false;
    }
}
