/*
 * Applies a colour picked from a list dialog: the tapped row's position indexes CardUtils.colors,
 * that colour goes to the card element at selectedPosition, then the card is redrawn and the
 * dialog dismissed.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class ColorSelectListener implements AdapterView.OnItemClickListener {
    private ColorPickerClickListener owner;
    private AlertDialog dialog;

    ColorSelectListener(ColorPickerClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.owner.designer.cardList.get(this.owner.designer.selectedPosition).setTextColor(CardUtils.colors[position]);
        this.owner.designer.renderCard();
        this.dialog.dismiss();
    }
}
