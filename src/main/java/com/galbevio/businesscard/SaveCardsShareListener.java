/*
 * Shares the finished card image. A card bitmap of exactly 1586 by 1000 pixels first opens a Low,
 * Medium or High resolution dialog handled by ResolutionDialogListener. A bitmap of any other size
 * is saved and shared as it is through a chooser.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;

final class SaveCardsShareListener implements View.OnClickListener {

    /**
     * Package-visible so ResolutionDialogListener can start the share from this activity.
     */
    final SaveCardsActivity activity;

    SaveCardsShareListener(SaveCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (CardUtils.cardBitmap.getHeight() == 1000 && CardUtils.cardBitmap.getWidth() == 1586) {
            String resolutions[] = { "Low", "Medium", "High" };
            ArrayAdapter<String> resolutionAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, resolutions);
            AlertDialog.Builder resolutionDialog = new AlertDialog.Builder(activity);
            resolutionDialog.setTitle("Select resolution");
            // A checked index of -1 leaves no choice preselected, so the listener fires only when
            // the user taps one of the three entries.
            resolutionDialog.setSingleChoiceItems(resolutionAdapter, -1, new ResolutionDialogListener(this));
            AlertDialog alert = resolutionDialog.create();
            alert.show();
        } else {
            // The image is saved before shareImageUri is read for the stream extra.
            CardUtils.saveShareImage(CardUtils.cardBitmap);
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(CardUtils.shareImageUri));
            activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }
    }
}
