/*
 * Handles taps on views tagged with an index: with a card owner it sets the card's color and
 * redraws it, otherwise it records the chosen font on the adapter's activity and refreshes the
 * font list.
 */
package com.galbevio.businesscard;

import android.view.View;

final class FontItemClickListener implements View.OnClickListener {
    private CustomCard3 owner;

    private FontListAdapter adapter;

    FontItemClickListener(CustomCard3 owner) {
        this.owner = owner;
    }

    FontItemClickListener(FontListAdapter fontListAdapter) {
        this.adapter = fontListAdapter;
    }

    @Override
    public final void onClick(View v) {
        // Which constructor ran picks the mode, since each sets only one field.
        if (owner != null) {
            // The tag must be an integer string that is a valid index into CardUtils.colors.
            owner.colorIndex = Integer.parseInt(v.getTag().toString());
            owner.defaultColor = CardUtils.colors[owner.colorIndex];
            owner.renderCard();
        } else {
            // A tag that will not parse is caught and printed, leaving the selected font
            // unchanged.
            try {
                adapter.activity.selectedFont = Integer.parseInt(v.getTag()
                        .toString());
                adapter.activity.fontAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
