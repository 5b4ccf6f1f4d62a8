package com.galbevio.businesscard;

import android.content.DialogInterface;

final class SaveCancelListener2 implements DialogInterface.OnClickListener {
    SaveCancelListener2(SaveButtonClickListener owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancel only closes the size dialog, so nothing is scaled or saved.
        dialog.dismiss();
    }
}
