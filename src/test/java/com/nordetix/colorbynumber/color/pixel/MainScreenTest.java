/*
 * Robolectric tests cover the main screen's dialogs. They check the first-run order (storage
 * request, then privacy, then the daily reward), a double daily claim after the saved days are
 * moved a week back, and the exit dialog with and without a loaded native ad. Hint counts are read
 * through BTR_GameSaver, and dialogs are taken one after another from
 * ShadowDialog.getLatestDialog(). The exit test swaps in a SecurityManager so the app's
 * System.exit call can be seen without ending the test run.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void firstRunAsksStorageThenPrivacyThenGivesTheDayOneReward() {
        BTR_Temp main = AppFlow.openMainScreen();
        // On a first run, the first dialog over the main screen is the storage prompt, and Allow
        // sends the permission request.
        ShadowDialog.getLatestDialog().findViewById(R.id.Allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Robolectric only records the request, so the test grants the permission itself and then
        // calls the result callback by hand, as the system would.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.policy).performClick();
        // The policy link must start an ACTION_VIEW intent whose URI scheme begins with "http".
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getData().getScheme().startsWith("http"));
        privacy.findViewById(R.id.Accept).performClick();
        assertFalse(privacy.isShowing());
        // The daily reward dialog only appears after the looper runs, so the test idles before
        // reading the latest dialog.
        AppFlow.idle(3);

        Dialog daily = ShadowDialog.getLatestDialog();
        assertNotSame(privacy, daily);
        daily.findViewById(R.id.btrClaim).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("+1", ((TextView) reward.findViewById(R.id.btrvalueofthing)).getText().toString());
        reward.findViewById(R.id.btrreceive1222).performClick();
        assertFalse(reward.isShowing());
        // The count is expected to be 3 before the claim, so a one-hint claim makes it 4.
        assertEquals(3 + 1, BTR_GameSaver.btrgetHint(main));
    }

    /** The day list is kept from the first day on; a week later the reward comes back and the next cycle starts with day one. */
    @Test
    public void aWeekAfterTheFirstDayTheDoubleClaimThroughTheRewardedAdStillPays() {
        Context app = RuntimeEnvironment.getApplication();
        // Opening and finishing the main screen once creates the saved day list that the lines
        // below rewrite.
        AppFlow.openMainScreen().finish();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        BTR_Preference.SavePermissionActivity(app, false);
        ArrayList<String> saved = BTR_ColourColourArchPreference.btrsgetArrayListDay(app);
        ArrayList<String> weekAgo = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -7);
        // Builds one entry per saved day, starting seven days back: with seven saved entries the
        // new list runs from today minus 7 to today minus 1, each in "d MMMM" form.
        for (int i = 0; i < saved.size(); i++) {
            weekAgo.add(new SimpleDateFormat("d MMMM").format(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        BTR_ColourColourArchPreference.btrsSaveArrayListDay(weekAgo);
        // After the loop, day is seven days back plus the list size; for seven entries that is
        // today, and minus 6 gives today minus 6.
        day.add(Calendar.DATE, -6); // the day after the last visit
        BTR_Constants.btrDailysetPrefDate(app, new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));

        BTR_Temp main = AppFlow.openMainScreen();
        AppFlow.idle(3);
        Dialog daily = ShadowDialog.getLatestDialog();
        // The double claim goes through the rewarded ad, and one idle step lets it finish and
        // close the daily dialog.
        daily.findViewById(R.id.btrdouble_claim).performClick();
        AppFlow.idle(1);
        assertFalse(daily.isShowing());
        Dialog reward = ShadowDialog.getLatestDialog();
        // A double claim shows "+2", taking the hint count from 3 to 5.
        assertEquals("+2", ((TextView) reward.findViewById(R.id.btrvalueofthing)).getText().toString());
        reward.findViewById(R.id.btrreceive1222).performClick();
        assertEquals(3 + 2, BTR_GameSaver.btrgetHint(main));
    }

    @Test
    public void backAsksBeforeLeavingWithTheNativeAdOrWithoutOne() {
        BTR_Temp main = AppFlow.openMainScreen();
        assertNotNull("the launcher loads a native ad", GllobalItem.nativeModel.getNative1());
        main.onBackPressed();
        AppFlow.idle(1);
        Dialog exit = ShadowDialog.getLatestDialog();
        // When a native ad is loaded, the exit dialog shows it and clears it from nativeModel, so
        // the next back press would need a new one.
        assertEquals(View.VISIBLE, exit.findViewById(R.id.natie_ad).getVisibility());
        assertNull(GllobalItem.nativeModel.getNative1());
        // "No" closes it (and loads the next native ad); asked again, "Exit" leaves
        AppFlow.tap(exit.findViewById(R.id.vp_tvNo));
        assertFalse(exit.isShowing());
        main.onBackPressed();
        AppFlow.idle(1);
        exit = ShadowDialog.getLatestDialog();
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, including setting the old manager back in finally.
        // checkExit throws instead, so the app's System.exit becomes a SecurityException carrying
        // its status and the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            AppFlow.tap(exit.findViewById(R.id.vp_tvYes));
            fail("Yes should leave the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Yes must have finished the activity before it called exit.
        assertTrue(main.isFinishing());

        BTR_Temp again = AppFlow.openMainScreen();
        // With no native ad, back opens the plain exit dialog, which has its own No button.
        GllobalItem.nativeModel.setNative1(null);
        again.onBackPressed();
        AppFlow.idle(1);
        Dialog plain = ShadowDialog.getLatestDialog();
        AppFlow.tap(plain.findViewById(R.id.textViewNo));
        assertFalse(plain.isShowing());
        // No on the plain dialog closes it and leaves the main screen running.
        assertFalse(again.isFinishing());
    }
}
