/*
 * Robolectric tests cover the missions part of the main screen and the week screen it opens. They
 * check the daily 13:00 alarm set when missions open, the seven-picture week list with its lock
 * rules, the pay rule for a mission claim, and the week screen's handling of a server it cannot
 * reach. A Picasso content provider is set up before each test so image loading has its context.
 * The main screen is reached through AppFlow, and HomeTest helpers wait for list adapters and bind
 * rows.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ActivityCategoryWeek;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_NotificationReceiver;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentMission;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourCompletePreference;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MissionsTest {

    /**
     * Runs before every test so that Picasso, used by the missions and week screens, can be
     * reached without a real device's provider start-up.
     */
    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class); // as the merged manifest does on a device
    }

    @Test
    public void theMissionsItemShowsTheMissionViewThatSetsTheOneOClockAlarmAndOpensTheWeek() {
        BTR_Temp main = AppFlow.openMainScreen();
        BTR_FragmentMission mission = null;
        // Keeps the last BTR_FragmentMission found; if there is none, mission stays null and the
        // next line fails with a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BTR_FragmentMission) {
                mission = (BTR_FragmentMission) f;
            }
        }
        assertTrue(mission.isHidden());
        ViewGroup bar = main.findViewById(R.id.btrbottomBar);
        // The fifth child of the bottom bar (index 4) is the missions item, and tapping it shows
        // the hidden mission fragment.
        AppFlow.tap(bar.getChildAt(4));
        assertFalse(mission.isHidden());
        assertEquals("Missions", ((TextView) main.findViewById(R.id.activity_name)).getText().toString());

        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        Calendar at = Calendar.getInstance();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            at.setTimeInMillis(a.getTriggerAtMs());
            if (a.getIntervalMs() == AlarmManager.INTERVAL_DAY && at.get(Calendar.HOUR_OF_DAY) == 13) {
                alarm = a;
            }
        }
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(0, at.get(Calendar.MINUTE));
        // The alarm's PendingIntent must target BTR_NotificationReceiver.
        assertEquals(BTR_NotificationReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        AppFlow.tap(mission.getView().findViewById(R.id.btrweek));
        BTR_ActivityCategoryWeek week = AppFlow.follow(main, BTR_ActivityCategoryWeek.class);
        assertEquals("Week Pleasure", ((TextView) week.findViewById(R.id.tvCatname)).getText().toString());
        RecyclerView list = week.findViewById(R.id.btrrvCategory);
        HomeTest.waitUntil(() -> list.getAdapter() != null);
        // The week list holds seven pictures, and the loader is hidden once they are in.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(View.GONE, week.findViewById(R.id.loader).getVisibility());

        // nothing completed this week: the first picture is open, the rest locked; today's is new
        RecyclerView.ViewHolder first = HomeTest.row(list, 0);
        assertEquals(View.GONE, first.itemView.findViewById(R.id.rlLock).getVisibility());
        // Row 6, the last of seven, is today's picture.
        RecyclerView.ViewHolder today = HomeTest.row(list, 6);
        assertEquals(View.VISIBLE, today.itemView.findViewById(R.id.btrivNewIndicator).getVisibility());
        assertEquals(View.VISIBLE, today.itemView.findViewById(R.id.rlLock).getVisibility());
        today.itemView.findViewById(R.id.rlLock).performClick();
        assertEquals("Please complete Previous Image", ShadowToast.getTextOfLatestToast());
        first.itemView.performClick();
        // Only the open first picture starts BTR_GameActivity, checked through the class name
        // HomeTest.started reads from the week screen.
        assertEquals(BTR_GameActivity.class.getName(), HomeTest.started(week));
    }

    @Test
    public void aMissionClaimPaysOnlyWhileItsCountIsReached() {
        Context app = RuntimeEnvironment.getApplication();
        // Sets the completed count to 100 so the birds mission counts as reached.
        BTR_ColourCompletePreference.btrsetcompletebirds(app, 100);
        BTR_Temp main = AppFlow.openMainScreen();
        ViewGroup bar = main.findViewById(R.id.btrbottomBar);
        AppFlow.tap(bar.getChildAt(4));
        View claim = main.findViewById(R.id.btrbirds_claim);
        int hints = BTR_GameSaver.btrgetHint(app);
        claim.performClick();
        // With the count reached, one claim adds 10 hints; for example 3 becomes 13.
        assertEquals(hints + 10, BTR_GameSaver.btrgetHint(app));
        claim.performClick();
        // A second claim with no new count pays nothing, so the count stays at 13.
        assertEquals(hints + 10, BTR_GameSaver.btrgetHint(app));
        BTR_ColourCompletePreference.btrsetcompletebirds(app, 100);
        claim.performClick();
        // After the count is set to 100 again, the claim pays again: 13 becomes 23.
        assertEquals(hints + 20, BTR_GameSaver.btrgetHint(app));
    }

    @Test
    public void theWeekScreenHidesItsLoaderAndSaysSoWhenTheServerIsUnreachable() {
        TestServer.url();
        String before = BTR_Manager.btrsMission_URL;
        // Port 1 on the loopback address has no server, so the connection fails quickly. The
        // static URL is put back in finally so later tests in the same JVM use the normal one.
        BTR_Manager.btrsMission_URL = "http://127.0.0.1:1/mission/";
        try {
            BTR_ActivityCategoryWeek week = Robolectric.buildActivity(BTR_ActivityCategoryWeek.class).setup().get();
            Instant end = Instant.now().plusSeconds(2);
            // Polls until two seconds of wall time have passed, giving the failed request time to
            // report back.
            HomeTest.waitUntil(() -> Instant.now().isAfter(end));
            assertNull(week.<RecyclerView>findViewById(R.id.btrrvCategory).getAdapter());
            assertEquals(View.GONE, week.findViewById(R.id.loader).getVisibility());
            // On failure the list gets no adapter, the loader is hidden and the toast says the
            // images could not be loaded.
            assertEquals("Could not load images", ShadowToast.getTextOfLatestToast());
        } finally {
            BTR_Manager.btrsMission_URL = before;
        }
    }
}
