package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class SaveButtonClickListener implements View.OnClickListener {
    final CustomCard3 owner;

    SaveButtonClickListener(CustomCard3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Asks for an output size before saving. The first size starts checked, and choosing an
        // item does nothing until Save is pressed.
        new AlertDialog.Builder(owner).setSingleChoiceItems(CardUtils.sizeOptions, 0, null).setPositiveButton("Save", new SaveConfirmListener3(this)).setNegativeButton("Cancel", new SaveCancelListener2(this)).show();
    }
}
