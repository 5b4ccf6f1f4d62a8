/*
 * Opens a font list for the selected card, but only when at least one card exists. A click
 * inflates dialog_font, fills lst_font from FontAdapter and gives the dialog to
 * SmallPanelFontSelectListener, which sets the font, redraws and closes it.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.adapters.FontAdapter;

final class SmallPanelFontPickerListener implements View.OnClickListener {
    /**
     * Package-visible so SmallPanelFontSelectListener can reach cardList, selectedPosition and
     * renderCard through it.
     */
    final CardDesigner designer;

    SmallPanelFontPickerListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final void onClick(View view) {
        // With no cards there is nothing to restyle, and the item handler indexes cardList with
        // selectedPosition, so no dialog opens.
        if (this.designer.cardList.size() != 0) {
            // Inflated without a parent; setView on the builder gives it one.
            View view2 = this.designer.getLayoutInflater().inflate(R.layout.dialog_font, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.designer);
            builder.setView(view2);
            // Created before the item listener so that listener holds the dialog it must dismiss.
            final AlertDialog dialog = builder.create();
            ListView fontList = (ListView) view2.findViewById(R.id.lst_font);
            fontList.setAdapter(new FontAdapter(this.designer));
            fontList.setOnItemClickListener(new SmallPanelFontSelectListener(this, dialog)); // Font-list item click listener
            dialog.show();
        }
    }
}
