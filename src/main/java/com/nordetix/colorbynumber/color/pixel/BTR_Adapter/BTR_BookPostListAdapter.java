/*
 * Binds gallery posts from a keyed REST data source into a RecyclerView of cards, each showing the
 * author, a short time-ago label, the artwork, and like and comment counts. The inherited base
 * class supplies items by position and key. onBindViewHolder fills each card, or hides it when the
 * author's UID is in the static removed-user list held by BTR_BookPostListFragment. Each
 * ViewHolder wires taps to like toggling, comments, the who-liked list, the author's posts and an
 * options popup that can delete a post, hide a user or show a toast. When the base class reports
 * that loading is done, btritemsLoaded hides the loading view, reports the item count and, once,
 * the position of a requested post key.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.ion.Ion;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookCommentDialogFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookPostListFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookSiloGridFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_WhoLikeDialogFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_DoubleTapListener;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_PopupMenu;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorDialog;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;
import java.util.Locale;

public class BTR_BookPostListAdapter extends BTR_BookRecyclerRestAdapter1<BTR_BookPostListAdapter.ViewHolder, BTR_GalleryPost> {

    private static final String TAG = "GalleryListAdapter";
    /**
     * Removed-user UIDs last read from preferences in removePost, which reloads this list on every
     * call before changing it.
     */
    ArrayList<String> KvlistString;
    private final View btrvLoadingView;
    /**
     * Key of a post to locate after loading; btritemsLoaded sets it to null after the first
     * lookup, so itemFound fires at most once per adapter.
     */
    private String btrsGotoPost;
    /**
     * Scratch value written on each bind and read straight after it is set, so it carries nothing
     * between bindings.
     */
    private boolean liked;
    Context btrcontext;
    /**
     * 5 dp in whole pixels for the constructing context's display, e.g. 13 at density 2.625
     * (13.125 truncated).
     */
    int btrdp;

    private PostListAdapterListener btrplListener;
    /**
     * Defaults to true, so tapping an author opens their posts until
     * setAllowNavigationToUserPosts(false) is called.
     */
    private boolean btrbAllowNavigationToUserPosts = true;

    /**
     * Host callbacks registered through setListener; in this adapter they are invoked only from
     * btritemsLoaded.
     */
    public interface PostListAdapterListener {
        void itemsLoaded(int count);
        void itemFound(int itemPosition);
    }

    /**
     * The loading view, if given, is made visible at once and stays visible until btritemsLoaded
     * hides it; passing null skips both steps.
     */
    public BTR_BookPostListAdapter(BTR_Manager.btrRestDataSource<BTR_GalleryPost> btrdataSource, View ptloadingView, String gotoPost, Context cntxt) {
        super(btrdataSource);
        btrsGotoPost  = gotoPost;
        btrvLoadingView = ptloadingView;
        if (ptloadingView != null) {
            ptloadingView.setVisibility(View.VISIBLE);
        }
        btrcontext = cntxt;
        btrdp = getPix(5,cntxt);
    }

    /**
     * Multiplies dp by the display density and drops the fraction through the int cast, e.g. 5 dp
     * at density 3.0 gives 15.
     */
    public static int getPix(int dp, Context cntxt) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, cntxt.getResources().getDisplayMetrics());
    }

    public void setListener(PostListAdapterListener listener) {
        btrplListener = listener;
    }

    public void setAllowNavigationToUserPosts(boolean allowNavigation) {
        btrbAllowNavigationToUserPosts = allowNavigation;
    }

    /**
     * Looks up each card view once and attaches listeners that call getAdapterPosition when
     * clicked, so every action applies to the item bound at that moment.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View btrvContainer;
        ImageView btrivProfilePic;
        TextView btrtvAuthor;
        RoundedImageView btrivArt;
        BTR_MuseoTextView btrtvLikeCount, btrtvCommentCount;
        BTR_MuseoTextView btrivTimeStamp;
        ImageView btrivMenuBtn;
        ImageView btrivLikeHeart;
        CardView btrllad;
        LinearLayout btrllItem;

        public ViewHolder(View view) {
            super(view);

            // Root of the card, switched between GONE and VISIBLE during binding to hide posts by
            // removed users.
            btrvContainer = view.findViewById(R.id.btrcard_view);
            btrivProfilePic = (RoundedImageView) view.findViewById(R.id.btriv_AuthorImageView);
            btrivArt = (RoundedImageView) view.findViewById(R.id.btrivPublish_image);
            btrtvAuthor = (TextView) view.findViewById(R.id.btrtv_itleTextView);
            btrivTimeStamp = (BTR_MuseoTextView) view.findViewById(R.id.btrtvDateTextView);
            btrtvLikeCount = (BTR_MuseoTextView) view.findViewById(R.id.btrtvLikeCounterTextView);
            btrtvCommentCount = (BTR_MuseoTextView) view.findViewById(R.id.tvCommentsCountTextView);
            btrivMenuBtn = (ImageView) view.findViewById(R.id.ivOptionImageView);
            btrivLikeHeart = (ImageView) view.findViewById(R.id.btrivLikesImageView);

            // The artwork takes a double-tap listener: a double tap toggles the like, and a single
            // tap does nothing.
            btrivArt.setOnClickListener(btrmOnDoubleTap);
            btrivMenuBtn.setOnClickListener(btrmOnClickItemMenu);
            btrivProfilePic.setOnClickListener(btrmOnClickTitle);
            btrllad = view.findViewById(R.id.btrbtrllad);
            btrllItem = view.findViewById(R.id.btrllItem);

            // The profile detail row shares the profile picture's listener, so both open the
            // author's posts.
            view.findViewById(R.id.btrllprofile_detail).setOnClickListener(btrmOnClickTitle);
            view.findViewById(R.id.btrll_likesContainer).setOnClickListener(mOnClickLike);
            view.findViewById(R.id.btrbtrll_commentsCounterContainer).setOnClickListener(mOnClickComments);
            view.findViewById(R.id.btrtv_who_like).setOnClickListener(mOnClickWhoLikes);
        }
        /**
         * Builds the options popup only when the post has an author UID. The owner sees item 0
         * alone, while everyone else sees items 1 to 3. The adapter position is passed as each
         * item's data.
         */
        private View.OnClickListener btrmOnClickItemMenu = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Position captured when the menu opens and reused when the remove-user item is
                // chosen later.
                final int position = getAdapterPosition();
                final BTR_GalleryPost post = btrgetItem(position,btrcontext);
                final String key = btrgetKey(position);
                final String myUid = BTR_Manager.btrgetInstance().btrgetMyUID();

                if(post.getBtrsEntryAuthorUID()!=null){
                    BTR_PopupMenu popup = BTR_PopupMenu.create(v.getContext(), R.dimen.picture_options_dlg_width, new BTR_PopupMenu.OnItemClickListener(){
                        @Override
                        public void onItemClicked(int menuItemId, Object itemData) {

                            // A negative position, such as NO_POSITION (-1) for a holder that is
                            // no longer bound, ends the callback without acting.
                            if ((int)itemData < 0) {
                                return;
                            }

                            // Item 0 opens a confirm dialog; confirming asks the manager to delete
                            // the post and, on failure, shows a long toast.
                            if (menuItemId == 0) {  BTR_RecolorDialog dialog = BTR_RecolorDialog.create(v.getContext())
                                        .setText(R.string.delete_post_query)
                                        .setLeftBtn(R.string.dialog_no, null)
                                        .setRightBtn(R.string.delete_post_ok, R.color.green_button, new BTR_RecolorDialog.OnItemClickListener() {
                                            @Override
                                            public void onClick() {
                                                BTR_Manager.btrgetInstance().btrdeletePost(post, key, new BTR_Manager.OnTaskCompletedListener() {
                                                    @Override
                                                    public void onCompleted(boolean success, Object result) {
                                                        if (success) {
                                                            // The position is looked up again by key after the
                                                            // asynchronous delete, because earlier items may
                                                            // have moved in the meantime; a negative result
                                                            // skips the removal but still refreshes the list.
                                                            int btrcurPos = btrgetPositionForKey(key);
                                                            if (btrcurPos >= 0) {
                                                                btrremoveItem(btrcurPos);
                                                                notifyItemRemoved(btrcurPos);
                                                            }
                                                            notifyDataSetChanged();
                                                        } else {
                                                            Toast.makeText(v.getContext(), "Failed to delete the picture.", Toast.LENGTH_LONG).show();
                                                        }
                                                    }
                                                });
                                            }
                                        });

                                dialog.show();
                            } else if (menuItemId == 1) {
                                // Item 1, like item 3, only shows a toast here.
                                Log.d("hbhbhb","Report This  Picture----");

                                Toast.makeText(btrcontext,"Report This  Picture",Toast.LENGTH_SHORT).show();

                            }
                            else if (menuItemId == 2) {
                                // Item 2 hides every post by this author through removePost.
                                removePost(post,position);
                                Toast.makeText(btrcontext,"Remove This Users",Toast.LENGTH_SHORT).show();
                            } else if (menuItemId == 3) {
                                Toast.makeText(btrcontext,"Report this User",Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                    Log.d("hbhbhb","myUID not Null----");
                    // A null UID (not signed in) or a different author both fall through to the
                    // non-owner menu.
                    if (myUid != null && myUid.equals(post.getBtrsEntryAuthorUID())) {
                        popup.btrshowTitle(R.string.menu_picture_options);
                        popup.btrbtraddItem(0, "Unpublish picture", position);
                    } else {
                        Log.d("hbhbhb","myUID  Null----");
                        popup.btrshowTitle(R.string.menu_picture_options);
                        popup.btrbtraddItem(1, R.color.red_text, "Report picture", position);
                        popup.btrbtraddItem(2, R.color.red_text, "Remove this User", position);
                        popup.btrbtraddItem(3, R.color.red_text, "Report this User", position);
                    }

                    popup.show();

                }

            }

        };

        /**
         * Adds the post's author to the saved removed-user list and drops the current item. If the
         * UID is already in the list, nothing changes, so repeating the action is harmless. After
         * saving, it republishes the list to the fragment's static field, and notifyDataSetChanged
         * rebinds every card so onBindViewHolder hides the author's other posts.
         */
        private void removePost(BTR_GalleryPost post, int position) {
            KvlistString = BTR_Preference.KvgetRemoveUser(BTR_Preference.gOldPath);


            if (KvlistString.contains(post.getBtrsEntryAuthorUID())) {
                Log.d("Hello", "121323321===");
            } else {
                Log.d("hbhbhb", "77897878787===");
                // String.valueOf stores the UID as text, and the menu only opens when that UID is
                // non-null.
                KvlistString.add(String.valueOf(post.getBtrsEntryAuthorUID()));
                BTR_Preference.KvsetRemoveUser(BTR_Preference.gOldPath, KvlistString);
                Log.d("Hello", "77897878787===" + KvlistString.size());
                btrremoveItem(position);
                // Reloaded from preferences rather than reusing KvlistString, so the fragment
                // holds what was actually saved.
                BTR_BookPostListFragment.Kvpt_removableUser=BTR_Preference.KvgetRemoveUser(BTR_Preference.gOldPath);
                notifyDataSetChanged();
            }

        }

        /**
         * Shows a confirmation toast using the card's context.
         */
        private void btrreportPost(BTR_GalleryPost post, String key) {
            Toast.makeText(btrvContainer.getContext(), "Your Reports have been submit succesfully..", Toast.LENGTH_SHORT).show();
        }



        /**
         * Writes the count in the default locale's digits and picks the filled or empty heart
         * drawable.
         */
        public void btrupdateLikes(boolean isLiked, long likeCount) {
            btrtvLikeCount.setText(String.format(Locale.getDefault(), "%d", likeCount));

            if (isLiked){
                btrivLikeHeart.setImageResource(R.drawable.ic_liked);
                Log.d("kokokok11", "getInstanceId failed222222-----------------");
            }  else{
                btrivLikeHeart.setImageResource(R.drawable.ic_like);
            }
        }

        /**
         * Acts only when btrshowSignInDialog returns false and a UID exists. It takes the boolean
         * returned by btrlikePost as the new liked state and repaints using the post's like count,
         * read after that call returns. The completion callback ignores its result.
         */
        private void btrtoggleLike(int position) {
            final BTR_GalleryPost post = BTR_BookPostListAdapter.this.btrgetItem(position,btrcontext);
            final String key = btrgetKey(position);

            if (!BTR_Manager.btrgetInstance().btrshowSignInDialog(btrivLikeHeart.getContext()) && BTR_Manager.btrgetInstance().btrgetMyUID() != null) {
                boolean isNowLiked = BTR_Manager.btrgetInstance().btrlikePost(post, key, new BTR_Manager.OnTaskCompletedListener() {
                    @Override
                    public void onCompleted(boolean success, Object result) {

                    }
                });
                btrupdateLikes(isNowLiked, post.getBtrlEntryGalleryLikeCount());

            }
        }


        /**
         * A position of -1 (NO_POSITION) means the holder is not bound to an item, so the click is
         * ignored.
         */
        private final View.OnClickListener mOnClickLike = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (position >= 0) {
                    btrtoggleLike(position);
                }
            }
        };
        /**
         * Both the like container and the artwork double tap route to btrtoggleLike.
         */
        private final BTR_DoubleTapListener btrmOnDoubleTap = new BTR_DoubleTapListener() {

            @Override
            public void btronDoubleClick(View v) {
                int position = getAdapterPosition();
                if (position >= 0) {
                    btrtoggleLike(position);
                }
            }

            @Override
            public void btronSingleClick(View v) {
            }
        };

        /**
         * Opens the author's post list only while the adapter flag allows it.
         */
        private final View.OnClickListener btrmOnClickTitle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (position >= 0 && btrbAllowNavigationToUserPosts) {
                    BTR_ProfilePostsListActivity.show(btrivProfilePic.getContext(), btrgetItem(position,btrcontext), null);
                }
            }
        };

        private final View.OnClickListener mOnClickComments = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (position >= 0) {
                    // Casts the view's context to AppCompatActivity, so the list must be shown
                    // inside one.
                    BTR_BookCommentDialogFragment.show((AppCompatActivity) v.getContext(), BTR_BookPostListAdapter.this.btrgetItem(position,btrcontext), BTR_BookPostListAdapter.this.btrgetKey(position));
                }
            }
        };

        /**
         * With at least one like it opens the who-liked dialog; with zero likes the same tap
         * toggles a like instead, e.g. a count of 0 turns into a like.
         */
        private final View.OnClickListener mOnClickWhoLikes = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if(position >= 0 && BTR_BookPostListAdapter.this.btrgetItem(position,btrcontext).getBtrlEntryGalleryLikeCount() > 0)
                    BTR_WhoLikeDialogFragment.show((AppCompatActivity) v.getContext(), btrgetKey(position));
                else if(position >= 0)
                    btrtoggleLike(position);
            }
        };

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the card itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clrpublish_item_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Resets the recents flag shared with BTR_BookSiloGridFragment on every bind.
        if(BTR_BookSiloGridFragment.btrisRecents) BTR_BookSiloGridFragment.btrisRecents = false;
        final BTR_GalleryPost itemPost = btrgetItem(position,btrcontext);

        // When the fragment holds a removed-user list, cards by those authors are set to GONE.
        // Other cards are bound only if the author display name is non-null, as in the branch
        // without a list.
        if(BTR_BookPostListFragment.Kvpt_removableUser!=null){
            Log.d("Hello","pt_removableUser Not Null===");
            if(BTR_BookPostListFragment.Kvpt_removableUser.contains(itemPost.getBtrsEntryAuthorUID())) {
                Log.d("Hello"," contains Gone Null===");
                holder.btrvContainer.setVisibility(View.GONE);
            }
            else{
                Log.d("Hello"," contains not Null===");
                if (itemPost.getBtrsEntryAuthorDisplayName()!= null) {
                    holder.btrvContainer.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder(itemPost.getBtrsEntryAuthorDisplayName());
                    holder.btrtvAuthor.setText(builder);

                    // A timestamp of 0 clears the label instead of formatting a time difference.
                    if (itemPost.getBtrentryGalleryTimestamp() == 0)
                        holder.btrivTimeStamp.setText(null);
                    else
                        holder.btrivTimeStamp.setText(BTR_UIHelpers.TimeAgoShort.btrDateDifference(itemPost.getBtrentryGalleryTimestamp()));

                    BTR_Manager.btrgetInstance().btrloadProfilePicture(itemPost.getBtrsEntryAuthorProfilePicture(), holder.btrivProfilePic);

                    // Clearing the old drawable first stops a recycled card from showing the
                    // previous post's art while Ion loads. The URL is the base URL, then
                    // "c_img/publish/", the author UID, "/" and the art name, e.g. UID "u1" and
                    // art "a.png" give base + "c_img/publish/u1/a.png". Loads are tagged with the
                    // "library" group.
                    holder.btrivArt.setImageDrawable(null);
                    Ion.with(holder.btrivArt.getContext())
                            .load(BTR_Manager.btrsBASE_URL + "c_img/publish/" + itemPost.getBtrsEntryAuthorUID() + "/" + itemPost.getBtrentryGalleryArtURL())
                            .group("library")
                            .intoImageView(holder.btrivArt);


                    holder.btrtvCommentCount.setText(String.format(Locale.getDefault(), "%d", itemPost.getBtrlCommentCount()));

                    // A post shows as liked if the server flag says so or if it was liked by key
                    // in this session.
                    liked = itemPost.isBtrbLiked() || BTR_Manager.btrgetInstance().btrisLikedInThisSession(btrgetKey(position));
                    holder.btrupdateLikes(liked, itemPost.getBtrlEntryGalleryLikeCount());
                }

            }
        }
        else{
            Log.d("Hello","Remove===");
            // Same binding as above with no removed-user filtering, used when the fragment has no
            // list.
            if (itemPost.getBtrsEntryAuthorDisplayName()!= null) {
                holder.btrvContainer.setVisibility(View.VISIBLE);
                holder.btrtvAuthor.setText(itemPost.getBtrsEntryAuthorDisplayName());

                if (itemPost.getBtrentryGalleryTimestamp() == 0)
                    holder.btrivTimeStamp.setText(null);
                else
                    holder.btrivTimeStamp.setText(BTR_UIHelpers.TimeAgoShort.btrDateDifference(itemPost.getBtrentryGalleryTimestamp()));

                BTR_Manager.btrgetInstance().btrloadProfilePicture(itemPost.getBtrsEntryAuthorProfilePicture(), holder.btrivProfilePic);

                holder.btrivArt.setImageDrawable(null);
                Ion.with(holder.btrivArt.getContext())
                        .load(BTR_Manager.btrsBASE_URL + "c_img/publish/" + itemPost.getBtrsEntryAuthorUID() + "/" + itemPost.getBtrentryGalleryArtURL())
                        .group("library")
                        .intoImageView(holder.btrivArt);


                holder.btrtvCommentCount.setText(String.format(Locale.getDefault(), "%d", itemPost.getBtrlCommentCount()));

                liked = itemPost.isBtrbLiked() || BTR_Manager.btrgetInstance().btrisLikedInThisSession(btrgetKey(position));
                holder.btrupdateLikes(liked, itemPost.getBtrlEntryGalleryLikeCount());
            }

        }



    }

    /**
     * The base class calls this when a load completes; a null loading view is skipped.
     */
    @Override
    protected void btritemsLoaded() {
        if (btrvLoadingView != null)
            btrvLoadingView.setVisibility(View.GONE);
        if(btrplListener != null) {
            btrplListener.itemsLoaded(getItemCount());
            // The post key is only resolved when a listener is set. It is cleared before the
            // callback so later loads don't repeat the lookup. A key not found (-1) produces no
            // itemFound call.
            if(btrsGotoPost != null) {
                int position = btrgetPositionForKey(btrsGotoPost);
                btrsGotoPost = null;
                if (position >= 0) {
                    btrplListener.itemFound(position);
                }
            }
        }
    }
}
