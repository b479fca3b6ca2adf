/*
 * Drives the My works pages of the Profile tab end to end, starting from a picture left half done.
 * The single test colours the first home picture short of one area and leaves through the game's
 * exit dialog. In the Incomplete list, the first menu entry reopens the picture with its progress
 * restored, and the second deletes it after a confirmation and removes the saved file. Finishing
 * the reopened picture moves it to the Complete list, where the same delete path empties the list
 * and the file. The helper list finds a page by class, choose opens the first row's popup menu,
 * and confirmDelete confirms.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentNumberLocal;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentNumberLocal_Incomplite;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.IS_MyWorkFragment12;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {

    /** The list of the My works page of the given kind, on the Profile tab. */
    private static RecyclerView list(BTR_Temp main, Class<? extends Fragment> kind) {
        // Per the doc comment, the bar's fourth child is the Profile tab, so this depends on the
        // order of the bar's children.
        ViewGroup bar = main.findViewById(R.id.btrbottomBar);
        bar.getChildAt(3).performClick();
        AppFlow.idle(1);
        // Pages are found by class through GalleryTest.nested; a null result means none is
        // attached, and the test fails with the class name.
        Fragment page = GalleryTest.nested(main.getSupportFragmentManager().getFragments(), kind);
        if (page != null) {
            return page.getView().findViewById(R.id.book_list);
        }
        throw new AssertionError("no " + kind.getSimpleName() + " on the Profile tab");
    }

    /** Taps the first picture of the list, then the menu entry with the given id. */
    private static void choose(RecyclerView list, int item) {
        // Asks the adapter to rebind so the list builds a holder for position 0, which the next
        // line then waits for.
        list.getAdapter().notifyDataSetChanged();
        GameTest.waitFor("a picture in the list", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.popup_list);
        // The same number serves as both position and id; the test uses 0 to continue a picture
        // and 1 to delete it.
        menu.performItemClick(null, item, item);
        AppFlow.idle(1);
    }

    private static void confirmDelete() {
        // The latest dialog is the confirmation opened by the delete entry, and its right button
        // confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.iv_right_btn).performClick();
        AppFlow.idle(1);
    }

    @Test
    public void continueAndDeleteIncompleteThenDeleteComplete() {
        // A phone's screen: on Robolectric's default 470dp the profile header leaves the lists no room.
        RuntimeEnvironment.setQualifiers("w360dp-h740dp");
        Robolectric.setupContentProvider(PicassoProvider.class); // as the merged manifest does on a device
        BTR_Temp main = AppFlow.openMainScreen();
        BTR_GameActivity game = GameTest.openHomeTile(main, 0);
        GameLevel level = GameTest.level(game);
        // Passes the area count minus one, which leaves the picture unfinished, as the single row
        // in the Incomplete list later shows.
        GameTest.fillAll(game, GameTest.areas(game).size() - 1);
        game.onBackPressed();
        // Back opens a dialog, and its yes button leaves the game, after which the picture is
        // listed as incomplete.
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewYes).performClick();


        RecyclerView incomplete = list(main, BTR_FragmentNumberLocal_Incomplite.class);
        assertEquals(1, incomplete.getAdapter().getItemCount());
        choose(incomplete, 0);
        // The reopened game must load the same file, and its progress reads 1.
        BTR_GameActivity again = GameTest.loaded(AppFlow.follow(main, BTR_GameActivity.class));
        assertEquals(level.getsFileName(), GameTest.level(again).getsFileName());
        assertEquals("the filled area is restored", 1, GameTest.view(again).btrgetBtrimageProgress());

        // Entry 1 of the same row deletes, and the empty list and missing file show it took
        // effect.
        choose(incomplete, 1);
        confirmDelete();
        assertEquals(0, incomplete.getAdapter().getItemCount());
        assertFalse(GameTest.file("MyColorByNumber/InComplete/" + level.getsFileName()).exists());

        // Finishing the reopened game puts the picture in the Complete list, which the next steps
        // delete from.
        GameTest.fillAll(again, 0);
        RecyclerView complete = list(main, BTR_FragmentNumberLocal.class);
        assertEquals(1, complete.getAdapter().getItemCount());
        choose(complete, 1);
        confirmDelete();
        assertEquals(0, complete.getAdapter().getItemCount());
        assertFalse(GameTest.file("MyColorByNumber/Complete/" + level.getsFileName()).exists());
    }
}
