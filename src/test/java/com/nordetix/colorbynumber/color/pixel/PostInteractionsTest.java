/*
 * Exercises a gallery post's likes, who-liked list, comments, report and hide-author actions, each
 * seen by a second user. postOf signs in the author to publish, switches to the viewer, opens the
 * gallery, and refreshes until the author's row shows in the highlights. It returns that row and
 * hands back the opened activity through a one-element array. Sign-in, publishing, waiting and row
 * lookup come from GalleryTest's static helpers, and choose picks a popup entry by its visible
 * text. Server state is checked by reloading lists, and each test draws its user names from
 * unique.
 */
package com.nordetix.colorbynumber.color.pixel;

import static com.nordetix.colorbynumber.color.pixel.GalleryTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Story;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookCommentDialogFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookPostListFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_WhoLikeDialogFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Likes, who liked, comments, report and hiding a user, on a post in the gallery's highlights. */
@RunWith(RobolectricTestRunner.class)
public class PostInteractionsTest {

    /** The author publishes; the viewer signs in and opens the gallery at the author's post. */
    private static View postOf(String author, String viewer, BTR_Temp main, BTR_Story[] story) throws Exception {
        signIn(author);
        publish(main, "art.png");
        signIn(viewer);
        story[0] = openGallery(main);
        // Refreshes the post list so it fetches the post just published.
        pullToRefresh(fragment(story[0], BTR_BookPostListFragment.class).getView().findViewById(R.id.btr_srl_reload));
        // The post's row is matched by its title text, which equals the author's name.
        return waitForRow(highlights(story[0]), R.id.btrtv_itleTextView, author);
    }

    private static String likes(View post) {
        return ((TextView) post.findViewById(R.id.btrtvLikeCounterTextView)).getText().toString();
    }

