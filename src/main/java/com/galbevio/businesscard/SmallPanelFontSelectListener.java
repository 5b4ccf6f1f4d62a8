/*
 * Stores the tapped font on the card at selectedPosition, redraws the card and closes the font
 * dialog.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class SmallPanelFontSelectListener implements AdapterView.OnItemClickListener {
    private SmallPanelFontPickerListener owner;
    private AlertDialog dialog;

    SmallPanelFontSelectListener(SmallPanelFontPickerListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long arg3) {
        // The row is shifted down by one: row 3 stores font index 2, and row 0 stores -1.
        this.owner.designer.cardList.get(this.owner.designer.selectedPosition).setFontIndex(position - 1);
        this.owner.designer.renderCard();
        // Dismissed only after the card is redrawn with the new font.
        this.dialog.dismiss();
    }
}
