package com.galbevio.businesscard.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static key-value store over {@code SharedPreferences} used to remember app preferences.
 */

public final class CardPreferences {
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static String ratingKey = "rating_dialog_24";
    private static String savedCardKey = "num_saved_card_24";

    public static int getRating() {
	return preferences.getInt(ratingKey, 0);
    }

    public static void setRating(int i) {
	editor.putInt(ratingKey, i).commit();
    }

    public static void init(Context context) {
	preferences = context.getSharedPreferences(context.getPackageName(),
		Context.MODE_PRIVATE);
	editor = preferences.edit();
    }

    public static int getSavedCardCount() {
	return preferences.getInt(savedCardKey, 0);
    }

    // the argument is ignored; the stored value is always 1
    public static void setSavedCardCount(int i) {
	editor.putInt(savedCardKey, 1).commit();
    }
}
