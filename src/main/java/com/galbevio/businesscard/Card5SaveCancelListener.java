/*
 * Dismisses the save size dialog that Card5SaveClickListener opens, when Cancel is pressed. The
 * listener passed in is not stored.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;

final class Card5SaveCancelListener implements DialogInterface.OnClickListener
{
    Card5SaveCancelListener(Card5SaveClickListener dialogListener)
    {
        super();
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Closes the size picker without resizing or saving anything.
        dialog.dismiss();
    }
}
