/*
 * Robolectric tests follow the app's start: the launcher's retry dialog while offline, the path
 * through remote config and the app-open ad to the BTR_GopaintActivity intro, and the step into
 * the main screen. setNetwork swaps the network state the launcher reads, and AppFlow launches
 * screens, moves the looper and follows started activities. Each test's checks depend on how far
 * the looper was idled first.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.viewpager.widget.ViewPager;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_GopaintActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_LauncherActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The app's start: launcher, intro, main screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Sets ConnectivityManager's active network to a connected Wi-Fi NetworkInfo (subtype 0,
     * available) when connected is true, or to null, which means no network.
     */
    private static void setNetwork(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void withoutNetworkTheRetryDialogWaitsUntilTheNetworkIsBack() {
        setNetwork(false);
        BTR_LauncherActivity launcher = AppFlow.launch();
        // Twenty idle steps give the launcher time to find no network and show its retry dialog.
        AppFlow.idle(20);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // peekNextStartedActivity leaves the queue untouched; it must be empty, because the
        // launcher may not move on while offline.
        assertNull(shadowOf(launcher).peekNextStartedActivity());

        dialog.findViewById(R.id.retrynm).performClick();
        // A retry while still offline only shows the toast and keeps the dialog open.
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        setNetwork(true);
        // Once the network is back, the same retry button closes the dialog and the launcher goes
        // on to the intro.
        dialog.findViewById(R.id.retrynm).performClick();
        assertFalse(dialog.isShowing());
        AppFlow.idle(5);
        AppFlow.follow(launcher, BTR_GopaintActivity.class);
    }

    @Test
    public void withNetworkRemoteConfigAndTheAppOpenAdLeadToTheTurningIntro() {
        // No setNetwork call here, so the launcher sees Robolectric's default network state, which
        // reports a connection.
        BTR_LauncherActivity launcher = AppFlow.launch();
        AppFlow.idle(3);
        // remote config gave the ad unit ids (res/xml/remote_config_default)
        assertEquals("stub-app-open", GllobalItem.AD_UNIT_ID);
        // the app-open ad was shown and dismissed well before the 15 s fallback; the launcher finishes
        BTR_GopaintActivity intro = AppFlow.follow(launcher, BTR_GopaintActivity.class);
        assertTrue(launcher.isFinishing());

        // the pager turns on a real-time Timer every 3 s
        ViewPager pager = intro.findViewById(R.id.btrview_flipe);
        java.util.Set<Integer> pages = new java.util.HashSet<>();
        // At most 80 rounds of a 100 ms pause plus one idle step, about 8 s of real time, stopping
        // early once two different pages are seen; a 3 s timer needs at least one turn in that
        // time.
        for (int i = 0; i < 80 && pages.size() < 2; i++) {
            AppFlow.pause(100);
            AppFlow.idle(1);
            pages.add(pager.getCurrentItem());
        }
        assertEquals(2, pages.size());
    }

    @Test
    public void startNowOpensTheMainScreenWithItsBottomBar() {
        BTR_Temp main = AppFlow.openMainScreen();
        assertNotNull(main.findViewById(R.id.btrbottomBar));
        // At least one fragment must be attached to the main screen.
        assertTrue(main.getSupportFragmentManager().getFragments().size() > 0);
    }
}
