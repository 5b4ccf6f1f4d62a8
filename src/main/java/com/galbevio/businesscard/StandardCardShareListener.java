package com.galbevio.businesscard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class StandardCardShareListener implements View.OnClickListener {

    private StandardCardActivity activity;

    StandardCardShareListener(StandardCardActivity activity) {
        this.activity = activity;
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
        shareIntent.setType("image/jpg");
        activity.startActivity(shareIntent);
        activity.saveShareLayout.setVisibility(View.VISIBLE);
    }
}
