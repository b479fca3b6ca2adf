/*
 * Checks publishing a finished picture from My works and from the share screen, and unpublishing
 * it. finishedPicture writes a 64x64 PNG where the game keeps finished work, so the Complete list
 * has a row without playing. Helpers find fragments by class, lay lists out in a 1080x1920 box so
 * rows are bound, tap popup items by position, and run a SwipeRefreshLayout's listener directly.
 * One test publishes from My works, waits for the post in the Published list, unpublishes it, and
 * confirms through the manager's data source that the server holds nothing. The other shows a
 * signed-out user must sign in before the share screen publishes.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_LoginActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_ColorNumberShareActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentNumberLocal;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentPublished;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.IS_MyWorkFragment12;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /** A finished picture where BTR_GameActivity saves one: files/MyColorByNumber/Complete/<fileName>, PNG. */
    static void finishedPicture(String fileName) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "MyColorByNumber/Complete");
        // Passes if the directory already exists or was just created.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        new Canvas(picture).drawColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static <T extends Fragment> T fragment(java.util.List<Fragment> fragments, Class<T> type) {
        T found = GalleryTest.nested(fragments, type);
        if (found == null) {
            throw new AssertionError(type.getSimpleName() + " not found");
        }
        return found;
    }

    static RecyclerView laidOut(RecyclerView list) {
        // The raw numbers act as measure specs whose mode bits are zero, that is UNSPECIFIED with
        // those sizes. layout then gives the list a 1080x1920 box so holders exist for its visible
        // rows.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps the item of the latest popup menu (BTR_PopupMenu) at the given position. */
    static void tapMenuItem(int position) {
        Dialog popup = ShadowDialog.getLatestDialog();
        ListView items = popup.findViewById(R.id.popup_list);
        // A fresh row view is built for the position and passed with the click, as a real tap
        // would supply.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
    }

    /** The user's pull-down gesture on a list's SwipeRefreshLayout: its refresh listener runs. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // Reads SwipeRefreshLayout's private listener field by reflection and calls onRefresh
        // directly, so this depends on that field's name in the library.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    static RecyclerView publishedList(BTR_Temp main) {
        BTR_FragmentPublished published = fragment(main.getSupportFragmentManager().getFragments(), BTR_FragmentPublished.class);
        return laidOut(published.getView().findViewById(R.id.book_myworks_published_recycler_view));
    }

    /** Profile tab, My works, "Complete": tap the first finished picture and choose Publish. */
    static void publishFromMyWorks(BTR_Temp main) {
        IS_MyWorkFragment12 myWorks = fragment(main.getSupportFragmentManager().getFragments(), IS_MyWorkFragment12.class);
        ((ViewPager) myWorks.getView().findViewById(R.id.vp_Pager_imageSave)).setCurrentItem(1);
        AppFlow.idle(1);
        BTR_FragmentNumberLocal complete = fragment(myWorks.getChildFragmentManager().getFragments(), BTR_FragmentNumberLocal.class);
        // Clicking the first finished picture opens its popup, where entry 0 is Publish.
        laidOut(complete.getView().findViewById(R.id.book_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        tapMenuItem(0);
        SignInTest.waitFor("the publish", () -> "Successfully Published Your Picture.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myWorksPublishShowsInPublishedAndUnpublishes() throws Exception {
        finishedPicture("kids_1");
        BTR_Temp main = SignInTest.signedInFromStart("publish-dave", "Dave Publisher");
        RecyclerView published = publishedList(main);
        // The adapter being set signals the first load has finished, and the list must start
        // empty.
        SignInTest.waitFor("the empty published list", () -> published.getAdapter() != null);
        assertEquals(0, published.getAdapter().getItemCount());

        publishFromMyWorks(main);
        assertEquals(1, BTR_Manager.btrgetInstance().getMe().getBtruserPublishedCount());
        // Screens left open by earlier tests in this JVM may take the "changed" flag first, so the
        // user pulls the list down as well.
        pullToRefresh(fragment(main.getSupportFragmentManager().getFragments(), BTR_FragmentPublished.class)
                .getView().findViewById(R.id.btr_srl_reload));
        // The list is polled after the pull until the new post shows.
        SignInTest.waitFor("the published list", () -> published.getAdapter().getItemCount() == 1);

        // The own post's menu offers "Unpublish picture"; confirming deletes it (dPost).
        laidOut(published).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivOptionImageView).performClick();
        tapMenuItem(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_right_btn).performClick();
        SignInTest.waitFor("the unpublish", () -> published.getAdapter().getItemCount() == 0);
        assertEquals(0, BTR_Manager.btrgetInstance().getMe().getBtruserPublishedCount());
        ((RecyclerView.Adapter<?>) published.getAdapter()).notifyDataSetChanged();
        // A separate data source for the user's posts is refreshed from the server. The listener
        // is added before the refresh, so the completion is not missed.
        BTR_Manager.btrRestDataSource<?> mine = BTR_Manager.btrgetInstance().btrgetPostsByUser(BTR_Manager.btrgetInstance().btrgetMyUID());
        boolean[] loaded = {false};
        mine.btraddListener(() -> loaded[0] = true);
        mine.btrrefresh();
        SignInTest.waitFor("the user's posts", () -> loaded[0]);
        assertEquals("the server no longer has the post", 0, mine.btrgetItems().size());
    }

    @Test
    public void shareScreenPublishAsksSignedOutUserToSignIn() throws Exception {
        finishedPicture("kids_2");
        BTR_Temp main = AppFlow.openMainScreen();
        // The level's file name matches the picture written above, so the share screen has a
        // finished picture to show.
        GameLevel level = new GameLevel("kids_2", "kids_2", "2024-01-01 00:00:00", "kids");
        BTR_ColorNumberShareActivity share = Robolectric.buildActivity(BTR_ColorNumberShareActivity.class,
                BTR_ColorNumberShareActivity.newIntent(main, level)).setup().get();
        // Discards the start requests recorded so far, leaving only those the share screen makes
        // from here on.
        shadowOf(share).clearNextStartedActivities();

        // The first press happens while signed out; the user then signs in from the share screen
        // and presses again.
        share.findViewById(R.id.btn_share_open_publish).performClick();
        AppFlow.idle(1);
        SignInTest.signInNewUser(share, "publish-erin", "Erin Publisher");

        share.findViewById(R.id.btn_share_open_publish).performClick();
        AppFlow.idle(1);
        // The share screen's success toast is worded differently from the My works one.
        SignInTest.waitFor("the publish", () -> "success to upload the picture.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, BTR_Manager.btrgetInstance().getMe().getBtruserPublishedCount());
    }
}
