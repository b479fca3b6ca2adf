/*
 * Lists gallery users from a REST data source, showing each user's name, profile picture,
 * published-likes count and a follow toggle. Three constructors choose what extra state the
 * adapter drives: a loading view hidden by btritemsLoaded, a no-results view shown only when that
 * load is empty, or a flag that blanks the like count. Row taps go to an optional OnClickUser
 * listener. Follow taps go straight to BTR_Manager and rebind the row both at once and after the
 * toggle finishes. Users whose author UID appears in BTR_BookPostListFragment.Kvpt_removableUser
 * are bound as collapsed rows.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookPostListFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.Locale;

public class BTR_BookUserListAdapter
        extends BTR_BookRecyclerRestAdapter<BTR_BookUserListAdapter.ViewHolder, BTR_GalleryUser> {

    private View btrVLoadingView;
    private View btrVNoResultsView;
    /**
     * When true, rows show an empty like count instead of the number; only the boolean constructor
     * sets it.
     */
    private boolean btrstatus=false;
    public BTR_BookUserListAdapter(BTR_Manager.btrRestDataSource<BTR_GalleryUser> itemsDataSource, View loadingView) {
        super(itemsDataSource);
        this.btrVLoadingView = loadingView;
        // A null loading view is allowed here; btritemsLoaded checks for null as well.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * This constructor leaves both the loading and no-results views null, so btritemsLoaded
     * changes no visibility for it.
     */
    public BTR_BookUserListAdapter(BTR_Manager.btrRestDataSource<BTR_GalleryUser> itemsDataSource, boolean status) {
        super(itemsDataSource);
        this.btrstatus=status;
    }
    public BTR_BookUserListAdapter(BTR_Manager.btrRestDataSource<BTR_GalleryUser> itemsDataSource, View loadingView, View noResultsView) {
        super(itemsDataSource);
        this.btrVLoadingView = loadingView;
        this.btrVNoResultsView = noResultsView;
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        // The no-results view starts hidden and is shown only by btritemsLoaded after a load that
        // yields zero items.
        if (noResultsView != null) {
            noResultsView.setVisibility(View.GONE);
        }
    }

    public void btrsetUserClickListener(OnClickUser userClickListener) {
        this.OnClickUser = userClickListener;
    }

    public interface OnClickUser {
        void onClickUser(BTR_GalleryUser user, String userKey);
    }

    private OnClickUser OnClickUser;

    public class ViewHolder extends RecyclerView.ViewHolder {

        View btrvContainer;
        ImageView btrmProfilePic;
        BTR_MuseoTextView btrmUsername;
        BTR_MuseoTextView btrvLikeCount;
        BTR_MuseoTextView btrvFollowBtn;
        LinearLayout btrmain_bg;
        public ViewHolder(View view) {
            super(view);
            btrvContainer = view.findViewById(R.id.btrgallery_user_list_container);
            btrmProfilePic = (RoundedImageView)view.findViewById(R.id.btrgallery_user_list_profile_pic);
            btrmUsername = (BTR_MuseoTextView) view.findViewById(R.id.btrgallery_user_list_username);
            btrvLikeCount = (BTR_MuseoTextView) view.findViewById(R.id.btrgallery_user_list_nof_likes);
            btrvFollowBtn = (BTR_MuseoTextView) view.findViewById(R.id.btrgallery_user_list_follow_btn);
            btrmain_bg = (LinearLayout)view.findViewById(R.id.btrmain_bg);

            btrvFollowBtn.setOnClickListener(btrmOnClickFollow);
            btrvContainer.setOnClickListener(btrmOnClickItem);
        }

        private View.OnClickListener btrmOnClickFollow = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Following needs both a bound row and a signed-in user; with no UID from
                // BTR_Manager the tap is ignored.
                int itemPosition = getAdapterPosition();
                String uid = BTR_Manager.btrgetInstance().btrgetMyUID();
                if (itemPosition >= 0 && uid != null) {
                    // The user object is captured now because the row's position may change before
                    // the toggle completes.
                    final BTR_GalleryUser user = getItem(itemPosition, v.getContext());
                    BTR_Manager.btrgetInstance().btrtoggleFollowForUserID(btrgetKey(itemPosition), new BTR_Manager.OnTaskCompletedListener() {
                        @Override
                        public void onCompleted(boolean success, Object o) {
                            // On completion the row is located again by item, so the right row is
                            // refreshed even if the list shifted meanwhile; -1 means the user is
                            // no longer listed and nothing is redrawn.
                            int pos = btrgetPositionForItem(user);
                            if (pos >= 0) {
                                notifyItemChanged(pos);
                            }
                        }
                    });
                    // The row is also rebound right away, so it is redrawn from the current follow
                    // state now and again once the toggle finishes.
                    notifyItemChanged(itemPosition);
                }
            }
        };
        private View.OnClickListener btrmOnClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored, and a position of -1 from a row being
                // removed or not laid out is skipped.
                if (OnClickUser != null) {
                    int itemPosition = getAdapterPosition();
                    if (itemPosition >= 0) {
                        OnClickUser.onClickUser(getItem(itemPosition, v.getContext()), btrgetKey(itemPosition));
                    }
                }
            }
        };

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clrbook_user_list_item, parent, false));

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BTR_GalleryUser model = getItem(position, holder.itemView.getContext());
        // When the removal list exists, a listed user's row is collapsed by hiding btrmain_bg
        // rather than removed, so the item keeps its adapter position and key; when the list is
        // null, every row is shown.
        if (BTR_BookPostListFragment.Kvpt_removableUser != null) {
            Log.d("Hello", "pt_removableUser Not Null===");

            if (!BTR_BookPostListFragment.Kvpt_removableUser.contains(model.getBtrsEntryAuthorUID())) {
                holder.btrmain_bg.setVisibility(View.VISIBLE);
                holder.btrmUsername.setText(model.getBtrsUserDisplayName());
                // All four entries are the same drawable, so position % 4 always resolves to it;
                // for example, position 6 selects index 2.
                int[] drawables = {
                        R.drawable.ic_user_drawable1,

                        R.drawable.ic_user_drawable1,

                        R.drawable.ic_user_drawable1,

                        R.drawable.ic_user_drawable1
                };
                holder.btrmain_bg.setBackgroundResource(drawables[position % 4]);
                if (btrstatus) {
                    holder.btrvLikeCount.setText("");
                } else {
                    // The count is formatted with the device's default locale.
                    holder.btrvLikeCount.setText(String.format(Locale.getDefault(), "%d", model.getBtrlUserPublishedTotalLikes()));
                }
                BTR_Manager.btrgetInstance().btrloadProfilePicture(model.getBtrsUserProfilePicture(), holder.btrmProfilePic);
                String uid = BTR_Manager.btrgetInstance().btrgetMyUID();
                String userID = btrgetKey(position);
                // The follow button is hidden when nobody is signed in or when the row's adapter
                // key is the signed-in user's own UID.
                if (uid == null || uid.equals(userID)) {
                    holder.btrvFollowBtn.setVisibility(View.GONE);
                } else {
                    holder.btrvFollowBtn.setVisibility(View.VISIBLE);
                    // A followed user gets a dimmed button with the following label; the other
                    // branch must reset alpha and text because holders are recycled.
                    if (BTR_Manager.btrgetInstance().btrisFollowing(userID)) {
                        holder.btrvFollowBtn.setAlpha(0.5f);
                        holder.btrvFollowBtn.setText(R.string.following_btn);
                    } else {
                        holder.btrvFollowBtn.setAlpha(1);
                        holder.btrvFollowBtn.setText(R.string.follow_btn);
                    }
                }
            } else {
                // Collapsing btrmain_bg hides the whole row content while the item stays in the
                // adapter.
                holder.btrmain_bg.setVisibility(View.GONE);
            }
        }
        else {
            // This is the same binding as the visible branch above, used when there is no removal
            // list.
            holder.btrmain_bg.setVisibility(View.VISIBLE);
            holder.btrmUsername.setText(model.getBtrsUserDisplayName());
            int[] drawables = {

                    R.drawable.ic_user_drawable1,

                    R.drawable.ic_user_drawable1,

                    R.drawable.ic_user_drawable1,

                    R.drawable.ic_user_drawable1
            };
            holder.btrmain_bg.setBackgroundResource(drawables[position % 4]);
            if (btrstatus) {
                holder.btrvLikeCount.setText("");
            } else {

                holder.btrvLikeCount.setText(String.format(Locale.getDefault(), "%d", model.getBtrlUserPublishedTotalLikes()));
            }
            BTR_Manager.btrgetInstance().btrloadProfilePicture(model.getBtrsUserProfilePicture(), holder.btrmProfilePic);
            String uid = BTR_Manager.btrgetInstance().btrgetMyUID();
            String userID = btrgetKey(position);
            if (uid == null || uid.equals(userID)) {
                holder.btrvFollowBtn.setVisibility(View.GONE);
            } else {
                holder.btrvFollowBtn.setVisibility(View.VISIBLE);
                if (BTR_Manager.btrgetInstance().btrisFollowing(userID)) {
                    holder.btrvFollowBtn.setAlpha(0.5f);
                    holder.btrvFollowBtn.setText(R.string.following_btn);
                } else {
                    holder.btrvFollowBtn.setAlpha(1);
                    holder.btrvFollowBtn.setText(R.string.follow_btn);
                }
            }
        }
    }
    @Override
    protected void btritemsLoaded() {
        // The loading view is hidden even after an empty load; the no-results view then becomes
        // visible only when the count is zero.
        if (btrVLoadingView != null) {
            btrVLoadingView.setVisibility(View.GONE);
        }
        if (btrVNoResultsView != null) {
            btrVNoResultsView.setVisibility(getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
