/*
 * Opens the size dialog for saving a CustomCard3 card. The dialog lists CardUtils.sizeOptions,
 * with Save handled by Card3SaveDialogListener and Cancel by Card3SaveCancelListener.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class Card3SaveClickListener implements View.OnClickListener {
    /**
     * Package-visible so Card3SaveDialogListener can reach the activity and its cardBitmap through
     * it.
     */
    final CustomCard3 owner;

    Card3SaveClickListener(CustomCard3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Asks for an output size before saving. The first size starts checked, and choosing an
        // item does nothing until Save is pressed.
        new AlertDialog.Builder(owner).setSingleChoiceItems(CardUtils.sizeOptions, 0, null).setPositiveButton("Save", new Card3SaveDialogListener(this)).setNegativeButton("Cancel", new Card3SaveCancelListener(this)).show();
    }
}
