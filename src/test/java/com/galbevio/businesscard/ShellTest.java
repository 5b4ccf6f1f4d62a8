/*
 * Tests the app shell: the splash's permission request and hand-off to Home, the Home and chooser
 * tiles, Home's auto-sliding pager and its timer, and how often the chooser loads an interstitial
 * ad. Navigation is checked by reading the intent each click records, and offline cases come from
 * clearing the active network. waitForSplashThread is also used by LaunchScreenshot to reach the
 * permission request.
 */
package com.galbevio.businesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;

import com.galbevio.business_card_maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    static void goOffline() {
        // Clearing the active network info makes the app see no connection.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    static String opened(Activity from, int tile) {
        from.findViewById(tile).performClick();
        // Reading the next started intent also consumes it, so each tile click is checked on its
        // own; null means the click started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Waits until the splash's two-second thread has done its work, as a user waits on the splash. */
    static void waitForSplashThread() throws InterruptedException {
        // Polls every 50 ms while a SplashPermissionThread is still alive, and gives up after 10
        // seconds so a stuck thread fails the caller's assertions instead of hanging the run.
        long end = System.currentTimeMillis() + 10000;
        while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof SplashPermissionThread)
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }

    /**
     * The splash requests storage only after its thread runs. Home opens whether the permissions
     * are granted or denied, and a denial adds a warning toast.
     */
    @Test
    public void splashAsksForStorageThenOpensHomeEitherWay() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Right after setup nothing has been requested yet.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        waitForSplashThread();
        // The results below are fed back under this same request code.
        assertEquals(2909, shadowOf(splash).getLastRequestedPermission().requestCode);
        // The permission dialog is the only screen opened so far.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());

        String[] storage = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };
        // Granting both storage permissions opens Home with no toast.
        splash.onRequestPermissionsResult(2909, storage,
                new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowToast.getLatestToast());
        // the splash closes behind home, so Back from home does not land on it
        assertTrue(splash.isFinishing());

        // Denying both still opens Home, after a toast warning that cards cannot be stored.
        splash.onRequestPermissionsResult(2909, storage,
                new int[] { PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED });
        assertEquals("You will not be able to store business cards on your device.", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each Home tile is checked for the activity it starts. Offline, the design tile starts
     * nothing and shows the connection message instead.
     */
    @Test
    public void homeTilesOpenTheirScreens() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(CardSelectActivity.class.getName(), opened(home, R.id.btn_create));
        assertEquals(MyCardsActivity.class.getName(), opened(home, R.id.btn_view_gallary));
        assertEquals(ProfilesManagerActivity.class.getName(), opened(home, R.id.btn_manage_profile));
        assertEquals(CardDesigner.class.getName(), opened(home, R.id.btn_design_card));

        goOffline();
        assertNull(opened(home, R.id.btn_design_card));
        assertEquals(home.getString(R.string.internet_connection_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homePagerSlidesThroughEveryPageAndWraps() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ViewPager pager = home.findViewById(R.id.ads_pager);
        // The activity's timer may have slid once already; start the count from the first page.
        home.adPageIndex = 0;
        // Each run shows the current adPageIndex and then advances it, wrapping at the page count;
        // with three pages the items go 0, 1, 2, then 0.
        HomeAutoSlideTask slide = new HomeAutoSlideTask(home);
        int pages = pager.getAdapter().getCount();
        for (int page = 0; page < pages; page++) {
            slide.run();
            assertEquals(page, pager.getCurrentItem());
        }
        slide.run();
        assertEquals(0, pager.getCurrentItem());

        // the slide timer ends with the screen
        ActivityController<HomeActivity> closed = Robolectric.buildActivity(HomeActivity.class).setup().destroy();
        assertThrows(IllegalStateException.class, () -> closed.get().timer.schedule(new TimerTask() {
            @Override public void run() { }
        }, 0));
    }

    /**
     * Each chooser tile opens one card flow. Offline, the designer tile starts nothing and shows
     * the connection message instead.
     */
    @Test
    public void chooserTilesOpenTheFourFlows() {
        CardSelectActivity chooser = Robolectric.setupActivity(CardSelectActivity.class);
        assertEquals(ListStandardCard.class.getName(), opened(chooser, R.id.btnDefaultCard));
        assertEquals(ListCustomCard.class.getName(), opened(chooser, R.id.btnCanvasCard));
        assertEquals(ListVerticalCard.class.getName(), opened(chooser, R.id.btnVerticalCard));
        assertEquals(CardDesigner.class.getName(), opened(chooser, R.id.btnCustomCard));

        goOffline();
        assertNull(opened(chooser, R.id.btnCustomCard));
        assertEquals(chooser.getString(R.string.internet_connection_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everySixthScreenLoadsAnInterstitial() {
        // The counter is static, so it is reset to make the count start at this test's first
        // screen.
        CardUtils.adCounter = 0;
        for (int screen = 1; screen <= 12; screen++) {
            CardSelectActivity chooser = Robolectric.setupActivity(CardSelectActivity.class);
            // Of twelve chooser screens only the 6th and the 12th get an interstitial, and the
            // rest leave interstitialAd null.
            if (screen % 6 == 0) {
                assertNotNull(chooser.interstitialAd);
            } else {
                assertNull(chooser.interstitialAd);
            }
        }
    }
}
