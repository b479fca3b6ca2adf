/*
 * Drives the colour-by-number game screen under Robolectric. Each test opens a level, either from
 * the Home grid or from the game's own intent, and waits until it is shown. It then picks palette
 * colours and sends touch events to the game view, checking saved steps, files under the app's
 * files dir, progress and stored counters. Helpers read the view's private scale, offset and pixel
 * fields through ReflectionHelpers, so a tap lands on the cell of an area as it is drawn. A fill
 * counts as done once the step count that clrDataManager's singleton keeps for the level has
 * grown, and waitFor polls for that.
 */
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
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentNumber;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourCompletePreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** Runs the main looper in short steps, with real sleeps for background threads, until cond holds. */
    static void waitFor(String what, BooleanSupplier cond) {
        // There are at most 900 rounds. Each round moves the main looper's clock on by 100 ms and
        // then sleeps 30 ms of real time, so results posted by other threads can arrive. That
        // gives about 90 s of looper time before giving up.
        for (int i = 0; i < 900 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so a timeout fails with the label of
        // what was awaited.
        assertTrue("timed out waiting for " + what, cond.getAsBoolean());
    }

    /** Main screen, then the Home grid's tile at the given position; returns the game once its level is shown. */
    static BTR_GameActivity openHomeTile(BTR_Temp main, int position) {
        Robolectric.setupContentProvider(PicassoProvider.class); // as the merged manifest does on a device
        RecyclerView grid = main.findViewById(R.id.btrrvCategoryyy);
        tapTile(grid, position);
        // The game activity comes from the main screen through AppFlow.follow and is only handed
        // back once loaded sees its level shown.
        return loaded(AppFlow.follow(main, BTR_GameActivity.class));
    }

    /** A finger on the picture of the list's tile at the given position, where the list shows it. */
    static void tapTile(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives a holder only for a row the list has laid out, so
        // the tap waits for one. It then goes to the row's picture view rather than to the row
        // itself.
        waitFor("tile " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        AppFlow.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btrivImage));
    }

    static BTR_GameActivity loaded(BTR_GameActivity game) {

        // palette returns null until the colour list has an adapter. Waiting on both conditions
        // means later helpers such as pick find palette items.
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
        // The field holds the level the activity was opened with, and steps and file paths are
        // derived from it.
        return ReflectionHelpers.getField(game, "btrlevel");
    }

    static List<clrColorArea> areas(BTR_GameActivity game) {
        // This is the view's own list object, so fillAll copies it before looping.
        return ReflectionHelpers.getField(view(game), "btrcolorAreas");
    }

    /** Taps the palette entry of the given colour. */
    static void pick(BTR_GameActivity game, int color) {
        RecyclerView rv = game.findViewById(R.id.rvColor);
        ArrayList<BTR_ColorItem> items = palette(game).getBtrcolorItems();
        // If several entries share the colour, the last one wins. If none has it, pos stays -1.
        int pos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getBtrcolor() == color) pos = i;
        }
        final int p = pos;
        // The row is scrolled into place first, because an off-screen palette entry has no holder
        // to tap.
        rv.scrollToPosition(p);
        waitFor("palette item", () -> rv.findViewHolderForAdapterPosition(p) != null);
        AppFlow.tap(rv.findViewHolderForAdapterPosition(p).itemView);
        // Checks that the tap really made the adapter select this colour, not only that a row
        // received a click.
        assertEquals(color, palette(game).btrgetSelectedItem().getBtrcolor());
    }

    /** A finger down and up on the number of the area, as the user sees it on the screen. */
    static void tap(BTR_GameActivity game, clrColorArea area) {
        BTR_GameView v = view(game);
        float scale = ReflectionHelpers.getField(v, "btrscale");
        Object offset = ReflectionHelpers.getField(v, "btroffset");
        // Grid coordinates times scale, plus the offset, give the cell's left edge in view pixels,
        // and half a scale more gives its centre. For example, x 3, scale 10 and offset 5 give 30
        // + 5 + 5 = 40.
        float x = area.getX() * scale + (float) ReflectionHelpers.getField(offset, "btrwidth") + scale / 2;
        float y = area.getY() * scale + (float) ReflectionHelpers.getField(offset, "btrheight") + scale / 2;
        long t = SystemClock.uptimeMillis();
        // Both events share one down time, and the up event comes 50 ms later, so the view
        // receives a short tap with no movement.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static int steps(BTR_GameActivity game) {
        // The number of saved steps for the level is the signal that a fill has been recorded.
        return clrDataManager.getInstance().getSteps(level(game)).size();
    }

    /** Picks each area's colour and taps the area, leaving the last `leave` areas unfilled. */
    static void fillAll(BTR_GameActivity game, int leave) {
        List<clrColorArea> all = new ArrayList<>(areas(game));
        // The last `leave` areas in list order are skipped. With 5 areas and leave 1, indices 0 to
        // 3 are filled and index 4 stays open.
        for (int i = 0; i < all.size() - leave; i++) {
            clrColorArea a = all.get(i);
            // The wait below needs every tap to add a step, so a colour the view already reports
            // finished is not tapped again.
            if (view(game).btrisColorFinished(a.getColor())) continue;
            // The count is taken before the pick and tap, so the wait compares against the state
            // just before this fill.
            int before = steps(game);
            pick(game, a.getColor());
            tap(game, a);
            // Each fill must be recorded before the next colour is picked, which keeps the taps in
            // order.
            waitFor("fill of area " + i, () -> steps(game) > before);
        }
        AppFlow.idle(2);
    }

    static File file(String path) {
        // Every path the tests check, such as the MyColorByNumber folders, is resolved under the
        // application's files dir.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), path);
    }

    @Test
    public void colourALevelFromHomeToTheShareScreen() {
        BTR_FragmentNumber.btrcnt = true;
        BTR_Temp main = AppFlow.openMainScreen();
        BTR_GameActivity game = openHomeTile(main, 0);
        GameLevel level = level(game);
        // Once loaded, the level's outline image and its coloured image both exist in Cache under
        // the level's file name.
        assertTrue(file("MyColorByNumber/Cache/" + level.getsFileName() + ".png").exists());
        assertTrue(file("MyColorByNumber/Cache/" + level.getsFileName() + ".colored.png").exists());
        assertTrue("palette of at least two colours", palette(game).getItemCount() >= 2);

        clrColorArea first = areas(game).get(0);
        pick(game, first.getColor());
        tap(game, first);
        // One tap with the matching colour adds exactly one step, and an in-progress preview then
        // appears under InComplete.
        waitFor("first fill", () -> steps(game) == 1);
        waitFor("in-progress preview", () -> file("MyColorByNumber/InComplete/" + level.getsFileName()).exists());
        ProgressBar bar = game.findViewById(R.id.btrKvhorizontalProgressViewnm);
        // Progress is the filled share of areas, rounded. With 8 areas, one fill gives 100 / 8 =
        // 12.5, which Math.round turns into 13.
        assertEquals(Math.round(100f / areas(game).size()), bar.getProgress());
        // The label shows the same number as the bar, followed by a percent sign.
        assertEquals(bar.getProgress() + "%", ((TextView) game.findViewById(R.id.btrKvmtxt_percentagenm)).getText().toString());

        // Filling every area leads on to the share screen. The preview is then found under
        // Complete and no longer under InComplete.
        fillAll(game, 0);
        BTR_ColorNumberShareActivity share = AppFlow.follow(game, BTR_ColorNumberShareActivity.class);
        assertNotNull(share);
        assertTrue(file("MyColorByNumber/Complete/" + level.getsFileName()).exists());
        assertFalse(file("MyColorByNumber/InComplete/" + level.getsFileName()).exists());
        assertTrue(clrDataManager.getInstance().isFinishedLevel(level));
        // The completion counter read by btrgetcompletekids goes from none to one for this
        // finished level.
        assertEquals(1, (int) BTR_ColourCompletePreference.btrgetcompletekids(game));
        assertEquals("the 80 % gift of five buckets", 3 + 5, BTR_Preference.btrgetBucket(game));
    }

    /** The first area of another colour than the given one. */
    static clrColorArea otherThan(BTR_GameActivity game, int color) {
        // Returns the first area in list order whose colour differs. A level of one colour fails
        // at once, so tests using this need at least two colours.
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
        // This taps an area whose number differs from the selected colour.
        tap(game, other);
        AppFlow.idle(2);
        // A wrong-colour tap saves no step and leaves the view's progress at zero.
        assertEquals(0, steps(game));
        assertEquals(0, view(game).btrgetBtrimageProgress());

        // One area is left open, so the level must not end. No activity is started, no Complete
        // file exists and the manager does not report the level finished.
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
        // The cached image's modification time is kept to show later that reopening reuses the
        // cache rather than writing it again.
        long downloaded = cached.lastModified();
        clrColorArea first = areas(game).get(0);
        pick(game, first.getColor());
        tap(game, first);
        waitFor("fill", () -> steps(game) == 1);
        // Back shows a dialog, and only its yes button finishes the game.
        game.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewYes).performClick();
        assertTrue(game.isFinishing());

        BTR_GameActivity again = openHomeTile(main, 0);
        assertEquals(downloaded, cached.lastModified());
        // The reopened game starts with the saved step already applied, both in progress and in
        // the step list.
        assertEquals(1, view(again).btrgetBtrimageProgress());
        assertEquals(1, steps(again));
        int[] state = ReflectionHelpers.getField(view(again), "btrtransparentBackPixels");
        // The pixel state is a row-major array, indexed as y * width + x. For a width of 24, an
        // area at (4, 4) reads index 100, which must hold the area's colour again.
        assertEquals(first.getColor(), state[first.getY() * (int) ReflectionHelpers.getField(view(again), "width") + first.getX()]);
    }

    /** Colours the given served level to its end, started from the game's own intent. */
    private static void finishLevel(String category) {
        // The level is named after the category, for example cities_1, and is started from
        // btrnewIntent without going through Home.
        GameLevel level = new GameLevel(category + "_1", category + "_1", "2020-01-01 00:00:00", category);
        Intent intent = BTR_GameActivity.btrnewIntent(RuntimeEnvironment.getApplication(), level, false);
        BTR_GameActivity game = loaded(Robolectric.buildActivity(BTR_GameActivity.class, intent).setup().get());
        fillAll(game, 0);
        // Waits until the share screen follows, which is when the completion has been counted.
        AppFlow.follow(game, BTR_ColorNumberShareActivity.class);
    }

    @Test
    public void missionCategoriesCountTheirOwnCompletions() {
        TestServer.url();
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context c = RuntimeEnvironment.getApplication();
        // The other counter is preset to 5 and still reads 5 at the end, so none of these four
        // categories adds to it.
        BTR_ColourCompletePreference.btrsetcompleteother(c, 5);
        finishLevel("cities");
        finishLevel("musiclover");
        finishLevel("birds");
        finishLevel("week");
        // Each category has its own counter at one. The musiclover level is counted by the counter
        // read with btrgetcompletepeople1.
        assertEquals(1, (int) BTR_ColourCompletePreference.btrgetcompletecity(c));
        assertEquals(1, (int) BTR_ColourCompletePreference.btrgetcompletepeople1(c));
        assertEquals(1, (int) BTR_ColourCompletePreference.btrgetcompletebirds(c));
        assertEquals(1, (int) BTR_ColourCompletePreference.btrgetcompleteweek(c));
        assertEquals(5, (int) BTR_ColourCompletePreference.btrgetcompleteother(c));
    }

    @Test
    public void hintZoomsToTheNextNumberAndUsesOneHint() {
        BTR_GameActivity game = openHomeTile(AppFlow.openMainScreen(), 0);
        BTR_GameView v = view(game);
        clrColorArea first = areas(game).get(0);
        pick(game, first.getColor());

        // The hint count is read before the click, so the use of exactly one hint can be checked.
        int hints = BTR_GameSaver.btrgetHint(game);
        game.findViewById(R.id.flHint).performClick();
        AppFlow.idle(1);
        assertEquals(hints - 1, BTR_GameSaver.btrgetHint(game));
        assertEquals(String.valueOf(hints - 1), ((TextView) game.findViewById(R.id.tvHint)).getText().toString());
        float scale = ReflectionHelpers.getField(v, "btrscale");
        Object offset = ReflectionHelpers.getField(v, "btroffset");
        // After the hint, the area's cell position in view coordinates sits at the view's
        // horizontal middle, within 1 px.
        assertEquals("the hinted number is in the middle", v.getWidth() / 2f,
                first.getX() * scale + (float) ReflectionHelpers.getField(offset, "btrwidth"), 1f);
    }

    @Test
    public void brushAndBucketFillAndUseTheirCounters() {
        BTR_GameActivity game = openHomeTile(AppFlow.openMainScreen(), 0);
        BTR_GameView v = view(game);
        clrColorArea first = areas(game).get(0);
        pick(game, first.getColor());
        int brushes = BTR_Preference.btrgetBrush(game);
        game.findViewById(R.id.flBrush).performClick();
        AppFlow.pause(500);
        // Half a second after the click, the step list is still unchanged, as the message states.
        assertEquals("no step is saved off the main thread", 0, steps(game));
        // The brush has finished only when the colour is reported finished and the brushing flag
        // is off again. Then one brush is used and the label shows the new count.
        waitFor("brush fill", () -> v.btrisColorFinished(first.getColor()) && !v.btrisBtrisBrushing());
        assertEquals(brushes - 1, BTR_Preference.btrgetBrush(game));
        assertEquals(String.valueOf(brushes - 1), ((TextView) game.findViewById(R.id.tvBrush)).getText().toString());

        clrColorArea other = otherThan(game, first.getColor());
        int buckets = BTR_Preference.btrgetBucket(game);
        BTR_FragmentNumber.btrcnt = false;
        game.findViewById(R.id.flBucket).performClick();
        // The count is taken after the bucket is armed and before the tap on an area of another
        // colour.
        int before = steps(game);
        tap(game, other);
        AppFlow.pause(500);
        assertEquals("no step is saved off the main thread", before, steps(game));
        waitFor("bucket fill", () -> steps(game) > before && !v.btrisBtrisBucketing());
        int[] state = ReflectionHelpers.getField(v, "btrtransparentBackPixels");
        // The tapped area's pixel now holds its own colour, and one bucket has been used.
        assertEquals(other.getColor(), state[other.getY() * (int) ReflectionHelpers.getField(v, "width") + other.getX()]);
        assertEquals(buckets - 1, BTR_Preference.btrgetBucket(game));
        assertEquals(String.valueOf(buckets - 1), ((TextView) game.findViewById(R.id.btrtvBucket)).getText().toString());
    }

    /**
     * Writes where the game caches its files a level of three areas side by side: two of one
     * colour, split by a line, and one of another. The number pixel of each has a partial alpha.
     * Returns the game's intent for it.
     */
    private static Intent twoAreasOfOneColour() throws Exception {
        TestServer.url();
        Robolectric.setupContentProvider(PicassoProvider.class);
        BufferedImage border = new BufferedImage(24, 8, BufferedImage.TYPE_INT_ARGB);
        BufferedImage colored = new BufferedImage(24, 8, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 24; x++) {
            for (int y = 0; y < 8; y++) {
                // Lines run along the edges and at x 0, 8 and 16. They split the picture into
                // three cells: x 1 to 7, 9 to 15 and 17 to 22, each over rows 1 to 6.
                boolean line = x % 8 == 0 || x == 23 || y == 0 || y == 7;
                border.setRGB(x, y, line ? 0xff000000 : 0);
                // Pixels with x below 16 get one colour, so the first two cells share it and the
                // third cell gets another.
                colored.setRGB(x, y, line ? 0xff000000 : x < 16 ? 0xff1e88e5 : 0xfffb8c00);
            }
        }
        for (int x = 4; x < 24; x += 8) {
            // x is 4, 12 and 20 at row 4, the middle of each cell. The mask keeps the RGB bits and
            // the OR puts in a new alpha byte.
            colored.setRGB(x, 4, colored.getRGB(x, 4) & 0x00ffffff | 0x14000000);
        }
        File dir = file("MyColorByNumber/Cache");
        dir.mkdirs();
        ImageIO.write(border, "png", new File(dir, "twins_1.png"));
        // The files use the same Cache names that a loaded level has, built from the level's file
        // name.
        ImageIO.write(colored, "png", new File(dir, "twins_1.colored.png"));
        GameLevel level = new GameLevel("twins_1", "twins_1", "2020-01-01 00:00:00", "kids");
        return BTR_GameActivity.btrnewIntent(RuntimeEnvironment.getApplication(), level, false);
    }

    @Test
    public void brushOnAPartlyFilledColourFillsOnlyItsOpenAreas() throws Exception {
        Intent intent = twoAreasOfOneColour();
        BTR_GameActivity game = loaded(Robolectric.buildActivity(BTR_GameActivity.class, intent).setup().get());
        BTR_GameView v = view(game);
        clrColorArea first = areas(game).get(0);
        // Exactly two areas share the first colour, which the brush check below relies on.
        assertEquals(2, areas(game).stream().filter(a -> a.getColor() == first.getColor()).count());
        pick(game, first.getColor());
        tap(game, first);
        waitFor("fill", () -> steps(game) == 1);
        game.findViewById(R.id.flBrush).performClick();
        waitFor("brush fill", () -> v.btrisColorFinished(first.getColor()) && !v.btrisBtrisBrushing());
        // After one manual fill, the brush adds only one more step for the remaining open area.
        // That makes two steps and a progress of two.
        assertEquals(2, steps(game));
        assertEquals(2, v.btrgetBtrimageProgress());
    }

    @Test
    public void inLowResolutionAReopenedLevelRestoresItsStepsInPlace() throws Exception {
        BTR_GameSaver.setLowRes(RuntimeEnvironment.getApplication());
        Intent intent = twoAreasOfOneColour();
        BTR_GameActivity game = loaded(Robolectric.buildActivity(BTR_GameActivity.class, intent).setup().get());
        // Index 2 is the third cell, the only area of the other colour.
        clrColorArea last = areas(game).get(2);
        pick(game, last.getColor());
        tap(game, last);
        waitFor("fill", () -> steps(game) == 1);

        // The same intent is used again, so the new activity reads the steps saved by the first
        // one.
        BTR_GameActivity again = loaded(Robolectric.buildActivity(BTR_GameActivity.class, intent).setup().get());
        assertEquals(1, view(again).btrgetBtrimageProgress());
        int[] state = ReflectionHelpers.getField(view(again), "btrtransparentBackPixels");
        assertEquals(last.getColor(), state[last.getY() * (int) ReflectionHelpers.getField(view(again), "width") + last.getX()]);
    }

    @Test
    public void aStillLongPressSelectsTheColourUnderTheFingerAndAPanDoesNot() {
        BTR_GameActivity game = openHomeTile(AppFlow.openMainScreen(), 0);
        BTR_GameView v = view(game);
        clrColorArea first = areas(game).get(0);
        clrColorArea other = otherThan(game, first.getColor());
        pick(game, first.getColor());
        float scale = ReflectionHelpers.getField(v, "btrscale");
        Object offset = ReflectionHelpers.getField(v, "btroffset");
        // This is the same cell-centre formula that tap uses, applied to an area of another colour
        // than the selected one.
        float x = other.getX() * scale + (float) ReflectionHelpers.getField(offset, "btrwidth") + scale / 2;
        float y = other.getY() * scale + (float) ReflectionHelpers.getField(offset, "btrheight") + scale / 2;
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        // The looper runs while the finger stays down without moving, which counts as a long press
        // and selects the colour under it.
        AppFlow.idle(2);
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        assertEquals(other.getColor(), palette(game).btrgetSelectedItem().getBtrcolor());

        pick(game, first.getColor());
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        // A 60 px move before the looper runs turns the same press into a pan, so the selection
        // stays on the first colour.
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 60, y));
        AppFlow.idle(2);
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + 60, y));
        assertEquals(first.getColor(), palette(game).btrgetSelectedItem().getBtrcolor());
    }

    @Test
    public void aFailedDownloadShowsTheSlowNetworkPanelAndRetryGoesOn() {
        TestServer.url();
        GameLevel missing = new GameLevel("none_1", "none_1", "2020-01-01 00:00:00", "kids");
        Intent intent = BTR_GameActivity.btrnewIntent(RuntimeEnvironment.getApplication(), missing, false);
        BTR_GameActivity game = Robolectric.buildActivity(BTR_GameActivity.class, intent).setup().get();
        // When the level's images cannot be fetched, the slow network panel appears. The progress
        // frame stays visible and no Cache file is written.
        waitFor("slow network panel", () -> game.findViewById(R.id.llSlowNet).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, game.findViewById(R.id.flProgress).getVisibility());
        assertFalse(file("MyColorByNumber/Cache/none_1.png").exists());
        game.findViewById(R.id.btnRetry).performClick();
        // Retry shows a dialog, and its yes button finishes the game.
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewYes).performClick();
        assertTrue(game.isFinishing());
    }

    private static MotionEvent touch(int action, float... xy) {
        // Pointer count is half the number of values, so a trailing odd value is ignored. Pointer
        // ids run from 0 to n-1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now. Meta state, button state, device id, edge flags,
        // source and flags are all zero, and both precisions are 1.
        return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchZoomsAndDragPansThePicture() {
        BTR_GameActivity game = openHomeTile(AppFlow.openMainScreen(), 0);
        BTR_GameView v = view(game);
        float cx = v.getWidth() / 2f, cy = v.getHeight() / 2f;
        float scale = ReflectionHelpers.getField(v, "btrscale");
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx - 20, cy));
        // The pointer index shifted into the action marks pointer 1 as the second finger going
        // down.
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy));
        // The fingers move from 40 px apart to 80 px apart, which doubles their span, so the scale
        // is expected to double.
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx - 40, cy, cx + 40, cy));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx - 40, cy));
        assertEquals(2 * scale, (float) ReflectionHelpers.getField(v, "btrscale"), 0.01f);

        Object offset = ReflectionHelpers.getField(v, "btroffset");
        // The offset is read after the zoom, so only the drag below changes it.
        float x = ReflectionHelpers.getField(offset, "btrwidth");
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx, cy));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx + 10, cy));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx + 10, cy));
        // A one-finger drag of 10 px to the right moves the horizontal offset by 10.
        assertEquals(x + 10, (float) ReflectionHelpers.getField(offset, "btrwidth"), 0.01f);
    }
}
