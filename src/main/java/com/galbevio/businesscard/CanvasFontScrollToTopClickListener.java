/*
 * Holds the font picker activity so that a tap can move its list back to the first font row and
 * hide the scroll-up icon. It mirrors CanvasFontScrollToBottomClickListener.
 */
package com.galbevio.businesscard;

import android.view.View;

final class CanvasFontScrollToTopClickListener implements View.OnClickListener {
    private CanvasFontActivity activity;

    CanvasFontScrollToTopClickListener(CanvasFontActivity owner) {
        activity = owner;
    }

    @Override
    public final void onClick(View v) {
        // Returns the font list to its first item and hides the scroll-up icon along with it.
        activity.fontListView.setSelection(0);
        activity.scrollUpIcon.setVisibility(View.GONE);
    }
}
