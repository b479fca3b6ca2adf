/*
 * Drives the gallery's profile screens against the test server through GalleryTest's statically
 * imported helpers. Users sign in under names from unique and publish, and the test then signs in
 * as another user to view them. The follow test checks counts and button labels in both directions
 * and the lists they open. Another test publishes five posts and opens the profile at the last
 * post's key, and the last one parses a user record whose follower count is JSON null.
 */
package com.nordetix.colorbynumber.color.pixel;

import static com.nordetix.colorbynumber.color.pixel.GalleryTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfileFollowersFollowingActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Story;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookPostListAdapter1;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookPostListFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user's profile from the gallery: stats and posts, follow and unfollow, followers and following lists. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the author's profile from their post in the gallery's highlights. */
    private static BTR_ProfilePostsListActivity profileFromGallery(BTR_Temp main, String author) {
        BTR_Story story = openGallery(main);
        // The highlights list is refreshed before the author's row is searched for.
        pullToRefresh(fragment(story, BTR_BookPostListFragment.class).getView().findViewById(R.id.btr_srl_reload));
        View post = waitForRow(highlights(story), R.id.btrtv_itleTextView, author);
        // Tapping the post's btrllprofile_detail area is what opens the author's profile.
        AppFlow.tap(post.findViewById(R.id.btrllprofile_detail));
        BTR_ProfilePostsListActivity profile = AppFlow.follow(story, BTR_ProfilePostsListActivity.class);
        // Waiting for a published count of "1" means this helper serves only authors with exactly
        // one post, as every caller here has.
        waitFor("the profile's stats", () -> "1".equals(text(profile, R.id.book_user_publish_published)));
        return profile;
    }

    @Test
    public void followFromAProfileAndSeeFollowersAndFollowing() throws Exception {
        BTR_Temp main = AppFlow.openMainScreen();
        String author = unique("Artist");
        // The author publishes while signed in, then the fan signs in, so the profile is viewed as
        // someone else.
        signIn(author);
        publish(main, "one.png");
        String fan = unique("Follower");
        signIn(fan);

        BTR_ProfilePostsListActivity profile = profileFromGallery(main, author);
        assertEquals(author, text(profile, R.id.book_user_publish_user_name));
        assertEquals("1", text(profile, R.id.book_user_publish_published));
        // Followers start at 0 because the author's name is new.
        assertEquals("0", text(profile, R.id.book_user_publish_followers));
        waitForRow(profile.findViewById(R.id.book_sheet_publish_list), R.id.btrtv_itleTextView, author);

        // with nobody following yet the followers list does not open
        profile.findViewById(R.id.book_followers_btn).performClick();
        assertNull(org.robolectric.Shadows.shadowOf(profile).peekNextStartedActivity());

        profile.findViewById(R.id.book_user_publish_follow_btn).performClick();
        // The label turning into "Following" marks the follow as done.
        waitFor("following", () -> "Following".equals(text(profile, R.id.book_user_publish_follow_btn)));

        // the author's followers list shows the fan; the fan's following list shows the author
        BTR_ProfilePostsListActivity again = profileFromGallery(main, author);
        assertEquals("1", text(again, R.id.book_user_publish_followers));
        again.findViewById(R.id.book_followers_btn).performClick();
        BTR_ProfileFollowersFollowingActivity followers = AppFlow.follow(again, BTR_ProfileFollowersFollowingActivity.class);
        View fanRow = waitForRow(followers.findViewById(R.id.rv_coloring_book), R.id.btrgallery_user_list_username, fan);
        AppFlow.tap(fanRow.findViewById(R.id.btrgallery_user_list_container));
        BTR_ProfilePostsListActivity fanProfile = AppFlow.follow(followers, BTR_ProfilePostsListActivity.class);
        // Here it is the fan's following count, not followers, that must read 1.
        waitFor("the fan's stats", () -> "1".equals(text(fanProfile, R.id.book_user_publish_following)));
        fanProfile.findViewById(R.id.book_following_btn).performClick();
        BTR_ProfileFollowersFollowingActivity following = AppFlow.follow(fanProfile, BTR_ProfileFollowersFollowingActivity.class);
        waitForRow(following.findViewById(R.id.rv_coloring_book), R.id.btrgallery_user_list_username, author);

        // unfollow
        again.findViewById(R.id.book_user_publish_follow_btn).performClick();
        waitFor("unfollowed", () -> "Follow".equals(text(again, R.id.book_user_publish_follow_btn)));
        // A newly opened profile must show the follower count back at 0.
        assertEquals("0", text(profileFromGallery(main, author), R.id.book_user_publish_followers));
    }

    @Test
    public void aProfileOpenedAtAPostScrollsToIt() throws Exception {
        BTR_Temp main = AppFlow.openMainScreen();
        String author = unique("Prolific");
        String uid = signIn(author);
        // Five posts make the list long enough that the last one starts off screen.
        for (int i = 0; i < 5; i++) publish(main, "post" + i + ".png");
        // A null key opens the list at its top; position 4 is then asserted to have no view
        // holder, showing the last post is not laid out.
        BTR_ProfilePostsListActivity.show(main, BTR_Manager.btrgetInstance().getMe(), uid, null);
        RecyclerView all = AppFlow.follow(main, BTR_ProfilePostsListActivity.class).findViewById(R.id.book_sheet_publish_list);
        waitFor("the five posts", () -> all.getAdapter().getItemCount() == 5);
        // btrgetKey(4) gives the key of the fifth post, which is passed on the second open.
        String last = ((BTR_BookPostListAdapter1) all.getAdapter()).btrgetKey(4);
        assertNull(all.findViewHolderForAdapterPosition(4));

        BTR_ProfilePostsListActivity.show(main, BTR_Manager.btrgetInstance().getMe(), uid, last);
        RecyclerView list = AppFlow.follow(main, BTR_ProfilePostsListActivity.class).findViewById(R.id.book_sheet_publish_list);
        // Opening with that key must bring position 4 into layout.
        waitFor("the list at the last post", () -> list.findViewHolderForAdapterPosition(4) != null);
    }

    @Test
    public void ownProfileHasNoFollowButton() throws Exception {
        BTR_Temp main = AppFlow.openMainScreen();
        String author = unique("Self");
        signIn(author);
        publish(main, "self.png");
        BTR_ProfilePostsListActivity profile = profileFromGallery(main, author);
        // The follow button is hidden when the viewer is the profile's author.
        assertEquals(View.GONE, profile.findViewById(R.id.book_user_publish_follow_btn).getVisibility());
    }

    @Test
    public void aNullCountReadsAsZero() {
        // The userFollowerCount field is present but JSON null, and parsing must still yield a
        // user.
        BTR_GalleryUser user = BTR_GalleryUser.fromJson(new JsonParser().parse("{\"key\":\"u1\",\"userDisplayName\":\"Ann\",\"userFollowerCount\":null}").getAsJsonObject());
        assertNotNull(user);
        assertEquals(0, user.getBtruserFollowerCount());
    }
}
