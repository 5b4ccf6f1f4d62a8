/*
 * Applies one color from the picker grid to the card at selectedPosition and closes the picker. It
 * relies on the owner's designer for both the card list and the redraw.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class SmallPanelColorSelectListener implements AdapterView.OnItemClickListener {
    private SmallPanelColorPickerListener owner;
    /**
     * The dialog holding the grid. It is dismissed after the redraw, so the picker closes only
     * once the change is drawn.
     */
    private AlertDialog dialog;

    SmallPanelColorSelectListener(SmallPanelColorPickerListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * Applies the tapped color to the selected card, redraws, then closes the picker; position
     * must be a valid CardUtils.colors index.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.owner.designer.cardList.get(this.owner.designer.selectedPosition).setTextColor(CardUtils.colors[position]);
        this.owner.designer.renderCard();
        this.dialog.dismiss();
    }
}
