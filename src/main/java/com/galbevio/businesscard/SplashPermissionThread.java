/*
 * Background thread for the splash screen. After a two-second pause it either requests storage
 * permissions or calls openHome on the activity.
 */
package com.galbevio.businesscard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

final class SplashPermissionThread extends Thread {

    private SplashActivity activity;

    SplashPermissionThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            sleep(2000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only the read permission is checked, but both write and read are requested with
                // request code 2909, and openHome is not called on this path.
                if (ContextCompat.checkSelfPermission(activity
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}
                            , 2909);
                } else {
                    activity.openHome();
                }
            } else {
                // Before API 23, permissions are granted at install time, so no runtime check is
                // made.
                activity.openHome();
            }
        } catch (InterruptedException e) {
            // If the sleep is interrupted, neither path runs.
            e.printStackTrace();
        }
    }
}
