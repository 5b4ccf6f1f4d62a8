/*
 * Ends a held leftward move started by MoveLeftLongPressListener by clearing movingLeft when the
 * touch lifts or is cancelled; every other action, and any touch while cardList is empty, leaves
 * the flag unchanged.
 */
package com.galbevio.businesscard;

import android.view.MotionEvent;
import android.view.View;

final class MoveLeftReleaseListener implements View.OnTouchListener {
    private CardDesigner designer;

    MoveLeftReleaseListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Clears movingLeft on ACTION_UP (1) or ACTION_CANCEL (3); returning false keeps the
        // view's long-press detection working.
        if (this.designer.cardList.size() != 0 && (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
            if (this.designer.movingLeft) {
                this.designer.movingLeft = false;
            }
        }
        return false;
    }
}
