package com.galbevio.businesscard;

import android.content.DialogInterface;

final class ShareCancelListenerC implements DialogInterface.OnClickListener {
    ShareCancelListenerC(ShareButtonClickListenerC owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancel only closes the size dialog and leaves the card bitmap unscaled.
        dialog.dismiss();
    }
}
