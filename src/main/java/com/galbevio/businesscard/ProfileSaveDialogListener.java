/*
 * Handles SAVE in the profile-name dialog. It reads the typed name into lastProfileName, then
 * either rejects it or inserts one row into the TrendsBCards table and closes NewProfilesActivity.
 * It relies on ProfileSaveClickListener having already stored the quote-escaped form values on the
 * activity.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.galbevio.businesscard.database.CardDatabase;

final class ProfileSaveDialogListener implements DialogInterface.OnClickListener
{
    private EditText nameInput;
    private ProfileSaveClickListener parent;

    ProfileSaveDialogListener(ProfileSaveClickListener listener, EditText editText)
    {
        parent = listener;
        nameInput = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        parent.activity.lastProfileName = nameInput.getEditableText().toString();
        // Only an exactly empty name is rejected here. A name of spaces only passes on to the
        // duplicate check.
        if (parent.activity.lastProfileName.equals("")) {
            Toast.makeText(parent.activity.getBaseContext(), "select profile name", Toast.LENGTH_LONG).show();
        }
        else if (!parent.activity.profileNames.contains(parent.activity.lastProfileName)) {
            parent.activity.database = new CardDatabase(parent.activity.getBaseContext());
            parent.activity.database.open();
            // The values form one SQL literal list that matches the twelve column names in order,
            // each wrapped in single quotes. The profile name has its quotes doubled here, and
            // address2 and imagepath get empty strings.
            parent.activity.database.insert("TrendsBCards",
                    "profiletitle,title,subtitle,firstname,lastname,post,address1,address2,contactno,email,website,imagepath",
                    "'" + parent.activity.lastProfileName.replace("'", "''") + "','" + parent.activity.businessTitle + "','" + parent.activity.businessSubtitle + "','" + parent.activity.firstName + "','" + parent.activity.lastName +
                    "','" + parent.activity.postDesignation + "','" + parent.activity.address + "','','" + parent.activity.number + "','" + parent.activity.email + "','" + parent.activity.website + "',''");
            parent.activity.database.close();
            Toast.makeText(parent.activity.getBaseContext(), "profile saved successfully", Toast.LENGTH_LONG).show();
            parent.activity.finish();
        }
        else {
            Toast.makeText(parent.activity.getBaseContext(), "your profile name is alread exist", Toast.LENGTH_LONG).show();
        }
    }
}
