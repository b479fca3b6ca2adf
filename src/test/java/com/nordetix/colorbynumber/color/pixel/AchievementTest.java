/*
 * Robolectric tests of the achievement tab. Counters kept in preferences drive each tile's
 * progress text and bar. Depending on which counters have reached their targets, a tile tap opens
 * the tile's picture list, credits a booster and resets its count, or opens the bonus screen. Each
 * test writes the counters it needs before tapping, then reads preferences and views to check the
 * outcome.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ActAchivementAllActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_BonusActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourCompletePreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AchievementTest {

    @Test
    public void progressComesFromTheCountersAndATileListsItsPicturesFromTheServer() {
        Application app = RuntimeEnvironment.getApplication();
        // Written before the tab opens, so the tile reads 3 when it is built; the test expects the
        // first target to be 5, hence "3/5".
        BTR_ColourCompletePreference.btrsetcompletekids(app, 3);
        BTR_Temp main = ExplorerTest.openTab(2);
        assertEquals("Achievement", ((TextView) main.findViewById(R.id.activity_name)).getText().toString());
        assertEquals("3/5", ((TextView) main.findViewById(R.id.btrtv_Kidtxt)).getText().toString());
        ProgressBar kids = main.findViewById(R.id.btrpb_Progresskid);
        assertEquals(3, kids.getProgress());
        assertEquals(5, kids.getMax());

        // No claim count has been set here, so this tile tap is expected to open the picture list
        // rather than a reward.
        main.findViewById(R.id.btrll_KidAct).performClick();
        BTR_ActAchivementAllActivity list = AppFlow.follow(main, BTR_ActAchivementAllActivity.class);
        RecyclerView grid = list.findViewById(R.id.btr_rvcategory);
        // The list fills from the server in the background. The test waits for two items and lays
        // out the window first, because an unmeasured RecyclerView has no child views to click.
        ExplorerTest.await(() -> ExplorerTest.items(grid) >= 2);
        ExplorerTest.layout(list.getWindow().getDecorView());
        grid.getChildAt(1).performClick();
        assertNotNull(AppFlow.follow(list, BTR_GameActivity.class));
    }

    @Test
    public void claimsAndCoinTilesCreditBoostersOnlyOnceTheCountIsReached() {
        Application app = RuntimeEnvironment.getApplication();
        BTR_Temp main = ExplorerTest.openTab(2);
        // Read first so every later check is relative, whatever hint balance earlier state left
        // behind.
        int hints = BTR_GameSaver.btrgetHint(app);

        // The kids coin without its count only shows a toast asking for 7 images and credits
        // nothing.
        main.findViewById(R.id.btrrl_Coinkids).performClick();
        assertEquals("Please Complete 7 Images", ShadowToast.getTextOfLatestToast());
        assertEquals(hints, BTR_GameSaver.btrgetHint(app));

        // With the animal count at 7, the coin adds 45 hints and sets the count back to 0.
        BTR_ColourColourArchPreference.btrsetanimalcount(app, 7);
        main.findViewById(R.id.btrrl_Coinanimal).performClick();
        assertEquals(hints + 45, BTR_GameSaver.btrgetHint(app));
        assertEquals(0, (int) BTR_ColourColourArchPreference.btrgetanimalcount(app));

        // A kid claim count of 5 makes the tile open a reward dialog instead of the list.
        // Afterwards the test expects 30 diamonds and a count of 0.
        BTR_ColourColourArchPreference.btrsetkidcount(app, 5);
        main.findViewById(R.id.btrll_KidAct).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_no).performClick();
        assertEquals(10 + 20, BTR_Preference.btrgetDiamond(app));
        assertEquals(0, (int) BTR_ColourColourArchPreference.btrgetkidcount(app));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theLoveCoinAddsFifteenBucketsToTheBalanceOnceAndStartsTheCountOver() {
        Application app = RuntimeEnvironment.getApplication();
        BTR_Temp main = ExplorerTest.openTab(2);
        BTR_Preference.btrsetBucket(app, 12);
        BTR_ColourColourArchPreference.btrsetlovecount(app, 7);
        // A second tap after the count went back to 0 must add nothing, so the balance stays at
        // 27.
        main.findViewById(R.id.btrrl_Coinlove).performClick();
        assertEquals(12 + 15, BTR_Preference.btrgetBucket(app));
        assertEquals(0, (int) BTR_ColourColourArchPreference.btrgetlovecount(app));
        main.findViewById(R.id.btrrl_Coinlove).performClick();
        assertEquals(12 + 15, BTR_Preference.btrgetBucket(app));
    }

    @Test
    public void aTileWhoseNextTargetIsReachedOpensTheBonusWhoseClaimAddsTheRewardAndMovesTheTarget() {
        Application app = RuntimeEnvironment.getApplication();
        BTR_Temp main = ExplorerTest.openTab(2);
        // Completed 14 equals the next target 14, so the tile opens the bonus screen showing 4
        // hints. Claiming adds those 4 and moves the target to the total of 21.
        BTR_ColourCompletePreference.btrsetcompletekids(app, 14);
        BTR_ColourColourArchPreference.btrsetkidnextcount(app, 14);
        BTR_ColourColourArchPreference.btrsetTotalkids(app, 21);
        int hints = BTR_GameSaver.btrgetHint(app);
        // tap() sends a real touch, so the tile must be laid out and uncovered for the bonus
        // screen to start.
        AppFlow.tap(main.findViewById(R.id.btrll_KidAct));
        BTR_BonusActivity bonus = AppFlow.follow(main, BTR_BonusActivity.class);
        assertEquals("4", ((TextView) bonus.findViewById(R.id.btrtvmainHint)).getText().toString());

        AppFlow.tap(bonus.findViewById(R.id.btrrlClaim));
        assertEquals(hints + 4, BTR_GameSaver.btrgetHint(app));
        assertEquals(21, (int) BTR_ColourColourArchPreference.btrgetkidnextcount(app));
    }
}
