package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_ColorAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_ColorNumberShareActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Game.BTR_ColorItem;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Game.BTR_GameView;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrColorArea;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourCompletePreference;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** Runs the main looper in short steps, with real sleeps for background threads, until cond holds. */
    static void waitFor(String what, BooleanSupplier cond) {
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, cond.getAsBoolean());
    }

    /** Main screen, then the Home grid's tile at the given position; returns the game once its level is shown. */
    static BTR_GameActivity openHomeTile(BTR_Temp main, int position) {
        Robolectric.setupContentProvider(PicassoProvider.class); // as the merged manifest does on a device
        RecyclerView grid = main.findViewById(R.id.btrrvCategoryyy);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > position);
        // The tile as the grid binds it (the grid itself may have no room on Robolectric's small screen).
        RecyclerView.Adapter adapter = grid.getAdapter();
        RecyclerView.ViewHolder tile = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(tile, position);
        tile.itemView.findViewById(R.id.cvContainer).performClick();
        return loaded(AppFlow.follow(main, BTR_GameActivity.class));
    }

    static BTR_GameActivity loaded(BTR_GameActivity game) {

        waitFor("level shown", () -> game.findViewById(R.id.flProgress).getVisibility() == View.GONE
                && palette(game) != null);
        return game;
    }

    static BTR_GameView view(BTR_GameActivity game) {
        return game.findViewById(R.id.gameView);
    }

    static BTR_ColorAdapter palette(BTR_GameActivity game) {
        return (BTR_ColorAdapter) ((RecyclerView) game.findViewById(R.id.rvColor)).getAdapter();
    }

    static GameLevel level(BTR_GameActivity game) {
        return ReflectionHelpers.getField(game, "btrlevel");
    }

    static List<clrColorArea> areas(BTR_GameActivity game) {
        return ReflectionHelpers.getField(view(game), "btrcolorAreas");
    }

    /** Taps the palette entry of the given colour. */
    static void pick(BTR_GameActivity game, int color) {
        RecyclerView rv = game.findViewById(R.id.rvColor);
        ArrayList<BTR_ColorItem> items = palette(game).getBtrcolorItems();
        int pos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getBtrcolor() == color) pos = i;
        }
        final int p = pos;
        rv.scrollToPosition(p);
        waitFor("palette item", () -> rv.findViewHolderForAdapterPosition(p) != null);
        rv.findViewHolderForAdapterPosition(p).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up on the number of the area, as the user sees it on the screen. */
    static void tap(BTR_GameActivity game, clrColorArea area) {
        BTR_GameView v = view(game);
        float scale = ReflectionHelpers.getField(v, "btrscale");
        Object offset = ReflectionHelpers.getField(v, "btroffset");
        float x = area.getX() * scale + (float) ReflectionHelpers.getField(offset, "btrwidth") + scale / 2;
        float y = area.getY() * scale + (float) ReflectionHelpers.getField(offset, "btrheight") + scale / 2;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static int steps(BTR_GameActivity game) {
        return clrDataManager.getInstance().getSteps(level(game)).size();
    }

    /** Picks each area's colour and taps the area, leaving the last `leave` areas unfilled. */
    static void fillAll(BTR_GameActivity game, int leave) {
        List<clrColorArea> all = new ArrayList<>(areas(game));
        for (int i = 0; i < all.size() - leave; i++) {
            clrColorArea a = all.get(i);
            if (view(game).btrisColorFinished(a.getColor())) continue;
            int before = steps(game);
            pick(game, a.getColor());
            tap(game, a);
            waitFor("fill of area " + i, () -> steps(game) > before);
        }
        AppFlow.idle(2);
    }

    static File file(String path) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), path);
    }

    @Test
    public void colourALevelFromHomeToTheShareScreen() {
        BTR_Temp main = AppFlow.openMainScreen();
        BTR_GameActivity game = openHomeTile(main, 0);
        GameLevel level = level(game);
        assertTrue(file("MyColorByNumber/Cache/" + level.getsFileName() + ".png").exists());
        assertTrue(file("MyColorByNumber/Cache/" + level.getsFileName() + ".colored.png").exists());
        assertTrue("palette of at least two colours", palette(game).getItemCount() >= 2);

        clrColorArea first = areas(game).get(0);
        pick(game, first.getColor());
        tap(game, first);
        waitFor("first fill", () -> steps(game) == 1);
        AppFlow.idle(1);
        assertTrue(file("MyColorByNumber/InComplete/" + level.getsFileName()).exists());
        ProgressBar bar = game.findViewById(R.id.btrKvhorizontalProgressViewnm);
        assertEquals(Math.round(100f / areas(game).size()), bar.getProgress());
        assertEquals(bar.getProgress() + "%", ((TextView) game.findViewById(R.id.btrKvmtxt_percentagenm)).getText().toString());

        fillAll(game, 0);
        BTR_ColorNumberShareActivity share = AppFlow.follow(game, BTR_ColorNumberShareActivity.class);
        assertNotNull(share);
        assertTrue(file("MyColorByNumber/Complete/" + level.getsFileName()).exists());
        assertFalse(file("MyColorByNumber/InComplete/" + level.getsFileName()).exists());
        assertTrue(clrDataManager.getInstance().isFinishedLevel(level));
        assertEquals(1, (int) BTR_ColourCompletePreference.btrgetcompletekids(game));
    }

    /** The first area of another colour than the given one. */
    static clrColorArea otherThan(BTR_GameActivity game, int color) {
        for (clrColorArea a : areas(game)) {
            if (a.getColor() != color) return a;
        }
        throw new AssertionError("a level of one colour");
    }

    @Test
    public void aWrongColourFillsNothingAndTheGameEndsOnlyWhenEveryAreaIsFilled() {
        BTR_Temp main = AppFlow.openMainScreen();
        BTR_GameActivity game = openHomeTile(main, 0);
        clrColorArea first = areas(game).get(0);
        clrColorArea other = otherThan(game, first.getColor());
        pick(game, first.getColor());
        tap(game, other);
        AppFlow.idle(2);
        assertEquals(0, steps(game));
        assertEquals(0, view(game).btrgetBtrimageProgress());

        fillAll(game, 1);
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(file("MyColorByNumber/Complete/" + level(game).getsFileName()).exists());
        assertFalse(clrDataManager.getInstance().isFinishedLevel(level(game)));
    }

    @Test
    public void reopeningTheLevelRestoresItsSavedSteps() {
        BTR_Temp main = AppFlow.openMainScreen();
        BTR_GameActivity game = openHomeTile(main, 0);
        File cached = file("MyColorByNumber/Cache/" + level(game).getsFileName() + ".colored.png");
        long downloaded = cached.lastModified();
        clrColorArea first = areas(game).get(0);
        pick(game, first.getColor());
        tap(game, first);
        waitFor("fill", () -> steps(game) == 1);
        game.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewYes).performClick();
        assertTrue(game.isFinishing());

        BTR_GameActivity again = openHomeTile(main, 0);
        assertEquals(downloaded, cached.lastModified());
        assertEquals(1, view(again).btrgetBtrimageProgress());
        assertEquals(1, steps(again));
        int[] state = ReflectionHelpers.getField(view(again), "btrtransparentBackPixels");
        assertEquals(first.getColor(), state[first.getY() * (int) ReflectionHelpers.getField(view(again), "width") + first.getX()]);
    }
}
