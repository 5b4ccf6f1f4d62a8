/*
 * Follows a real launch path: the launcher activity is found through the package manager, built
 * and captured. The test then waits for the splash thread, grants the storage request that thread
 * raised, and builds whatever activity the splash starts next, which must be HomeActivity. Each
 * screen reached is rendered and saved as a PNG.
 */
package com.galbevio.businesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * Not a unit test (its name escapes Surefire's includes): starts the manifest's launcher activity
 * under Robolectric, follows the splash to Home as a user who grants the storage permission, and
 * writes a PNG of each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreenshot {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null here means no activity in the manifest is declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        // The class is taken from the intent's component, so the run follows whatever the manifest
        // names rather than a fixed class.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        save(splash, "1-splash.png");

        // The splash waits two seconds, then asks for storage in the system's permission dialog.
        ShellTest.waitForSplashThread();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull("the splash asked for no permission", request);
        // Discards the system permission-dialog intent the request started, so the next read
        // returns the screen the splash opens.
        shadowOf(splash).getNextStartedActivity();
        // The permissions are granted in the shadow application, and the result array is sized to
        // the request with every entry set to granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        assertEquals(HomeActivity.class, home.getClass());
        save(home, "2-home.png");
    }

    private static void save(Activity activity, String name) throws Exception {
        // Renders the activity to a bitmap and saves it under the given name; the absolute path is
        // printed so the PNG can be found after the run.
        File png = Screenshots.save(Screenshots.render(activity), name);
        System.out.println(activity.getClass().getSimpleName() + ": " + png.getAbsolutePath());
    }
}
