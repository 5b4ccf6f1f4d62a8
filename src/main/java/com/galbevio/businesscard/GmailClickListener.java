package com.galbevio.businesscard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GmailClickListener implements View.OnClickListener {

    private StandardCardActivity activity;

    GmailClickListener(StandardCardActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the card's image to Gmail alone, as the share button sends it to any app.
     */
    @Override
    public final void onClick(View v) {
        activity.saveShareLayout.setVisibility(View.GONE);
        activity.saveCardSilently();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
        shareIntent.setType("image/jpg");
        shareIntent.setPackage(CardUtils.gmailPackage);
        activity.startActivity(shareIntent);
        activity.saveShareLayout.setVisibility(View.VISIBLE);
    }
}
