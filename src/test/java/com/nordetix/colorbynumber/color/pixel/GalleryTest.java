/*
 * Robolectric tests of the community gallery, with helpers that other community tests reuse.
 * waitFor polls by idling the main looper and sleeping briefly for network threads. signIn makes a
 * fresh account the current user and creates its gallery profile, and publish posts a picture as
 * whoever is signed in, so signIn must come first. openGallery reaches BTR_Story through Home's
 * pager. fragment, nested, row and waitForRow find fragments and list rows by text. State is
 * shared through the BTR_Manager singleton and FirebaseAuth's current user, and unique names keep
 * earlier accounts and posts from matching.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_FilterPostSilloActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookSiloGridAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Story;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookFollowingFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookPostListFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookSiloGridFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookSiloRecoloristsFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The community gallery (BTR_Story) from the main screen: highlights, following feed, user search, header silos. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    // ---- shared by the community tests (PostInteractionsTest, UserProfilesTest) ----

    /** Runs the main looper in short steps, with real sleeps for the network threads, until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) {
        // At most 900 rounds, each advancing the looper by 100 ms and sleeping 20 ms of real time:
        // about 90 s of looper time and 18 s of real time. The condition is checked before each
        // round.
        for (int i = 0; i < 900; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    static String unique(String name) {
        // The suffix is nanoTime modulo 10^8 written in base 36, at most five characters. For
        // example, 12345678 becomes "7clzi", giving "Painter7clzi".
        return name + Long.toString(System.nanoTime() % 100000000L, 36);
    }

    /** Signs in with the Google stand-in and creates the gallery profile through BTR_Manager, as sign-in does. */
    static String signIn(String name) {
        BTR_Manager m = BTR_Manager.btrgetInstance();
        // Signs out first, so the new credential replaces any account left by an earlier step and
        // getMyUID can switch to the new one.
        m.btrsignOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(name, null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // A one-element array lets the callback lambda set a flag, since a lambda can only capture
        // effectively final locals.
        boolean[] done = new boolean[1];
        m.btrcreateGalleryProfileWithImage(uid, name, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                name + "@example.invalid", (ok, r) -> done[0] = true);
        // Waits for three things: the create callback has run, the manager reports this UID, and
        // its own profile is loaded. Later steps need all three.
        waitFor("profile of " + name, () -> done[0] && uid.equals(m.btrgetMyUID()) && m.getMe() != null);
        return uid;
    }

    /** The signed-in user publishes a finished picture with the app's PublishItemTask. */
    static void publish(Activity activity, String fileName) throws Exception {
        File file = new File(activity.getFilesDir(), fileName);
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // null means the task is still running, which keeps a pending result apart from a false
        // one; the assert then reports a failed publish.
        Boolean[] result = new Boolean[1];
        new BTR_Manager.PublishItemTask(file.getAbsolutePath(), null, (ok, r) -> result[0] = ok).btrexecute(activity);
        waitFor("publishing " + fileName, () -> result[0] != null);
        assertTrue("published", result[0]);
    }

    /** Home tab: the banner pager's story page opens the gallery. */
    static BTR_Story openGallery(BTR_Temp main) {
        ViewPager banner = main.findViewById(R.id.vp_Viewpager);
        // Page 1 of the banner pager holds the story banner. The idle lets that page attach before
        // its view is looked up.
        banner.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup runs on the pager rather than the activity, since the banner lives inside a
        // pager page.
        banner.findViewById(R.id.btrstory).performClick();
        // 400 ms of looper time lets the click start the gallery activity before it is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        BTR_Story story = AppFlow.follow(main, BTR_Story.class);
        shadowOf(Looper.getMainLooper()).idle();
        return story;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        F found = nested(activity.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError(type.getSimpleName() + " not shown");
        }
        return found;
    }

    /** The first fragment of the type among these and the fragments nested in them; null if none. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F nested(java.util.List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            // Depth first, in list order, a parent before its children. A fragment that is not
            // added is not searched into, as its child fragment manager is not available.
            F found = type.isInstance(f) ? (F) f : f.isAdded() ? nested(f.getChildFragmentManager().getFragments(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list whose text view (by id) reads the given text, scrolled into view; null if none. */
    static View row(RecyclerView rv, int textId, String text) {
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        for (int pos = 0; adapter != null && pos < adapter.getItemCount(); pos++) {
            // A RecyclerView has holders only for rows it has laid out. Each position is scrolled
            // to and given a frame first, otherwise findViewHolderForAdapterPosition returns null
            // for rows off-screen.
            rv.scrollToPosition(pos);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame: the list lays out
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(pos);
            if (vh != null) {
                TextView tv = vh.itemView.findViewById(textId);
                // Hidden text views don't count. contentEquals compares against any CharSequence,
                // styled text included.
                if (tv != null && tv.isShown() && text.contentEquals(tv.getText())) {
                    return vh.itemView;
                }
            }
        }
        return null;
    }

    static View waitForRow(RecyclerView rv, int textId, String text) {
        View[] found = new View[1];
        // The lambda stores the row it found in found[0] as it checks.
        waitFor("a row reading " + text, () -> (found[0] = row(rv, textId, text)) != null);
        // a load still on its way rebinds every row and drops a tap on one: wait until the list keeps still
        int[] changes = {0};
        RecyclerView.AdapterDataObserver counter = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        };
        rv.getAdapter().registerAdapterDataObserver(counter);
        // Repeats 300 ms quiet rounds until one round adds no onChanged call. Trace: seen starts
        // at -1, so the first round sets seen = 0. If a reload arrives, changes becomes 1 and the
        // loop runs again with seen = 1. A round with no change ends it. Only onChanged is
        // counted, not item-range events.
        for (int seen = -1; seen != changes[0]; ) {
            seen = changes[0];
            AppFlow.pause(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        rv.getAdapter().unregisterAdapterDataObserver(counter);
        // Looked up again because the rebind may have replaced the view found before the wait.
        waitFor("a row reading " + text, () -> (found[0] = row(rv, textId, text)) != null);
        return found[0];
    }

    /** Pulls the list down: what the list does when the pull gesture ends (the gesture's animation needs drawn frames). */
    static void pullToRefresh(SwipeRefreshLayout srl) {
        try {
            // Calls the private refresh listener through reflection. A renamed field inside
            // SwipeRefreshLayout would surface as an AssertionError here. The layout's refreshing
            // indicator is not touched.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView highlights(BTR_Story story) {
        return fragment(story, BTR_BookPostListFragment.class).getView().findViewById(R.id.book_sheet_publish_list);
    }

    // ---- the gallery's jobs ----

    @Test
    public void todaysHighlightsListAPublishedPicture() throws Exception {
        BTR_Temp main = AppFlow.openMainScreen();
        String author = unique("Painter");
        signIn(author);
        // The post is published before the gallery opens. The pull to refresh makes the highlights
        // reload, and the new post must show a like count of "0".
        publish(main, "highlight.png");

        BTR_Story story = openGallery(main);
        RecyclerView rv = highlights(story);
        pullToRefresh(fragment(story, BTR_BookPostListFragment.class).getView().findViewById(R.id.btr_srl_reload));
        View post = waitForRow(rv, R.id.btrtv_itleTextView, author);
        assertEquals("0", ((TextView) post.findViewById(R.id.btrtvLikeCounterTextView)).getText().toString());
    }

    @Test
    public void aFeedListenerThatFailsIsDroppedAndTheOthersStillHearTheLoad() {
        AppFlow.openMainScreen();
        BTR_Manager.btrRestDataSource<BTR_GalleryPost> feed = BTR_Manager.btrgetInstance().btrgetTodaysTrendingPosts();
        int[] failing = {0};
        int[] heard = {0};
        // The first listener throws on every call. Across two refreshes it must run only once
        // while the other two both hear each load, so heard goes 2 then 4 and failing stays at 1.
        feed.btraddListener(() -> {
            failing[0]++;
            throw new IllegalStateException("a screen that is gone");
        });
        feed.btraddListener(() -> heard[0]++);
        feed.btraddListener(() -> heard[0]++);
        feed.btrrefresh();
        waitFor("the first load", () -> heard[0] == 2);
        feed.btrrefresh();
        waitFor("the second load", () -> heard[0] == 4);
        assertEquals(1, failing[0]);
    }

    @Test
    public void followingFeedShowsTheSignedInAccountsFollowedAuthors() throws Exception {
        BTR_Temp main = AppFlow.openMainScreen();
        String first = unique("Anna");
        // Each author publishes while signed in as themselves, because publish posts as the
        // current user.
        String firstUid = signIn(first);
        publish(main, "first.png");
        String second = unique("Dora");
        String secondUid = signIn(second);
        publish(main, "second.png");

        // A third account follows only the first author, so its following feed must show that
        // author's post.
        signIn(unique("Bert"));
        follow(firstUid);
        RecyclerView feed = following(openGallery(main));
        waitForRow(feed, R.id.btrtv_itleTextView, first);

        // another account follows someone else: its feed is its own
        signIn(unique("Carl"));
        follow(secondUid);
        feed = following(openGallery(main));
        waitForRow(feed, R.id.btrtv_itleTextView, second);
        // Checked without waiting: the second author's row is already found, so the feed has
        // loaded, and the first author must be absent.
        assertNull(row(feed, R.id.btrtv_itleTextView, first));
    }

    @Test
    public void searchFindsAUserAndOpensTheirProfile() {
        BTR_Temp main = AppFlow.openMainScreen();
        String name = unique("Searchable");
        signIn(name);
        BTR_Story story = openGallery(main);

        story.findViewById(R.id.btrbook_search_closed).performClick();
        ((EditText) story.findViewById(R.id.btrbook_search_edit)).setText(name);
        View user = waitForRow(story.findViewById(R.id.book_search_results), R.id.btrgallery_user_list_username, name);
        // The tap goes to the row's container view inside the search result.
        AppFlow.tap(user.findViewById(R.id.btrgallery_user_list_container));
        BTR_ProfilePostsListActivity profile = AppFlow.follow(story, BTR_ProfilePostsListActivity.class);
        assertEquals(name, ((TextView) profile.findViewById(R.id.book_user_publish_user_name)).getText().toString());

        // a name nobody has: the empty-results view
        ((EditText) story.findViewById(R.id.btrbook_search_edit)).setText("zz-nobody-zz");
        waitFor("no results", () -> story.findViewById(R.id.book_no_search_results).getVisibility() == View.VISIBLE);
    }

    @Test
    public void headerSiloListsRecentPopularAndRecolorists() throws Exception {
        BTR_Temp main = AppFlow.openMainScreen();
        String author = unique("Debutant");
        String uid = signIn(author);
        publish(main, "debut.png");
        BTR_Story story = openGallery(main);

        // the header pager's second page is the debuts silo
        ViewPager header = story.findViewById(R.id.btrview_pager1);
        header.getChildAt(1).findViewById(R.id.myimageview).performClick();
        BTR_FilterPostSilloActivity silo = AppFlow.follow(story, BTR_FilterPostSilloActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(silo.getString(R.string.sillo_debuts_title), ((TextView) silo.findViewById(R.id.book_sillo_title)).getText().toString());

        // Each silo fragment found adds one. The expected 3 are the two grid fragments, recents
        // and popular, and the recolorists list.
        int found = 0;
        for (Fragment f : silo.getSupportFragmentManager().getFragments()) {
            if (f instanceof BTR_BookSiloGridFragment) {
                RecyclerView grid = f.getView().findViewById(R.id.book_sillo_grid_rv);
                // The grid is checked through its adapter's items by author UID, so the post
                // counts even without a laid-out row.
                waitFor("the debut in " + f.getArguments().getInt("index"), () -> authorIn(grid, uid));
                found++;
            } else if (f instanceof BTR_BookSiloRecoloristsFragment) {
                // The recolorists list is checked by a visible row with the author's name.
                waitForRow(f.getView().findViewById(R.id.book_sillo_coloring_recycler_view), R.id.btrgallery_user_list_username, author);
                found++;
            }
        }
        assertEquals("recents, popular and recolorists", 3, found);
    }

    static void follow(String uid) {
        Boolean[] ok = new Boolean[1];
        // success is stored in the array; null means the call is still pending.
        BTR_Manager.btrgetInstance().btrtoggleFollowForUserID(uid, (success, count) -> ok[0] = success);
        waitFor("follow", () -> ok[0] != null);
        assertTrue(ok[0]);
    }

    static RecyclerView following(BTR_Story story) {
        View tab = fragment(story, BTR_BookFollowingFragment.class).getView();
        RecyclerView rv = tab.findViewById(R.id.book_sheet_publish_list);
        // Returns only once the list shows and has an adapter, so callers can read rows from it.
        waitFor("the following list", () -> rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null);
        return rv;
    }

    static boolean authorIn(RecyclerView grid, String uid) {
        // A grid with no adapter yet holds no posts, so waitFor can poll before it is set up.
        if (grid.getAdapter() == null) {
            return false;
        }
        // The adapter's items are read as BTR_GalleryPost and matched on the author's UID.
        for (Object post : ((BTR_BookSiloGridAdapter) grid.getAdapter()).getItems()) {
            if (uid.equals(((BTR_GalleryPost) post).getBtrsEntryAuthorUID())) {
                return true;
            }
        }
        return false;
    }
}
