package com.galbevio.businesscard;

import android.content.DialogInterface;

final class ShareCancelListener2 implements DialogInterface.OnClickListener {
    ShareCancelListener2(ShareButtonClickListener owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancel only closes the size dialog and leaves the card bitmap as it is.
        dialog.dismiss();
    }
}
