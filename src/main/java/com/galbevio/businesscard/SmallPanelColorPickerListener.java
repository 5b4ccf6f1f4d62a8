/*
 * Opens a grid of colors for the selected card, but only when at least one card exists. A click
 * inflates dialog_color, fills grd_color from ColorAdapter and hands the dialog to
 * SmallPanelColorSelectListener, which applies the tapped color and dismisses it.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.GridView;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.adapters.ColorAdapter;

final class SmallPanelColorPickerListener implements View.OnClickListener {
    /**
     * Package-visible so SmallPanelColorSelectListener can reach cardList, selectedPosition and
     * renderCard through it.
     */
    final CardDesigner designer;

    SmallPanelColorPickerListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final void onClick(View view) {
        // With no cards there is nothing to recolor, and the grid handler indexes cardList with
        // selectedPosition, so no dialog opens.
        if (this.designer.cardList.size() != 0) {
            // Inflated without a parent; setView on the builder gives it one.
            View view2 = this.designer.getLayoutInflater().inflate(R.layout.dialog_color, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.designer);
            builder.setView(view2);
            // Built before the grid listener so that listener can dismiss this same dialog.
            final AlertDialog dialog = builder.create();
            GridView colorGrid = (GridView) view2.findViewById(R.id.grd_color);
            colorGrid.setAdapter(new ColorAdapter(this.designer));
            colorGrid.setOnItemClickListener(new SmallPanelColorSelectListener(this, dialog));
            dialog.show();
        }
    }
}
