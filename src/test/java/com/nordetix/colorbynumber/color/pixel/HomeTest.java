/*
 * Checks the Home content of the main screen under Robolectric. Category chips reload the picture
 * grid, banner pages and category tiles open their screens, a finished picture opens the share
 * screen, and an empty category shows its notice. Rows are bound straight through their adapters,
 * and the next started activity is looked for on the activity first and then on the application.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_CategoryActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Story;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_UnlockActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_clrDaily;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_AdapterNumberImage;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_ColorNumberShareActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class); // as the merged manifest does on a device
    }

    static void waitUntil(BooleanSupplier done) {
        // There are up to 600 rounds of running the main looper's due tasks and sleeping 50 ms,
        // about 30 s. Unlike GameTest.waitFor, the looper clock is not moved on.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle lets work posted by the final round run before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** A bound row of the list, as the list itself binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created and bound without being attached to the list. That works for
        // positions the list has not laid out, and a click on it runs the listeners set at bind
        // time.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    static String started(Activity from) {
        // Robolectric's getNextStartedActivity takes the intent out of its queue, so each recorded
        // start can be read only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aCategoryChipReloadsTheGridAndItsPictureOpensTheGame() {
        BTR_Temp main = AppFlow.openMainScreen();
        RecyclerView grid = main.findViewById(R.id.btrrvCategoryyy);
        // The grid must have items before the chips are used.
        waitUntil(() -> grid.getAdapter().getItemCount() >= 2);
        RecyclerView chips = main.findViewById(R.id.btrrvCategory);
        // The chip at position 2 must carry the title Animal. Its click replaces the grid's
        // adapter, so the adapter is read only after the click.
        RecyclerView.ViewHolder animalsChip = row(chips, 2);
        assertEquals("Animal", ((TextView) animalsChip.itemView.findViewById(R.id.btrtvTitle)).getText().toString());
        animalsChip.itemView.performClick();
        BTR_AdapterNumberImage animals = (BTR_AdapterNumberImage) grid.getAdapter();
        waitUntil(() -> animals.getItemCount() >= 2);
        assertEquals("animals", animals.getItem(1, main).getCategory());

        RecyclerView.ViewHolder cell = row(grid, 0);
        ImageView thumb = cell.itemView.findViewById(R.id.btrivImage);
        // The thumbnail has to load before the new-item marker is checked and the tile is tapped.
        waitUntil(() -> thumb.getDrawable() != null);
        assertEquals(View.GONE, cell.itemView.findViewById(R.id.btrivNewIndicator).getVisibility());
        GameTest.tapTile(grid, 0);
        assertEquals(BTR_GameActivity.class.getName(), started(main));
    }

    @Test
    public void aBannerTileLeftWithinItsBounceOpensNothing() {
        BTR_Temp main = AppFlow.openMainScreen();
        ViewPager banner = main.findViewById(R.id.vp_Viewpager);
        // The story and daily pages are clicked, and the main screen is then recreated before the
        // looper idles. No start is left queued on the application.
        banner.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        banner.findViewById(R.id.btrstory).performClick();
        banner.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        banner.findViewById(R.id.btrdaily).performClick();
        main.recreate();
        AppFlow.idle(1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bannerPagesTilesAndNewCategoriesOpenTheirScreens() {
        BTR_Temp main = AppFlow.openMainScreen();
        ViewPager banner = main.findViewById(R.id.vp_Viewpager);
        assertEquals(3, banner.getAdapter().getCount());
        banner.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        banner.findViewById(R.id.btrpremium_dig).performClick();
        // The premium page starts its screen at once. The story and daily pages only show their
        // start after the looper idles.
        assertEquals(BTR_UnlockActivity.class.getName(), started(main));
        banner.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        banner.findViewById(R.id.btrstory).performClick();
        AppFlow.idle(1);
        assertEquals(BTR_Story.class.getName(), started(main));
        banner.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        banner.findViewById(R.id.btrdaily).performClick();
        AppFlow.idle(1);
        assertEquals(BTR_clrDaily.class.getName(), started(main));

        main.findViewById(R.id.nature).performClick();
        Intent nature = shadowOf(main).getNextStartedActivity();
        // The nature tile passes its category through the cat_name extra.
        assertEquals("nature", nature.getStringExtra("cat_name"));

        RecyclerView newCategories = main.findViewById(R.id.btrrvNewCategory);
        assertEquals(2, newCategories.getAdapter().getItemCount());
        row(newCategories, 0).itemView.findViewById(R.id.btrflContainer).performClick();
        BTR_CategoryActivity unicorn = AppFlow.follow(main, BTR_CategoryActivity.class);
        assertEquals("Unicorn", ((TextView) unicorn.findViewById(R.id.btrtvTitle)).getText().toString());
        RecyclerView list = unicorn.findViewById(R.id.btrrv_category);
        BTR_AdapterNumberImage pictures = (BTR_AdapterNumberImage) list.getAdapter();
        waitUntil(() -> pictures.getItemCount() >= 2);
        GameTest.tapTile(list, 0);
        assertEquals(BTR_GameActivity.class.getName(), started(unicorn));
        GameLevel second = pictures.getItem(1, unicorn);
        // Once the manager marks the second picture finished, its tile opens the share screen
        // instead of the game.
        clrDataManager.getInstance().finishLevel(second);
        GameTest.tapTile(list, 1);
        assertEquals(BTR_ColorNumberShareActivity.class.getName(), started(unicorn));
    }

    @Test
    public void aCategoryWithNoPicturesShowsItsEmptyNotice() {
        TestServer.url();
        // The empty notice must show with no rows in the list and the loader hidden.
        Intent intent = BTR_CategoryActivity.newIntent12(RuntimeEnvironment.getApplication(), "Dog", 5);
        BTR_CategoryActivity empty = Robolectric.buildActivity(BTR_CategoryActivity.class, intent).setup().get();
        View notice = empty.findViewById(R.id.btrnointernet);
        waitUntil(() -> notice.getVisibility() == View.VISIBLE);
        assertEquals(0, empty.<RecyclerView>findViewById(R.id.btrrv_category).getAdapter().getItemCount());
        assertEquals(View.GONE, empty.findViewById(R.id.loader).getVisibility());
    }
}
