/*
 * Robolectric tests of the ad-paid boosters and of where the app shows ads. A counter tap opens a
 * dialog whose ad button plays a rewarded ad. A credited reward starts an overlay activity that
 * finishes, after which the screen is resumed by hand and the balance and counter text are
 * checked. waitFor drives the main looper together with real time for background work, and
 * openGame reaches a level through the Home grid. Ad objects are read from GllobalItem's static
 * slots and, via reflection, from BTR_AppOpenManager's private static fields.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.PicassoProvider;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ActivityAnimation;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.ToIntFunction;

@RunWith(RobolectricTestRunner.class)
public class BoostersTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper in short steps, with real sleeps for background threads, until cond holds. */
    static void waitFor(String what, BooleanSupplier cond) {
        // At most 900 rounds of 100 ms looper time plus a 20 ms real sleep each: about 90 s of
        // looper time and at least 18 s of real time before giving up.
        for (int i = 0; i < 900 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Evaluated again after the loop, so a condition met on the last round passes, and one
        // never met fails with its name.
        assertTrue("timed out waiting for " + what, cond.getAsBoolean());
    }

    /** Taps a view of the dialog on screen and lets its 300 ms bounce pass. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        AppFlow.idle(1);
    }

    /** The reward overlay the screen started moves its icon, credits, and closes; the screen then resumes. */
    static void rewardOverlayCredits(Activity screen) {
        BTR_ActivityAnimation overlay = AppFlow.follow(screen, BTR_ActivityAnimation.class);
        AppFlow.idle(2);
        // Two seconds of looper time are expected to let the overlay finish. Robolectric does not
        // bring the screen back by itself, so the helper resumes it through the instrumentation.
        assertTrue(overlay.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }

    /** Main screen, then the Home grid's first tile; returns the game once its level is shown. */
    static BTR_GameActivity openGame(BTR_Temp main) {
        Robolectric.setupContentProvider(PicassoProvider.class); // as the merged manifest does on a device
        RecyclerView grid = main.findViewById(R.id.btrrvCategoryyy);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter adapter = grid.getAdapter();
        // The tile is created and bound straight from the adapter rather than taken from the
        // grid's children, so no layout pass is needed before clicking.
        RecyclerView.ViewHolder tile = adapter.createViewHolder(grid, adapter.getItemViewType(0));
        adapter.bindViewHolder(tile, 0);
        tile.itemView.findViewById(R.id.cvContainer).performClick();
        BTR_GameActivity game = AppFlow.follow(main, BTR_GameActivity.class);
        // flProgress going GONE is taken as the sign that the level has finished loading.
        waitFor("level shown", () -> game.findViewById(R.id.flProgress).getVisibility() == View.GONE);
        return game;
    }

    @Test
    public void toolbarCountersBuyBoostersWithRewardedAds() {
        BTR_Temp main = AppFlow.openMainScreen();
        // every slot loaded from its own remote-config unit id
        assertEquals("stub-rewarded-id", GllobalItem.admob_rewarded_id);
        assertEquals("stub-rewarded-id5", GllobalItem.admob_rewarded_id5);
        // All five slots must hold a loaded ad up front, since a tap on an empty slot credits
        // nothing, as the third test shows.
        assertNotNull(GllobalItem.GLCOLOR_admobRewardedVideoAd);
        assertNotNull(GllobalItem.GLCOLOR_admobRewardedVideoAd2);
        assertNotNull(GllobalItem.GLCOLOR_admobRewardedVideoAd3);
        assertNotNull(GllobalItem.GLCOLOR_admobRewardedVideoAd4);
        assertNotNull(GllobalItem.GLCOLOR_admobRewardedVideoAd5);

        // Each row pairs a counter's click target with the text view showing its balance. stores
        // lists the matching getter in the same order, so index i ties all three together.
        int[][] counters = {{R.id.flBrush, R.id.tvBrush}, {R.id.flBucket, R.id.btrtvBucket}, {R.id.flDiamond, R.id.btrtvdiamond}};
        ToIntFunction<Context>[] stores = new ToIntFunction[]{
                (ToIntFunction<Context>) BTR_Preference::btrgetBrush,
                (ToIntFunction<Context>) BTR_Preference::btrgetBucket,
                (ToIntFunction<Context>) BTR_Preference::btrgetDiamond};
        for (int i = 0; i < counters.length; i++) {
            // Read just before the tap, so one watched ad must add exactly 1; for example, 4
            // becomes 5 and the counter reads "5".
            int before = stores[i].applyAsInt(app());
            main.findViewById(counters[i][0]).performClick();
            tapInDialog(R.id.ivAd);
            rewardOverlayCredits(main);
            assertEquals(before + 1, stores[i].applyAsInt(app()));
            assertEquals(String.valueOf(before + 1), ((TextView) main.findViewById(counters[i][1])).getText().toString());
        }
        // a watched slot loads its next ad
        waitFor("slot 3 reloaded", () -> GllobalItem.GLCOLOR_admobRewardedVideoAd3 != null);
    }

    @Test
    public void gameDialogsAndHintUseRewardedAds() {
        // Gives every MediaPlayer data source a 1000 ms length and no preparation delay, since
        // Robolectric's MediaPlayer needs media info for each source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context ctx = app();
        // Brush and bucket start at 0 and hints are spent down to 0 below, so each reward must
        // bring its balance to exactly 1.
        BTR_Preference.btrsetBrush(ctx, 0);
        BTR_Preference.btrsetBucket(ctx, 0);
        BTR_Temp main = AppFlow.openMainScreen();
        BTR_GameActivity game = openGame(main);
        while (BTR_GameSaver.btrgetHint(ctx) > 0) {
            BTR_GameSaver.btrsetDescreseHint(ctx);
        }

        game.findViewById(R.id.flBrush).performClick();
        tapInDialog(R.id.ivAd);
        rewardOverlayCredits(game);
        assertEquals(1, BTR_Preference.btrgetBrush(ctx));
        assertEquals("1", ((TextView) game.findViewById(R.id.tvBrush)).getText().toString());

        game.findViewById(R.id.flBucket).performClick();
        tapInDialog(R.id.ivAd);
        rewardOverlayCredits(game);
        assertEquals(1, BTR_Preference.btrgetBucket(ctx));

        // With no hints left, the hint button goes straight to the rewarded ad without a dialog,
        // so only the overlay follows.
        game.findViewById(R.id.flHint).performClick();
        AppFlow.idle(1);
        rewardOverlayCredits(game);
        assertEquals(1, BTR_GameSaver.btrgetHint(ctx));
        assertEquals("1", ((TextView) game.findViewById(R.id.tvHint)).getText().toString());
    }

    @Test
    public void rewardedAdThatFailedToLoadCreditsNothing() {
        BTR_Temp main = AppFlow.openMainScreen();
        int diamonds = BTR_Preference.btrgetDiamond(app());
        // as after a failed load: onAdFailedToLoad leaves the slot empty
        GllobalItem.GLCOLOR_admobRewardedVideoAd3 = null;
        // The diamond counter plays slot 3, which is empty at this point.
        main.findViewById(R.id.flDiamond).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapInDialog(R.id.ivAd);
        // An empty slot closes the dialog, shows the toast, starts no overlay and leaves the
        // balance unchanged.
        assertFalse(dialog.isShowing());
        assertEquals("No Ad available currenty, please wait moment, Thank you", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(diamonds, BTR_Preference.btrgetDiamond(app()));
        // the screen stays usable: the next counter opens its dialog
        main.findViewById(R.id.flBrush).performClick();
        // A different latest dialog shows that a new one opened, not that the old one lingered.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialsBannersAndAppOpenAdShowWhereCalled() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BTR_Temp main = AppFlow.openMainScreen();
        ViewGroup banner = main.findViewById(R.id.btrllAdview);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(GllobalItem.mAdnobInterstitialAd);
        assertNotNull(GllobalItem.dAdnobInterstitialAdShare);
        assertNotNull(GllobalItem.dAdnobInterstitialAdStory);

        // opening a picture shows the game interstitial; it is dismissed, a new one loads, the game goes on
        Object gameAd = GllobalItem.dAdnobInterstitialAd2;
        assertNotNull(gameAd);
        BTR_GameActivity game = openGame(main);
        assertNotNull(GllobalItem.dAdnobInterstitialAd2);
        // A different object in the slot shows that the shown ad was replaced by a fresh load.
        assertNotSame(gameAd, GllobalItem.dAdnobInterstitialAd2);
        assertEquals(View.VISIBLE, game.findViewById(R.id.adView).getVisibility());

        // leaving the game shows the exit interstitial
        Object exitAd = GllobalItem.dAdnobInterstitialAdExit;
        assertNotNull(exitAd);
        game.onBackPressed();
        // textViewYes confirms leaving; one second of looper time lets the exit ad and the finish
        // run.
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewYes).performClick();
        AppFlow.idle(1);
        assertTrue(game.isFinishing());
        assertNotNull(GllobalItem.dAdnobInterstitialAdExit);
        assertNotSame(exitAd, GllobalItem.dAdnobInterstitialAdExit);

        // returning to the app: the first return loads an app-open ad, the next one shows it and loads another
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // A stop then a start of the process lifecycle is the return that the app-open manager
        // reacts to. With no ad loaded yet, this first round only loads one.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        AppFlow.idle(1);
        // The private static fields are read by name through reflection, so renaming btrappOpenAd
        // or btrisShowingAd breaks this test.
        Object appOpen = ReflectionHelpers.getStaticField(BTR_AppOpenManager.class, "btrappOpenAd");
        assertNotNull(appOpen);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        AppFlow.idle(1);
        // After the second return the ad has been shown and closed, so the flag is false again and
        // a different ad has been loaded.
        assertFalse((Boolean) ReflectionHelpers.getStaticField(BTR_AppOpenManager.class, "btrisShowingAd"));
        assertNotNull(ReflectionHelpers.getStaticField(BTR_AppOpenManager.class, "btrappOpenAd"));
        assertNotSame(appOpen, ReflectionHelpers.getStaticField(BTR_AppOpenManager.class, "btrappOpenAd"));
    }
}
