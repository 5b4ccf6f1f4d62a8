/*
 * Opens the size dialog for a general share of a CustomCard3 card. The dialog lists
 * CardUtils.sizeOptions, with Share handled by Card3ShareDialogListener and Cancel by
 * Card3ShareCancelListener.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;

final class Card3ShareClickListener implements View.OnClickListener {
    /**
     * Package-visible so Card3ShareDialogListener can reach the activity through it.
     */
    final CustomCard3 owner;

    Card3ShareClickListener(CustomCard3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Asks for an output size before sharing. The first size starts checked, and choosing an
        // item does nothing until Share is pressed.
        new AlertDialog.Builder(owner).setSingleChoiceItems(CardUtils.sizeOptions, 0, null).setPositiveButton("Share", new Card3ShareDialogListener(this)).setNegativeButton("Cancel", new Card3ShareCancelListener(this)).show();
    }
}
