/*
 * Shows a post's comment thread in a RecyclerView. Position 0 is a header row for the post itself,
 * with the author, the art, the time and the likes; every later row is one comment. Rows come from
 * a REST-backed base adapter. After each load, btritemsLoaded puts a blank comment at index 0
 * under the key "header" so that getItemViewType can tell the two row kinds apart. A
 * CommentsAdapterListener owned by the host supplies the post, its key and a Context. It is used
 * on every bind, so it must be set through btrsetListener before rows are bound. Comment edits go
 * back to it, and deletes go through BTR_Manager.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.ion.Ion;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_WhoLikeDialogFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_BookComment;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_DoubleTapListener;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_PopupMenu;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.Locale;

public class BTR_BookCommentAdapter extends BTR_BookRecyclerRestAdapter<BTR_BookCommentAdapter.ViewHolder, BTR_BookComment> {
    /**
     * Host callback. Binding and the header's like handling call it without a null check; only the
     * click handlers and btritemsLoaded check it.
     */
    private CommentsAdapterListener btrmListener;

    public void btrsetListener(CommentsAdapterListener listener) {
        this.btrmListener = listener;
    }

    /**
     * The data source feeds the comment list to the base adapter. The header entry is not part of
     * it and is added after each load.
     */
    public BTR_BookCommentAdapter(BTR_Manager.btrRestDataSource<BTR_BookComment> btrdataSource) {
        super(btrdataSource);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh;

        // create a new view
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clrpublish_item_list_view, parent, false);
            vh = new btrHeaderViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clrbook_comments_list_item, parent, false);
            vh = new btrEntryViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Read before the branch even for comment rows, so a listener must already be set when any
        // row binds.
        BTR_GalleryPost post = btrmListener.getPost();

        if (holder instanceof btrHeaderViewHolder) {
            btrHeaderViewHolder headerViewHolder = (btrHeaderViewHolder) holder;

            // The header reuses the publish-list item layout, so its comment counter and option
            // button are hidden here.
            headerViewHolder.btrll_commentsCounterContainer.setVisibility(View.GONE);
            headerViewHolder.ivOptionImageView.setVisibility(View.GONE);
            headerViewHolder.btrtvAuthor.setText(post.getBtrsEntryAuthorDisplayName());
            // A zero timestamp is treated as unknown and leaves the date blank instead of printing
            // a time-ago text for it.
            if (post.getBtrentryGalleryTimestamp() == 0) {
                headerViewHolder.btrtvTimeStamp.setText(null);
            } else {
                headerViewHolder.btrtvTimeStamp.setText(BTR_UIHelpers.TimeAgo.btrDateDifference(post.getBtrentryGalleryTimestamp()));
            }

            BTR_Manager.btrgetInstance().btrloadProfilePicture(post.getBtrsEntryAuthorProfilePicture(), headerViewHolder.btrimProfilePic);
            // read full size image here
            headerViewHolder.btrimArt.setImageDrawable(null);
            Ion.with(headerViewHolder.btrimArt.getContext())
                    .load(BTR_Preference.btrgetStoryImageUrl(post.getBtrsEntryAuthorUID(), post.getBtrentryGalleryArtURL()))
                    .group("library")
                    .intoImageView(headerViewHolder.btrimArt);

            // updating like here...
            headerViewHolder.btrupdateLikes(post.isBtrbLiked() || BTR_Manager.btrgetInstance().btrisLikedInThisSession(btrmListener.getPostKey()), post.getBtrlEntryGalleryLikeCount());

        } else {
            btrEntryViewHolder holderEntries = (btrEntryViewHolder) holder;
            BTR_BookComment comment = getItem(position, holder.itemView.getContext());
            // A comment with no author UID is drawn as an empty placeholder and its menu is
            // hidden.
            if (comment.getBtrsCommentAuthorUID() == null) {
                // Placeholders
                holderEntries.btrmAuthor.setText("");
                holderEntries.btrmImage.setImageBitmap(null);
                holderEntries.btrmCommentText.setText("");
                holderEntries.mTimeStamp.setText("");
                holderEntries.btrmMenu.setVisibility(View.GONE);
            } else {
                holderEntries.btrmAuthor.setText(comment.getBtrsCommentAuthor());
                holderEntries.mTimeStamp.setText(BTR_UIHelpers.TimeAgoShort.btrDateDifference(comment.getBtrlCommentTimestamp()));
                holderEntries.btrmCommentText.setText(comment.getBtrsCommentText());

                // The options menu is offered only to a signed-in user, meaning one with a
                // non-null UID.
                if (BTR_Manager.btrgetInstance().btrgetMyUID() != null) {
                    holderEntries.btrmMenu.setVisibility(View.VISIBLE);
                } else {
                    holderEntries.btrmMenu.setVisibility(View.GONE);
                }

                // update profile picture
                BTR_Manager.btrgetInstance().btrloadProfilePictureById(comment.getBtrsCommentAuthorUID(), holderEntries.btrmImage);
            }
        }
    }

    @Override
    protected void btritemsLoaded() {
        // items have loaded. Add header item.
        int index = btralKeys.indexOf("header");
        if (index >= 0) {
            btralKeys.remove(index);
            btralItems.remove(index);
        }
        // The blank BTR_BookComment only holds position 0. onBindViewHolder draws that position
        // from the post, never from this item.
        btralItems.add(0, new BTR_BookComment());
        btralKeys.add(0, "header");
        if (btrmListener != null) {
            // Reports the count after the header has been inserted, so the value includes the
            // header row.
            btrmListener.itemsChanged(getItemCount());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 1 (header) and every other position gets type 0 (comment). This
        // relies on btritemsLoaded keeping the header at index 0.
        return position == 0 ? 1 : 0;
    }
//    Entry Holder
    public class btrEntryViewHolder extends ViewHolder {
        BTR_MuseoTextView btrmAuthor;
        ImageView btrmImage;
        BTR_MuseoTextView btrmCommentText;
        BTR_MuseoTextView mTimeStamp;
        View btrmMenu;

        public btrEntryViewHolder(View view) {
            super(view);
            btrmAuthor = (BTR_MuseoTextView) view.findViewById(R.id.btrtvComments_author);
            btrmImage = (ImageView) view.findViewById(R.id.btrivComments_profile_pic);
            btrmCommentText = (BTR_MuseoTextView) view.findViewById(R.id.btrtvComments_text);
            mTimeStamp = (BTR_MuseoTextView) view.findViewById(R.id.btrtvComments_timestamp);
            btrmMenu = view.findViewById(R.id.btrcomments_menu);
            btrmMenu.setOnClickListener(btrmOnClickMenu);
            // The top bar is the touch target for opening the comment author's profile, handled by
            // mOnClickTopBar.
            view.findViewById(R.id.comments_top_bar).setOnClickListener(mOnClickTopBar);
        }

        private View.OnClickListener btrmOnClickMenu = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getAdapterPosition returns -1 when the holder is no longer bound, so a click in
                // that state does nothing.
                final int position = getAdapterPosition();
                if (position >= 0 && btrmListener != null) {
                    final BTR_BookComment comment = getItem(position, v.getContext());
                    final BTR_GalleryPost btrgalleryPost = btrmListener.getPost();

                    // three types of users: visitor, comment author, story author
                    // show the menu if this is not a visitor
                    BTR_Manager mm = BTR_Manager.btrgetInstance();

                    // fetch current user's UID
                    String uid = mm.btrgetMyUID();

                    if (uid != null) {
                        // comment author
                        if (uid.equals(comment.getBtrsCommentAuthorUID())) {
                            BTR_PopupMenu menu = BTR_PopupMenu.create(btrmListener.getContext(), R.dimen.picture_options_dlg_width, new BTR_PopupMenu.OnItemClickListener() {
                                @Override
                                public void onItemClicked(int actionId, Object tag) {
                                    // The row position travels as the menu item tag and is read
                                    // back when an item is chosen.
                                    final int position = (int) tag;
                                    if (position >= 0) {
                                        final BTR_BookComment comment = getItem(position, v.getContext());
                                        final String key = btrgetKey(position);
                                        if (actionId == 0) { // edit comment
                                            btrmListener.editComment(key, comment);
                                        } else { // delete comment
                                            mm.btrdeleteComment(btrmListener.getPost(), btrmListener.getPostKey(), key, new BTR_Manager.OnTaskCompletedListener() {
                                                @Override
                                                public void onCompleted(boolean success, Object result) {
                                                    if (success) {
                                                        // The delete completes asynchronously and rows may
                                                        // have moved meanwhile, so the row is found again by
                                                        // its key. If the key is gone (-1), nothing is
                                                        // removed.
                                                        int btrcurPos = btrgetPositionForKey(key);
                                                        if (btrcurPos >= 0) {
                                                            btrremoveItem(btrcurPos);
                                                            // The item is removed from the adapter's lists
                                                            // before RecyclerView is told, so the removal
                                                            // animation runs against the updated data.
                                                            notifyItemRemoved(btrcurPos);
                                                        }
                                                    } else {
                                                        Toast.makeText(v.getContext(),
                                                                "Failed to delete the comment", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            });
                            menu.btrshowTitle(R.string.menu_comment_options);
                            menu.btrbtraddItem(0, "Edit comment", position);
                            menu.btrbtraddItem(1, "Delete comment", position);
                            menu.show();

                        } else {

                            // Any other signed-in user: delete (id 0) is added only for the
                            // story's author, while report (id 2) is added for everyone.
                            BTR_PopupMenu menu = BTR_PopupMenu.create(btrmListener.getContext(), R.dimen.picture_options_dlg_width, new BTR_PopupMenu.OnItemClickListener() {
                                @Override
                                public void onItemClicked(int actionId, Object tag) {
                                    final int position = (int) tag;
                                    if (position >= 0) {
                                        final BTR_BookComment comment = getItem(position, v.getContext());
                                        final String key = btrgetKey(position);
                                        if (actionId == 0) { // delete comment
                                            mm.btrdeleteComment(btrmListener.getPost(), btrmListener.getPostKey(), key, new BTR_Manager.OnTaskCompletedListener() {
                                                @Override
                                                public void onCompleted(boolean success, Object result) {
                                                    if (success) {
                                                        int btrcurPos = btrgetPositionForKey(key);
                                                        if (btrcurPos >= 0) {
                                                            btrremoveItem(btrcurPos);
                                                            notifyItemRemoved(btrcurPos);
                                                        }
                                                    } else {
                                                        Toast.makeText(v.getContext(),
                                                                "Failed to delete the comment", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                        } else if (actionId == 2) { // report comment
                                            btrreportComment(comment, key);
                                        }
                                    }
                                }
                            });
                            menu.btrshowTitle(R.string.menu_comment_options);
                            // story author
                           if (uid.equals(btrgalleryPost.getBtrsEntryAuthorUID())) {
                                menu.btrbtraddItem(0, "Delete comment", position);
                            }
                            // This overload also takes a colour resource, so the report entry is
                            // drawn in red text.
                            menu.btrbtraddItem(2, R.color.red_text, "Report this comment", position);
                            menu.show();
                        }
                    }
                }
            }
        };

        private View.OnClickListener mOnClickTopBar = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = getAdapterPosition();
                if (position >= 0 && btrmListener != null) {
                    // The author UID is looked up asynchronously. The profile opens only if both
                    // the UID and the user come back non-null, so an unknown author gives no
                    // navigation.
                    BTR_Manager.btrgetInstance().btrfetchSingleUser(getItem(position, v.getContext()).getBtrsCommentAuthorUID(), new BTR_Manager.SingleUserListener() {
                        @Override
                        public void onUserFetched(String uid, final BTR_GalleryUser user) {
                            if (uid != null && user != null) {
                                // open the comment author's profile
                                BTR_ProfilePostsListActivity.show(v.getContext(), user, uid, null);
                            }
                        }
                    });
                }
            }
        };

        private void btrreportComment(BTR_BookComment comment, String key) {
        }
    }

//    Header holder
    public class btrHeaderViewHolder extends ViewHolder {
        ImageView btrimProfilePic;
        ImageView btrimArt;
        TextView btrtvAuthor;
        BTR_MuseoTextView btrtvTimeStamp;
        BTR_MuseoTextView btrtvLikeCount;
        ImageView btrivLikeHeart;
        LinearLayout btrll_commentsCounterContainer;
        ImageView ivOptionImageView;

        public btrHeaderViewHolder(View v) {
            super(v);
            // The view is cast to RoundedImageView, so the layout must declare that type for this
            // id.
            btrimProfilePic = (RoundedImageView) v.findViewById(R.id.btriv_AuthorImageView);
            btrimArt = (ImageView) v.findViewById(R.id.btrivPublish_image);
            btrtvAuthor = (TextView) v.findViewById(R.id.btrtv_itleTextView);
            btrtvTimeStamp = (BTR_MuseoTextView) v.findViewById(R.id.btrtvDateTextView);

            btrtvLikeCount = (BTR_MuseoTextView) v.findViewById(R.id.btrtvLikeCounterTextView);
            btrivLikeHeart = (ImageView) v.findViewById(R.id.btrivLikesImageView);
            btrll_commentsCounterContainer = v.findViewById(R.id.btrbtrll_commentsCounterContainer);
            ivOptionImageView = v.findViewById(R.id.ivOptionImageView);

            // The art listens through BTR_DoubleTapListener, so only a double tap toggles the
            // like; a single tap has no effect.
            btrimArt.setOnClickListener(mOnDoubleTap);

            // attach click listener to the like button
            v.findViewById(R.id.btrll_likesContainer).setOnClickListener(mOnClickLike);
            // attach click listener to the who like button
            v.findViewById(R.id.btrtv_who_like).setOnClickListener(mOnClickWhoLikes);

        }
        /**
         * Writes the count in the device locale's digits and switches between the liked and
         * unliked heart drawables.
         */
        public void btrupdateLikes(boolean btrLiked, long btrlikesCount) {

            btrtvLikeCount.setText(String.format(Locale.getDefault(), "%d", btrlikesCount));
            if (btrLiked) {
                Log.d("kokokok11", "getInstanceId failed-----------------");

                btrivLikeHeart.setImageResource(R.drawable.ic_liked);
            } else {
                btrivLikeHeart.setImageResource(R.drawable.ic_like);
            }
        }
        /**
         * A click on the likes container toggles the like in the same way as a double tap on the
         * art.
         */
        private View.OnClickListener mOnClickLike = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btrtoggleLike();
            }
        };
        private BTR_DoubleTapListener mOnDoubleTap = new BTR_DoubleTapListener() {
            @Override
            public void btronSingleClick(View v) {
            }

            @Override
            public void btronDoubleClick(View v) {
                btrtoggleLike();
            }
        };
        /**
         * Shared by the like button and the double tap. Nothing happens if the sign-in dialog is
         * shown or there is no UID.
         */
        private void btrtoggleLike() {
            BTR_GalleryPost btrgalleryPost = btrmListener.getPost();
            String btrstorykey = btrmListener.getPostKey();
            if (!BTR_Manager.btrgetInstance().btrshowSignInDialog(btrivLikeHeart.getContext()) && BTR_Manager.btrgetInstance().btrgetMyUID() != null) {
                // The boolean returned by btrlikePost is used as the new liked state. The heart
                // updates at once from it rather than waiting for the empty completion callback.
                boolean btrupdatedLikeCount = BTR_Manager.btrgetInstance().btrlikePost(btrgalleryPost, btrstorykey, new BTR_Manager.OnTaskCompletedListener() {
                    @Override
                    public void onCompleted(boolean success, Object result) {
                    }
                });
                // The count is read from the post after btrlikePost returns, so the number shown
                // reflects any change that call made to the post object.
                btrupdateLikes(btrupdatedLikeCount, btrgalleryPost.getBtrlEntryGalleryLikeCount());
            }
        }

        private View.OnClickListener mOnClickWhoLikes = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The likers dialog is shown only to signed-in users and only when the post has at
                // least one like.
                if (BTR_Manager.btrgetInstance().btrgetMyUID() != null) {
                    // show WhoLike dialog
                    if (btrmListener.getPost().getBtrlEntryGalleryLikeCount() > 0) {
                        // The view's Context must be a ContextWrapper whose base context is an
                        // AppCompatActivity, or this cast fails.
                        BTR_WhoLikeDialogFragment.show((AppCompatActivity) ((ContextWrapper) v.getContext()).getBaseContext(), btrmListener.getPostKey());
                    }
                }
            }
        };
    }

    /**
     * A common base type, so that both header and comment holders fit the adapter's single
     * ViewHolder type parameter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Implemented by the host screen. It provides the post being shown, its key and a Context for
     * popup menus, and it receives edit requests and the item count after each load.
     */
    public interface CommentsAdapterListener {
        /**
         * Called with the comment's list key and item when its author picks "Edit comment".
         */
        void editComment(String key, BTR_BookComment comment);
        /**
         * Called after each load with the item count, which includes the header row.
         */
        void itemsChanged(int itemCount);
        Context getContext();
        /**
         * Read on every bind and on each like or menu action, so it should return the post
         * currently on screen.
         */
        BTR_GalleryPost getPost();

        /**
         * The key used for session like lookup, liking, deletes and the likers dialog.
         */
        String getPostKey();
    }

}
