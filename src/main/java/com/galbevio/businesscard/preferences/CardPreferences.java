/*
 * Keeps two integer counters in the app's private SharedPreferences file, which is named after the
 * package. init must run before any getter or setter, because the static fields stay null until
 * then. Each setter commits synchronously through one shared editor.
 */
package com.galbevio.businesscard.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static key-value store over {@code SharedPreferences} used to remember app preferences.
 */

public final class CardPreferences {
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static String saveCountKey = "rating_dialog_24";
    private static String ratingPromptOffKey = "num_saved_card_24";

    /**
     * Returns 0 until a count has been stored.
     */
    public static int getSaveCount() {
	return preferences.getInt(saveCountKey, 0);
    }

    public static void setSaveCount(int i) {
	editor.putInt(saveCountKey, i).commit();
    }

    public static void init(Context context) {
	preferences = context.getSharedPreferences(context.getPackageName(),
		Context.MODE_PRIVATE);
	editor = preferences.edit();
    }

    /**
     * Reads 0 until setRatingPromptOff has been called, and 1 afterwards.
     */
    public static int getRatingPromptOff() {
	return preferences.getInt(ratingPromptOffKey, 0);
    }

    // the argument is ignored; the stored value is always 1
    public static void setRatingPromptOff(int i) {
	editor.putInt(ratingPromptOffKey, 1).commit();
    }
}
