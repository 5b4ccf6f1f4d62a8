/*
 * Closes the size picker that Card5ShareClickListener opens when its Cancel button is pressed, so
 * nothing is resized, saved or shared.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class Card5ShareCancelListener implements DialogInterface.OnClickListener
{
    Card5ShareCancelListener(Card5ShareClickListener dialogListener)
    {
        super();
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Closes the size picker without resizing or sharing anything.
        dialog.dismiss();
    }
}