    /** Picks an item of the latest popup menu. */
    static void choose(String item) {
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView list = menu.findViewById(R.id.popup_list);
        // Builds each entry's row without a recycled view to read its text, then clicks that row.
        // If no entry's text matches, the test fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (item.contentEquals(((TextView) v.findViewById(android.R.id.text1)).getText())) {
                list.performItemClick(v, i, i);
                return;
            }
        }
        fail("no menu item " + item);
    }

    @Test
    public void likeByHeartShowsWhoLikedAndDoubleTapUnlikes() throws Exception {
        BTR_Temp main = AppFlow.openMainScreen();
        String author = unique("Liked");
        String fan = unique("Fan");
        BTR_Story[] story = new BTR_Story[1];
        View post = postOf(author, fan, main, story);

        // Tapping the heart area raises the counter to "1" on the same row.
        AppFlow.tap(post.findViewById(R.id.btrll_likesContainer));
        assertEquals("1", likes(post));

        AppFlow.tap(post.findViewById(R.id.btrtv_who_like));
        // The who-liked list is a dialog fragment found by its tag "wholikes", once it is
        // attached.
        waitFor("who liked", () -> story[0].getSupportFragmentManager().findFragmentByTag("wholikes") != null);
        BTR_WhoLikeDialogFragment who = (BTR_WhoLikeDialogFragment) story[0].getSupportFragmentManager().findFragmentByTag("wholikes");
        waitForRow(who.getView().findViewById(R.id.btrrv_who_like), R.id.btrgallery_user_list_username, fan);
        who.dismiss();

        // a double tap on the picture toggles the like off
        View art = post.findViewById(R.id.btrivPublish_image);
        // Two taps in a row on the picture count as the double tap.
        AppFlow.tap(art);
        AppFlow.tap(art);
        assertEquals("0", likes(post));
        // A refresh rebinds rows, so the author's row is looked up again on each try and polled
        // until the server's count reads "0".
        waitFor("the unlike on the server", () -> {
            pullToRefresh(fragment(story[0], BTR_BookPostListFragment.class).getView().findViewById(R.id.btr_srl_reload));
            View again = row(highlights(story[0]), R.id.btrtv_itleTextView, author);
            return again != null && "0".equals(likes(again));
        });
    }

    @Test
    public void commentsAddEditDeleteOwnAndIgnoreAnEmptyOne() throws Exception {
        BTR_Temp main = AppFlow.openMainScreen();
        String author = unique("Owner");
        String guest = unique("Guest");
        BTR_Story[] story = new BTR_Story[1];
        View post = postOf(author, guest, main, story);

        AppFlow.tap(post.findViewById(R.id.btrbtrll_commentsCounterContainer));
        View dialog = comments(story[0]);
        EditText text = dialog.findViewById(R.id.etComment_text);
        RecyclerView list = dialog.findViewById(R.id.comments_recycler_view);

        // a like on the post's header shows the liked heart
        waitFor("the post's header", () -> list.findViewHolderForAdapterPosition(0) != null);
        // Position 0 of the comments list is the post's header, as the count check at the end
        // relies on.
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        AppFlow.tap(header.findViewById(R.id.btrll_likesContainer));
        // The heart's drawable must come from the liked resource after the tap.
        assertEquals(R.drawable.ic_liked, shadowOf(((ImageView) header.findViewById(R.id.btrivLikesImageView)).getDrawable()).getCreatedFromResId());

        // an empty comment is not sent
        dialog.findViewById(R.id.comments_send).performClick();
        // The send button staying visible is what the test takes as the sign that nothing was
        // sent.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.comments_send).getVisibility());

        text.setText("Lovely colours");
        dialog.findViewById(R.id.comments_send).performClick();
        View row = waitForRow(list, R.id.btrtvComments_text, "Lovely colours");
        // The new comment is credited to the signed-in viewer.
        assertEquals(guest, ((TextView) row.findViewById(R.id.btrtvComments_author)).getText().toString());

        AppFlow.tap(row.findViewById(R.id.btrcomments_menu));
        choose("Edit comment");
        // Choosing Edit loads the comment's text back into the field, and sending again replaces
        // the row's text.
        assertEquals("Lovely colours", text.getText().toString());
        text.setText("Lovely colours!");
        dialog.findViewById(R.id.comments_send).performClick();
        row = waitForRow(list, R.id.btrtvComments_text, "Lovely colours!");

        AppFlow.tap(row.findViewById(R.id.btrcomments_menu));
        choose("Delete comment");
        // Deletion is awaited by polling until no row carries the edited text.
        waitFor("the comment deleted", () -> row(list, R.id.btrtvComments_text, "Lovely colours!") == null);
        assertEquals(1, list.getAdapter().getItemCount()); // the post's header alone
    }

    @Test
    public void postOwnerDeletesAGuestsComment() throws Exception {
        BTR_Temp main = AppFlow.openMainScreen();
        String author = unique("Host");
        String guest = unique("Visitor");
        BTR_Story[] story = new BTR_Story[1];
        View post = postOf(author, guest, main, story);
        AppFlow.tap(post.findViewById(R.id.btrbtrll_commentsCounterContainer));
        View dialog = comments(story[0]);
        ((EditText) dialog.findViewById(R.id.etComment_text)).setText("Spam");
        dialog.findViewById(R.id.comments_send).performClick();
        waitForRow(dialog.<RecyclerView>findViewById(R.id.comments_recycler_view), R.id.btrtvComments_text, "Spam");

        signIn(author);
        // A new gallery activity is opened for the author, so the comment list is loaded under the
        // author's account.
        BTR_Story mine = openGallery(main);
        View own = waitForRow(highlights(mine), R.id.btrtv_itleTextView, author);
        AppFlow.tap(own.findViewById(R.id.btrbtrll_commentsCounterContainer));
        RecyclerView list = comments(mine).findViewById(R.id.comments_recycler_view);
        View spam = waitForRow(list, R.id.btrtvComments_text, "Spam");
        AppFlow.tap(spam.findViewById(R.id.btrcomments_menu));
        choose("Delete comment");
        waitFor("the guest's comment deleted", () -> row(list, R.id.btrtvComments_text, "Spam") == null);
    }

    @Test
    public void reportAPictureAndRemoveItsAuthorFromView() throws Exception {
        BTR_Temp main = AppFlow.openMainScreen();
        String author = unique("Troll");
        BTR_Story[] story = new BTR_Story[1];
        View post = postOf(author, unique("Reader"), main, story);

        AppFlow.tap(post.findViewById(R.id.ivOptionImageView));
        choose("Report picture");
        // The toast text is compared exactly, including the double space.
        assertEquals("Report This  Picture", ShadowToast.getTextOfLatestToast());

        RecyclerView list = highlights(story[0]);
        // The row count is taken before the author is hidden, and the reload must bring the list
        // back to that count.
        int posts = list.getAdapter().getItemCount();
        post = waitForRow(list, R.id.btrtv_itleTextView, author);
        AppFlow.tap(post.findViewById(R.id.ivOptionImageView));
        choose("Remove this User");
        assertEquals("Remove This Users", ShadowToast.getTextOfLatestToast());
        // The author's row disappears at once, before any reload.
        assertNull(row(list, R.id.btrtv_itleTextView, author));
        // a reload brings the post back from the server, its author still hidden
        pullToRefresh(fragment(story[0], BTR_BookPostListFragment.class).getView().findViewById(R.id.btr_srl_reload));
        waitFor("the reload", () -> list.getAdapter().getItemCount() == posts);
        assertNull(row(list, R.id.btrtv_itleTextView, author));
    }

    @Test
    public void aTimestampOneMinuteOldReadsOneMinute() {
        // Worked example: 90 000 ms is a minute and a half, and it reads "1m".
        assertEquals("1m", BTR_UIHelpers.TimeAgoShort.btrDateDifference(System.currentTimeMillis() - 90_000));
    }

    private static View comments(BTR_Story story) {
        // Waits until the comment dialog fragment is attached and has built its view, since
        // fragment() alone would not wait.
        waitFor("the comments", () -> story.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BTR_BookCommentDialogFragment && f.getView() != null));
        return fragment(story, BTR_BookCommentDialogFragment.class).getView();
    }
}
