/*
 * Robolectric tests of the Explorer tab and its themes, plus helpers that DailyTest reuses.
 * openTab builds the main screen and clicks one bottom-bar item. openFirstTheme opens the first
 * theme banner and waits for its level grid, and tapLockedLevel taps a level and returns the
 * dialog that must appear. The tests cover unlocking with diamonds or a rewarded ad, finishing a
 * level to open the next one and raise the theme's percentage, and a theme whose server cannot be
 * reached. await and items poll lists that fill from network threads.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Exclusive_Banner_All_Activity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Exclusive_theame;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_ColorNumberShareActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ExplorerTest {

    /** Idles the main looper with short real sleeps (for Volley/OkHttp threads) until the condition holds. */
    static void await(BooleanSupplier condition) {
        // At most 300 rounds of one idle and a 50 ms real sleep, about 15 s of real time. The
        // condition is checked before each round, so a condition that already holds costs no
        // idling. The assert after the loop turns a timeout into a test failure.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            AppFlow.idle(1);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt during the sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    static int items(RecyclerView rv) {
        // A list with no adapter yet counts as empty, so await conditions can be polled before the
        // adapter is set.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static void layout(View root) {
        // Exact 1080 x 1920 specs, then a layout with the same bounds, give the tree real sizes
        // without a window.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The main screen (Picasso's provider set up, as the merged manifest does on a device), then a bar item. */
    static BTR_Temp openTab(int position) {
        Robolectric.setupContentProvider(PicassoProvider.class);
        BTR_Temp main = AppFlow.openMainScreen();
        ViewGroup bar = main.findViewById(R.id.btrbottomBar);
        // position is a child index of the bar: the tests here use 0 for Home and 1 for Explorer,
        // whose title reads "Explorer".
        bar.getChildAt(position).performClick();
        AppFlow.idle(1);
        return main;
    }

    /** Explorer, then the first theme banner, with its level grid loaded and laid out. */
    static BTR_Exclusive_Banner_All_Activity openFirstTheme(BTR_Temp main) {
        main.findViewById(R.id.btrivBanner_1).performClick();
        BTR_Exclusive_Banner_All_Activity banner = AppFlow.follow(main, BTR_Exclusive_Banner_All_Activity.class);
        RecyclerView picker = banner.findViewById(R.id.btrpicker);
        // At least two levels are needed because the tests tap positions 0 and 1. The extra idle
        // lets the grid lay them out, so getChildAt finds their views.
        await(() -> items(picker) >= 2);
        AppFlow.idle(1);
        return banner;
    }

    static Dialog tapLockedLevel(BTR_Exclusive_Banner_All_Activity banner, int position) {
        // getChildAt uses the index among laid-out children, which matches the adapter position
        // only for rows at the top of an unscrolled grid.
        AppFlow.tap(((RecyclerView) banner.findViewById(R.id.btrpicker)).getChildAt(position));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The lock overlay of the number strip's item, as the strip binds it. */
    static int lockOfStripItem(BTR_Exclusive_Banner_All_Activity banner, int position) {
        RecyclerView strip = banner.findViewById(R.id.btrrvNumber);
        RecyclerView.Adapter adapter = strip.getAdapter();
        // A fresh holder is created and bound off-screen from the adapter, so the result reflects
        // how the strip binds that position now, whether or not a row for it is laid out.
        RecyclerView.ViewHolder item = adapter.createViewHolder(strip, adapter.getItemViewType(position));
        adapter.bindViewHolder(item, position);
        return item.itemView.findViewById(R.id.btrrl_LockGL).getVisibility();
    }

    @Test
    public void lockedLevelsOpenForTenDiamondsOrARewardedAd() {
        BTR_Temp main = openTab(1);
        RecyclerView grid = main.findViewById(R.id.btrrecy_exclusive);
        await(() -> items(grid) >= 2);
        assertTrue(grid.isShown());
        assertEquals("Explorer", ((TextView) main.findViewById(R.id.activity_name)).getText().toString());

        BTR_Exclusive_Banner_All_Activity banner = openFirstTheme(main);
        assertEquals("Dream Girl", ((TextView) banner.findViewById(R.id.btrmaintext_banner)).getText().toString());
        // Unlocking level 1 with diamonds starts the game and leaves a diamond balance of 0.
        AppFlow.tap(tapLockedLevel(banner, 0).findViewById(R.id.unlock));
        Intent game = shadowOf(banner).getNextStartedActivity();
        assertEquals(BTR_GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(0, BTR_Preference.btrgetDiamond(banner));

        // Not enough diamonds for the second level: a toast, nothing opens; the rewarded ad opens it.
        Dialog dialog = tapLockedLevel(banner, 1);
        dialog.findViewById(R.id.unlock).performClick();
        assertEquals("Diamond Not founded", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(banner).getNextStartedActivity());
        // The rewarded-ad path needs one idle. It then starts the game, closes the dialog and
        // clears the second level's mission lock.
        dialog.findViewById(R.id.watch_ad).performClick();
        AppFlow.idle(1);
        game = shadowOf(banner).getNextStartedActivity();
        assertEquals(BTR_GameActivity.class.getName(), game.getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertFalse(BTR_Preference.btrisMissionLock(banner, "dreamgirl_new_2"));
    }

    @Test
    public void finishingAThemeLevelOpensTheNextAndCountsTowardsTheTheme() {
        BTR_Temp main = openTab(1);
        BTR_Exclusive_Banner_All_Activity banner = openFirstTheme(main);
        // Before level 1 is finished, level 2's lock overlay shows in the strip.
        assertEquals(View.VISIBLE, lockOfStripItem(banner, 1));
        RecyclerView strip = banner.findViewById(R.id.btrrvNumber);
        // Tapping the overlay itself gives the "Complete Previous" toast and opens nothing.
        AppFlow.tap(strip.getChildAt(1).findViewById(R.id.btrrl_LockGL));
        assertEquals("Complete Previous", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(banner).getNextStartedActivity());

        tapLockedLevel(banner, 0).findViewById(R.id.unlock).performClick();
        // GameTest.loaded and fillAll complete level 1. Finishing it leads to the share screen,
        // which is followed here.
        BTR_GameActivity game = GameTest.loaded(AppFlow.follow(banner, BTR_GameActivity.class));
        GameTest.fillAll(game, 0);
        AppFlow.follow(game, BTR_ColorNumberShareActivity.class);

        // The theme is opened again from the same main screen, and level 2's overlay must now be
        // gone.
        BTR_Exclusive_Banner_All_Activity again = openFirstTheme(main);
        assertEquals(View.GONE, lockOfStripItem(again, 1));

        main.findViewById(R.id.more).performClick();
        BTR_Exclusive_theame themes = AppFlow.follow(main, BTR_Exclusive_theame.class);
        // The themes list reflects the finished level as the theme's completion percentage.
        assertEquals("50 %", ((TextView) themes.findViewById(R.id.btrtv_percentage)).getText().toString());
    }

    @Test
    public void aThemeStopsItsLoadingAnimationWhenTheServerIsUnreachable() {
        TestServer.url();
        // The static URL is saved here and restored in finally, so tests that run later in the
        // same JVM see the original value.
        String before = BTR_Manager.btrsurl_Exclusive_banner;
        BTR_Manager.btrsurl_Exclusive_banner = "http://127.0.0.1:1/exclusive";
        try {
            // The banner activity is built directly with a Category extra, so only its own failing
            // request is involved.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BTR_Exclusive_Banner_All_Activity.class)
                    .putExtra("Category", "dreamgirl_new");
            BTR_Exclusive_Banner_All_Activity banner = Robolectric.buildActivity(BTR_Exclusive_Banner_All_Activity.class, intent).setup().get();
            // The loading animation must reach GONE after the request fails, and no levels may be
            // listed.
            await(() -> banner.findViewById(R.id.btrlotti_kids).getVisibility() == View.GONE);
            assertEquals(0, items(banner.findViewById(R.id.btrpicker)));
        } finally {
            BTR_Manager.btrsurl_Exclusive_banner = before;
        }
    }
}
