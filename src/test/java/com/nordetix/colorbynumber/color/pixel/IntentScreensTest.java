/*
 * Robolectric tests drive the story, following, gift and remove-ads screens and check what each
 * screen shows and which screen each tap starts. Every test calls TestServer.url() before it
 * builds its first activity. The AppFlow and HomeTest helpers move the looper (idle, tap,
 * waitUntil), read the next started screen (follow) and bind list rows (row). The page helper
 * finds the gallery's pager pages by the tag ViewPager's FragmentPagerAdapter gives them, so tabs
 * can be matched to the fragment class behind them.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_GiftActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_RemoveAddActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_StoryActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_folowing;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookDiscoverFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookPostListFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Modulefragment.BTR_StoryFragment1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentScreensTest {

    @Test
    public void storyScreenOpensTheFollowingScreenWithItsGallery() {
        TestServer.url();
        BTR_StoryActivity story = Robolectric.buildActivity(BTR_StoryActivity.class).setup().get();
        story.findViewById(R.id.btrimg3).performClick();
        // The tap on btrimg3 has to start BTR_folowing; follow returns that screen so the checks
        // below can run on it.
        BTR_folowing following = AppFlow.follow(story, BTR_folowing.class);
        assertTrue(following.getSupportFragmentManager().findFragmentById(R.id.btrframe) instanceof BTR_StoryFragment1);
        BTR_StoryFragment1 gallery = (BTR_StoryFragment1) following.getSupportFragmentManager().findFragmentById(R.id.btrframe);
        TabLayout tabs = following.findViewById(R.id.book_main_tabs);
        // Only tabs 1 and 2 are checked here, each by its string resource and by the fragment
        // class kept at the same pager position.
        assertEquals(following.getString(R.string.hilights_today), tabs.getTabAt(1).getText().toString());
        assertTrue(page(gallery, 1) instanceof BTR_BookPostListFragment);
        assertEquals(following.getString(R.string.tab_discover), tabs.getTabAt(2).getText().toString());
        assertTrue(page(gallery, 2) instanceof BTR_BookDiscoverFragment);

        // a new view of the same gallery gets its pages and search box again
        following.getSupportFragmentManager().beginTransaction().detach(gallery).commitNow();
        // commitNow runs each transaction at once, so the old view is destroyed by the detach
        // before attach builds a new one from the same fragment instance.
        following.getSupportFragmentManager().beginTransaction().attach(gallery).commitNow();
        // One idle step lets work posted while the new view was built run before the pager adapter
        // is read.
        AppFlow.idle(1);
        assertNotNull(gallery.getView().<ViewPager>findViewById(R.id.vp_gallery_main).getAdapter());
        // On the new view, tapping the closed search box must show the open one, which proves its
        // click listener was set again.
        AppFlow.tap(gallery.getView().findViewById(R.id.btrbook_search_closed));
        assertEquals(View.VISIBLE, gallery.getView().findViewById(R.id.btrbook_search_open).getVisibility());
        // The back button must finish the following screen rather than open another.
        following.findViewById(R.id.btrback).performClick();
        assertTrue(following.isFinishing());
    }

    /** The gallery's page at the given tab, as its pager keeps it. */
    private static Fragment page(BTR_StoryFragment1 gallery, int tab) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<item id>", and by
        // default the item id equals the position, so tab 1 finds the tag ending ":1".
        return gallery.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_gallery_main + ":" + tab);
    }

    @Test
    public void giftScreenListsTheServedAppsAndRemoveAdsCloseGoesHome() {
        TestServer.url();
        BTR_GiftActivity gift = Robolectric.buildActivity(BTR_GiftActivity.class).setup().get();
        assertEquals("Top Free Apps", ((TextView) gift.findViewById(R.id.tvTooltitle)).getText().toString());
        RecyclerView list = gift.findViewById(R.id.btrlist);
        // The adapter is only set once the served list arrives, so the test polls instead of
        // reading it right after setup.
        HomeTest.waitUntil(() -> list.getAdapter() != null);
        // The test server's reply should give exactly two rows, the first named "Sample App 1".
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = HomeTest.row(list, 0);
        assertEquals("Sample App 1", ((TextView) first.itemView.findViewById(R.id.btrtvname)).getText().toString());

        BTR_RemoveAddActivity removeAds = Robolectric.buildActivity(BTR_RemoveAddActivity.class).setup().get();
        removeAds.findViewById(R.id.btrClose_dialog).performClick();
        // Closing the remove-ads dialog screen has to start BTR_Temp, the main screen.
        assertEquals(BTR_Temp.class.getName(), shadowOf(removeAds).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingAGiftWithNothingToOpenTheStoreLinkDoesNotCrash() {
        TestServer.url();
        // With activity checking on, Robolectric throws ActivityNotFoundException when
        // startActivity gets an intent that nothing resolves, as with the store link here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        BTR_GiftActivity gift = Robolectric.buildActivity(BTR_GiftActivity.class).setup().get();
        RecyclerView list = gift.findViewById(R.id.btrlist);
        HomeTest.waitUntil(() -> list.getAdapter() != null);
        HomeTest.row(list, 0).itemView.findViewById(R.id.btrllMain).performClick();
        // The test passes only if the row click returns without throwing and no activity is
        // recorded as started.
        assertNull(shadowOf(gift).getNextStartedActivity());
    }

    @Test
    public void giftScreenOfflineShowsTheConnectionNoticeAndAsksNothing() {
        TestServer.url();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        BTR_GiftActivity gift = Robolectric.buildActivity(BTR_GiftActivity.class).setup().get();
        // The connection notice is checked right after setup, before the looper is moved on.
        assertEquals(View.VISIBLE, gift.findViewById(R.id.btrtvConnection).getVisibility());
        AppFlow.idle(2);
        // Even after two idle steps the list has no adapter, so no app list was filled in while
        // offline.
        assertNull(gift.<RecyclerView>findViewById(R.id.btrlist).getAdapter());
    }
}
