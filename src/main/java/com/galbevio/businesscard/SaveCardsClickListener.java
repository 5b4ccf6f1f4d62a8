/*
 * Save button handler for the card image in CardUtils.cardBitmap. A bitmap of any size other than
 * 1586x1000 is saved as it is, followed by a result toast and the rating dialog. A 1586x1000
 * bitmap instead opens a Low, Medium or High choice handled by SaveResolutionListener.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.galbevio.business_card_maker.R;

final class SaveCardsClickListener implements View.OnClickListener
{
    final SaveCardsActivity activity;

    SaveCardsClickListener(SaveCardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // only a full-size card lets the user pick an output resolution
        if ((CardUtils.cardBitmap.getHeight() != 1000) || (CardUtils.cardBitmap.getWidth() != 1586)) {
            // saveBitmap reports success as a boolean, which picks the success or failure message
            // string.
            boolean saved = activity.saveBitmap(CardUtils.cardBitmap);
            Toast.makeText(activity, activity.getString(saved ? R.string.card_save_message : R.string.card_save_failed), Toast.LENGTH_LONG).show();
            activity.showRateDialog();
            return;
        }
		final String items[] = new String[] {
			"Low", "Medium", "High"
		};
		final ArrayAdapter<String> choiceAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, items);
		// No item is preselected (-1), so nothing is saved until the user taps a choice.
		new AlertDialog.Builder(activity).setTitle("Select resolution").setSingleChoiceItems(choiceAdapter, -1, new SaveResolutionListener(this)).create().show();
    }

}
