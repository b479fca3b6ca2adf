/*
 * Exercises the notification inbox with signed-in accounts. One account publishes a picture from
 * My Works, and a second account, signed in through settings, likes it, comments on it and follows
 * the first through BTR_Manager. Back as the first account, the inbox must list those three rows,
 * and tapping them opens the follower's profile or the post's comments. A second test checks that
 * a signed-out inbox offers sign-in and switches to its empty view afterwards. Inboxes are built
 * from recorded intents with ActivityController, so each one can be taken through pause, stop and
 * destroy.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_LoginActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_NotificationActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfileSettingsActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookCommentDialogFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    /** Settings (the Profile header's gear): sign out, then sign in with another account. */
    private static void switchUser(BTR_Temp main, String account, String newDisplayName) {
        main.findViewById(R.id.btrivSetting).performClick();
        BTR_ProfileSettingsActivity settings = AppFlow.follow(main, BTR_ProfileSettingsActivity.class);
        // On a signed-in account, the first click on this entry signs out. The second click, once
        // signed out, opens the login screen.
        settings.findViewById(R.id.btrtv_general_login).performClick();
        assertNull(BTR_Manager.btrgetInstance().getMe());
        settings.findViewById(R.id.btrtv_general_login).performClick();
        BTR_LoginActivity login = AppFlow.follow(settings, BTR_LoginActivity.class);
        SignInTest.signInWithGoogle(login, account);
        // A null name means the account already has a profile, so no profile is created.
        if (newDisplayName != null) {
            SignInTest.createProfile(login, newDisplayName);
        }
        SignInTest.waitFor("the profile of " + account, () -> BTR_Manager.btrgetInstance().getMe() != null);
    }

    /** The Profile header's bell opens the inbox. */
    private static ActivityController<BTR_NotificationActivity> openInbox(BTR_Temp main) {
        main.findViewById(R.id.ivNotification).performClick();
        // The bell's start is only recorded, so the inbox is built from that intent and set up by
        // hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BTR_NotificationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BTR_NotificationActivity.class, intent).setup();
    }

    /** The inbox's back arrow, then the system ends it as it does a finished activity. */
    private static void leave(ActivityController<BTR_NotificationActivity> inbox) {
        inbox.get().findViewById(R.id.ivBack).performClick();
        assertTrue(inbox.get().isFinishing());
        // The controller runs pause, stop and destroy, so nothing from this inbox is left running
        // for the next step.
        inbox.pause().stop().destroy();
    }

    private static void await(String what, java.util.function.Consumer<BTR_Manager.OnTaskCompletedListener> call) {
        // The single-element array lets the callback store the result from inside the lambda. Null
        // means no callback yet, which is what the wait polls on, and then success must be true.
        Boolean[] done = {null};
        call.accept((success, result) -> done[0] = success);
        SignInTest.waitFor(what, () -> done[0] != null);
        assertTrue(what, done[0]);
    }

    private static String rowText(RecyclerView list, int position) {
        // Only a row the list has laid out has a holder here.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.btrtvList_item_action)).getText().toString();
    }

    private static int rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Returns the first row whose text contains the given text, and fails when none does.
            if (rowText(list, i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no inbox row with " + text);
    }

    @Test
    public void anotherUsersLikeCommentAndFollowReachTheInbox() throws Exception {
        PublishTest.finishedPicture("kids_3");
        BTR_Temp main = SignInTest.signedInFromStart("inbox-frank", "Frank Author");
        PublishTest.publishFromMyWorks(main);
        String frank = BTR_Manager.btrgetInstance().btrgetMyUID();

        switchUser(main, "inbox-gina", "Gina Admirer");
        String gina = BTR_Manager.btrgetInstance().btrgetMyUID();
        ActivityController<BTR_NotificationActivity> ginasInbox = openInbox(main);
        // Gina's inbox must be empty before she does anything, so the three rows later come only
        // from her actions.
        SignInTest.waitFor("Gina's empty inbox", () -> ginasInbox.get().findViewById(R.id.btrllBook_no_activity_view).getVisibility() == View.VISIBLE);
        leave(ginasInbox);
        BTR_Manager.btrRestDataSource<BTR_GalleryPost> posts = BTR_Manager.btrgetInstance().btrgetPostsByUser(frank);
        boolean[] loaded = {false};
        // The listener is added before the refresh so the load cannot complete unseen. The first
        // loaded post and its key are used below.
        posts.btraddListener(() -> loaded[0] = true);
        posts.btrrefresh();
        SignInTest.waitFor("Frank's posts", () -> loaded[0]);
        BTR_GalleryPost post = posts.btrgetItems().get(0);
        String postKey = posts.btrgetKeys().get(0);
        // Each call finishes and reports success before the next one starts.
        await("like", l -> BTR_Manager.btrgetInstance().btrlikePost(post, postKey, l));
        await("comment", l -> BTR_Manager.btrgetInstance().btrpublishComment("Lovely colours", postKey, frank, null, l));
        await("follow", l -> BTR_Manager.btrgetInstance().btrtoggleFollowForUserID(frank, l));

        switchUser(main, "inbox-frank", null);
        ActivityController<BTR_NotificationActivity> controller = openInbox(main);
        BTR_NotificationActivity inbox = controller.get();
        RecyclerView list = inbox.findViewById(R.id.rvBook_activity);
        // The adapter may not exist until the timeline loads, and exactly three rows are expected.
        SignInTest.waitFor("the timeline", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.btrllBook_activity_list_view).getVisibility());
        // rowWith fails when a row is missing, so this line checks that the like row is there.
        rowWith(list, "Gina Admirer liked your picture");
        int comment = rowWith(list, "Gina Admirer commented: Lovely colours");
        int follow = rowWith(list, "Gina Admirer started following you");

        // A follow row opens the follower's profile; a comment row opens the post's comments.
        AppFlow.tap(list.findViewHolderForAdapterPosition(follow).itemView.findViewById(R.id.btrll_List_item_container));
        Intent profile = shadowOf(inbox).getNextStartedActivity();
        assertEquals(BTR_ProfilePostsListActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen receives the follower's id through the userKey extra.
        assertEquals(gina, profile.getStringExtra("userKey"));
        AppFlow.tap(list.findViewHolderForAdapterPosition(comment).itemView.findViewById(R.id.btrll_List_item_container));
        // The comments open as a dialog fragment in the inbox's own fragment manager.
        SignInTest.waitFor("the comments", () -> inbox.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BTR_BookCommentDialogFragment));
        leave(controller);
    }

    @Test
    public void signedOutInboxOffersSignIn() {
        BTR_Temp main = SignInTest.openProfileTab();
        ActivityController<BTR_NotificationActivity> controller = openInbox(main);
        BTR_NotificationActivity inbox = controller.get();
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.btrllBook_sign_in_view).getVisibility());

        // Signing in happens from inside the open inbox, which must switch from the sign-in view
        // to the empty view without being reopened.
        AppFlow.tap(inbox.findViewById(R.id.btn_book_activity_sign_in));
        SignInTest.signInNewUser(inbox, "inbox-hana", "Hana Newcomer");
        SignInTest.waitFor("the empty inbox", () -> inbox.findViewById(R.id.btrllBook_no_activity_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, inbox.findViewById(R.id.btrllBook_sign_in_view).getVisibility());
        leave(controller);
    }
}
