/*
 * Dismisses the Twitter size picker from Card5TwitterClickListener when Cancel is pressed, leaving
 * the card unscaled and unsent.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class Card5TwitterCancelListener implements DialogInterface.OnClickListener
{
    Card5TwitterCancelListener(Card5TwitterClickListener dialogListener)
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
