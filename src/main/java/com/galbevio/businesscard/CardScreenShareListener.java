/*
 * Shares the card shown on a CardScreenActivity. The screen first writes the share file, and that
 * file is then sent as image/jpeg through ACTION_SEND, to a single app when a package name is
 * given.
 */
package com.galbevio.businesscard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class CardScreenShareListener implements View.OnClickListener {

    private CardScreenActivity activity;
    // null sends the card to any app that takes it, a package name to that app only
    private String packageName;

    /**
     * Equivalent to passing null as the package.
     */
    CardScreenShareListener(CardScreenActivity activity) {
        this(activity, null);
    }

    CardScreenShareListener(CardScreenActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View v) {
        // The layout is hidden across the silent save. shareImageUri is read only after that save,
        // and the layout is shown again afterwards.
        activity.saveShareLayout.setVisibility(View.GONE);
        activity.saveCardSilently();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra("sms_body", "some text");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
        shareIntent.setType("image/jpeg");
        shareIntent.setPackage(packageName);
        // startActivity does not wait for the other app, so the bar is visible again at once.
        activity.startActivity(shareIntent);
        activity.saveShareLayout.setVisibility(View.VISIBLE);
    }
}
