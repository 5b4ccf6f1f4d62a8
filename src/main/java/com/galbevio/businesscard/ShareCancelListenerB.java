package com.galbevio.businesscard;

import android.content.DialogInterface;

final class ShareCancelListenerB implements DialogInterface.OnClickListener {
    ShareCancelListenerB(ShareButtonClickListenerB owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancel only closes the size dialog and leaves the card bitmap unscaled.
        dialog.dismiss();
    }
}
