/*
 * Provides a static helper that reads a color resource for a given context.
 */
package com.galbevio.businesscard;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public class App extends Application {

    public static final int resolveColor(Context context, int colorResId) {
        // From API 23 ContextCompat is used; older devices fall back to Resources.getColor.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return ContextCompat.getColor(context, colorResId);
        }
        return context.getResources().getColor(colorResId);
    }
}
