/*
 * Dismisses the Gmail share size dialog that Card5GmailClickListener opens, when Cancel is
 * pressed. The listener passed in is not stored.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class Card5GmailCancelListener implements DialogInterface.OnClickListener
{
    Card5GmailCancelListener(Card5GmailClickListener dialogListener)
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
