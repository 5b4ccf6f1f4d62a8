/*
 * Handles a tap on a row: it reads the font index from the row's tag, stores it as the activity's
 * selectedFont and redraws the list so the radio follows. Errors are printed, not thrown.
 */
package com.galbevio.businesscard;

import android.view.View;

final class CanvasFontItemClickListener implements View.OnClickListener {
    private CanvasFontAdapter parent;

    CanvasFontItemClickListener(CanvasFontAdapter holder) {
        this.parent = holder;
    }

    @Override
    public final void onClick(View v) {
        try {
            this.parent.activity.selectedFont = Integer.parseInt(v.getTag().toString());
            this.parent.activity.fontAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
