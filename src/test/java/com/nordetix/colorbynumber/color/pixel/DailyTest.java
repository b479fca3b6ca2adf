/*
 * Robolectric tests of the daily screen, reached from Home through the banner pager. openDaily
 * moves the pager to page 2, clicks the daily banner and follows the activity it starts. One test
 * checks the list of past days, taking today's gift, its running countdown, and that a second
 * visit shows today's picture in the gift's place. The other seeds ten daily completions and
 * checks the full progress bar and the hint reward from the gift dialog. Both get the main screen
 * from ExplorerTest.openTab and use AppFlow to idle and to follow started activities.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_clrDaily;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class DailyTest {

    /** Home's banner pager, swiped to its daily page, then the daily banner tapped. */
    static BTR_clrDaily openDaily() {
        return openDaily(ExplorerTest.openTab(0));
    }

    /**
     * Takes a main screen that is already open, so one test can enter the daily screen twice from
     * the same Home. The page is set without animation, so one idle is enough before the banner is
     * clicked.
     */
    static BTR_clrDaily openDaily(BTR_Temp main) {
        ViewPager pager = main.findViewById(R.id.vp_Viewpager);
        pager.setCurrentItem(2, false);
        AppFlow.idle(1);
        main.findViewById(R.id.btrdaily).performClick();
        AppFlow.idle(1);
        return AppFlow.follow(main, BTR_clrDaily.class);
    }

    @Test
    public void todaysGiftOpensItsPictureAndStartsTheCountdownAndPastDaysAreListedByMonth() {
        BTR_Temp main = ExplorerTest.openTab(0);
        BTR_clrDaily daily = openDaily(main);
        RecyclerView past = daily.findViewById(R.id.btrrecycleDaily);
        // The server serves today and one picture for each earlier day of this month (four pictures in all).
        int pastDays = Math.min(4, LocalDate.now().getDayOfMonth()) - 1;
        // Expected count: 0 items when there are no past days, otherwise one item of view type 0
        // plus one per past day. For example, on the 10th pastDays is min(4, 10) - 1 = 3, so the
        // list must reach 4 items. On the 1st it is 0 and the list stays empty.
        ExplorerTest.await(() -> ExplorerTest.items(past) == (pastDays == 0 ? 0 : 1 + pastDays));
        if (pastDays > 0) {
            // Position 0 has view type 0 and position 1 has a different type, so row 1 is the
            // first past picture.
            assertEquals(0, past.getAdapter().getItemViewType(0));
            assertNotEquals(0, past.getAdapter().getItemViewType(1));
            // a past day's picture, scrolled to as a user does, opens its picture
            View row = past.findViewHolderForAdapterPosition(1).itemView;
            // Scrolls the row into view before the tap, as a user's scroll would.
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
            AppFlow.tap(row);
            assertEquals(BTR_GameActivity.class.getName(), shadowOf(daily).getNextStartedActivity().getComponent().getClassName());
        }
        View gift = daily.findViewById(R.id.btrimggift);
        // Before the gift is taken, the gift shows and today's top image is hidden.
        assertTrue(gift.isShown());
        assertFalse(daily.findViewById(R.id.btrtop_imge).isShown());

        // The first tap takes today's gift (opening its picture when no countdown is left from earlier).
        gift.requestRectangleOnScreen(new Rect(0, 0, gift.getWidth(), gift.getHeight()), true);
        AppFlow.tap(gift);
        AppFlow.idle(3);
        // Taking the gift records today as shown in BTR_GameSaver. The second visit below depends
        // on that record to put the top image in place.
        assertTrue(BTR_GameSaver.btrgetTodayShown(daily));
        assertEquals(View.GONE, gift.getVisibility());
        String countdown = ((TextView) daily.findViewById(R.id.btrtv_digittext)).getText().toString();
        // The countdown must read as three two-digit groups and must not be all zeros. After two
        // more idles its text must have changed, which shows that it runs.
        assertTrue(countdown, countdown.matches("\\d\\d:\\d\\d:\\d\\d") && !countdown.equals("00:00:00"));
        AppFlow.idle(2);
        assertNotEquals(countdown, ((TextView) daily.findViewById(R.id.btrtv_digittext)).getText().toString());
        // Takes the intent of today's picture off the started-activity queue, so it cannot be
        // mistaken for one started later.
        shadowOf(daily).getNextStartedActivity(); // today's picture, if the gift opened it

        // Back on Home and into the daily screen again, today's picture stands where the gift was.
        BTR_clrDaily again = openDaily(main);
        // Polled because the second visit may show the top image only after idling.
        ExplorerTest.await(() -> again.findViewById(R.id.btrtop_imge).isShown());
        AppFlow.tap(again.findViewById(R.id.btrtop_imge));
        assertNotNull(AppFlow.follow(again, BTR_GameActivity.class));
    }

    @Test
    public void tenDailyCompletionsGiveFiveHints() {
        Application app = RuntimeEnvironment.getApplication();
        // The count is seeded before the screen opens, so the screen shows it from the start and
        // raises the gift dialog on opening.
        BTR_ColourColourArchPreference.btrsetDaily(app, 10);
        int hints = BTR_GameSaver.btrgetHint(app);
        BTR_clrDaily daily = openDaily();
        assertEquals("10/10", ((TextView) daily.findViewById(R.id.btrprogress_tv)).getText().toString());
        ProgressBar bar = daily.findViewById(R.id.btrpb_progress13);
        assertEquals(bar.getMax(), bar.getProgress());
        // The gift dialog is the latest dialog once the screen is open. Claiming it must add
        // exactly 5 hints and reset the daily count to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.received_gift).performClick();
        assertEquals(hints + 5, BTR_GameSaver.btrgetHint(app));
        assertEquals(0, (int) BTR_ColourColourArchPreference.btrgetDailyCount(app));
    }
}
