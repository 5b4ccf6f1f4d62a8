/*
 * Second step of saving a full-size card. SaveCardsClickListener builds it with itself as owner,
 * so it can reach the SaveCardsActivity. The tapped index picks the output size, and the dialog is
 * cancelled afterwards.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.galbevio.business_card_maker.R;

/**
 * Saves the card at the chosen size, then says whether it was saved and shows the rating dialog.
 */
final class SaveResolutionListener implements DialogInterface.OnClickListener
{
    private SaveCardsClickListener owner;

    SaveResolutionListener(SaveCardsClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        boolean saved = false;
        // Indexes follow the Low, Medium, High order of the choices. 0 scales to 952x600, 1 to
        // 1269x800, and 2 saves the 1586x1000 source unchanged, so each keeps the source ratio of
        // about 1.586. Scaling uses no filtering (false). Any other index leaves saved false and
        // shows the failure message.
        if (which == 0) {
            final Bitmap bitmap_low = Bitmap.createScaledBitmap(CardUtils.cardBitmap, 952, 600, false);
			saved = owner.activity.saveBitmap(bitmap_low);
        }
        if (which == 1) {
			final Bitmap bitmap_medium = Bitmap.createScaledBitmap(CardUtils.cardBitmap, 1269, 800, false);
			saved = owner.activity.saveBitmap(bitmap_medium);
        }
        if (which == 2) {
            saved = owner.activity.saveBitmap(CardUtils.cardBitmap);
        }
        Toast.makeText(owner.activity, owner.activity.getString(saved ? R.string.card_save_message : R.string.card_save_failed), Toast.LENGTH_LONG).show();
        owner.activity.showRateDialog();
        dialog.cancel();
    }
}
