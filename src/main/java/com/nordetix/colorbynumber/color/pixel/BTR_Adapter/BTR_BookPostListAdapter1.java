/*
 * Binds a paged list of published gallery posts into RecyclerView cards, each showing author,
 * relative time, artwork, like and comment counts, and optionally a native ad layout carried on
 * the post itself. Rows come from the data source handed to the superclass and are read with
 * getItem and btrgetKey by position. When loading finishes, btritemsLoaded hides the loading view
 * and, if a listener is set, reports the count and, once, where a requested post key sits. Each
 * ViewHolder wires click handlers that look up the row's current adapter position at click time,
 * then toggle a like, open the author's profile, comments, the who-liked list, or an options menu.
 * Like state and sign-in checks go through the BTR_Manager singleton.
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

import java.util.Locale;

/**
 * Generic over the holder type and the BTR_GalleryPost item type, so getItem returns posts and the
 * superclass owns loading, keys and removal.
 */
public class BTR_BookPostListAdapter1 extends BTR_BookRecyclerRestAdapter<BTR_BookPostListAdapter1.ViewHolder, BTR_GalleryPost>
{
    private static final String TAG = "GalleryListAdapter";


    /**
     * Optional; every use is null-checked, so with no listener set the adapter still binds rows
     * but nobody learns the count or the goto position.
     */
    private PostListAdapterListener btrplListener;
    /**
     * Defaults to true; when set false, taps on the avatar or profile area do nothing, which suits
     * screens that already show one user's posts.
     */
    private boolean btrbAllowNavigationToUserPosts = true;
    /**
     * Key of a post to jump to after loading; it is cleared on first use, so itemFound fires at
     * most once, and only if a listener exists when loading completes.
     */
    private String btrsGotoPost;

    public interface PostListAdapterListener
    {
        void itemsLoaded(int btrlCount);

        void itemFound(int btrposition);
    }

    /**
     * Shown from construction until btritemsLoaded hides it; may be null, in which case both steps
     * are skipped.
     */
    private View btrvLoadingView;

    /**
     * The loading view is made visible right away so it covers the gap until the data source
     * reports its first load.
     */
    public BTR_BookPostListAdapter1(BTR_Manager.btrRestDataSource<BTR_GalleryPost> data, View btrloadingView, String gotoPost, Context context)
    {
        super(data);
        this.btrsGotoPost = gotoPost;
        this.btrvLoadingView = btrloadingView;
        if (btrvLoadingView != null)
        {
            btrloadingView.setVisibility(View.VISIBLE);
        }

        this.btrcontext = context;
        // Top and bottom margin used around ad rows, 5dp converted to pixels once, for example 10
        // px at density 2.0.
        padding = getPix(5, context);

    }

    /**
     * Passed to every getItem call, including those made from the holders' click handlers.
     */
    Context btrcontext;

    public void setListener(PostListAdapterListener listener)
    {
        this.btrplListener = listener;
    }

    public void setAllowNavigationToUserPosts(boolean btrbAllowNavigationToUserPosts)
    {
        this.btrbAllowNavigationToUserPosts = btrbAllowNavigationToUserPosts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout params from the XML apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clrpublish_item_list_view, parent, false));

    }

    int padding;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        // Any bind clears this static flag on the grid fragment, so whatever reads it sees false
        // once this list has shown a row.
        if (BTR_BookSiloGridFragment.btrisRecents == true)
        {
            BTR_BookSiloGridFragment.btrisRecents = false;
        }

        // Rows whose post carries a prepared ad layout get that layout placed in the ad card above
        // or below the post card.
        if (getItem(position, btrcontext).btrgetBtrlinearLayout() != null)
        {

            LinearLayout adUnifiedNativAdLayout = getItem(position, btrcontext).btrgetBtrlinearLayout();

            // Holders are recycled, so an ad from an earlier row may still be inside; clearing
            // keeps one ad per card.
            if (holder.btrllad.getChildCount() > 0)
            {
                holder.btrllad.removeAllViews();
            }
            // A view can have only one parent and addView throws IllegalStateException otherwise,
            // so the ad is detached from whichever holder last showed it.
            if (adUnifiedNativAdLayout.getParent() != null)
            {
                ((ViewGroup) adUnifiedNativAdLayout.getParent()).removeView(adUnifiedNativAdLayout);
            }

            holder.btrllad.addView(adUnifiedNativAdLayout);
            holder.btrllad.setVisibility(View.VISIBLE);

            // With an ad present the post card gets a top gap and the ad card a bottom gap, each
            // equal to padding.
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) holder.btrvContainer.getLayoutParams();
            param.setMargins(0, padding, 0, 0);
            holder.btrvContainer.setLayoutParams(param);

            ViewGroup.MarginLayoutParams param1 = (ViewGroup.MarginLayoutParams) holder.btrllad.getLayoutParams();
            param1.setMargins(0, 0, 0, padding);
            holder.btrllad.setLayoutParams(param1);

        }
        else
        {
            // Recycled holders may still carry ad margins, so both margins are reset to zero when
            // this row has no ad.
            holder.btrllad.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) holder.btrvContainer.getLayoutParams();
            param.setMargins(0, 0, 0, 0);
            holder.btrvContainer.setLayoutParams(param);

            ViewGroup.MarginLayoutParams param1 = (ViewGroup.MarginLayoutParams) holder.btrllad.getLayoutParams();
            param1.setMargins(0, 0, 0, 0);
            holder.btrllad.setLayoutParams(param1);
        }


        final BTR_GalleryPost galleryEntry = getItem(position, btrcontext);
        // A null author name means there is no post content to show, so the whole post card is
        // hidden, leaving only an ad if one was bound above.
        if (galleryEntry.getBtrsEntryAuthorDisplayName() != null)
        {

            holder.btrvContainer.setVisibility(View.VISIBLE);
            holder.btrtvAuthor.setText(galleryEntry.getBtrsEntryAuthorDisplayName());

            // A zero timestamp is treated as unknown and leaves the date blank instead of
            // formatting a time since the epoch.
            if (galleryEntry.getBtrentryGalleryTimestamp() == 0)
            {
                holder.btrmTimeStamp.setText(null);
            }
            else
            {
                holder.btrmTimeStamp.setText(BTR_UIHelpers.TimeAgoShort.btrDateDifference(galleryEntry.getBtrentryGalleryTimestamp()));
            }
            BTR_Manager.btrgetInstance().btrloadProfilePicture(galleryEntry.getBtrsEntryAuthorProfilePicture(), holder.btrmProfilePic);

            // Clearing first stops a recycled row from briefly showing the previous artwork while
            // Ion loads the new one; the image URL is built from the author UID and the art path.
            holder.btrivArt.setImageDrawable(null);
            // Tagging requests with the "library" group lets them be cancelled or managed together
            // through Ion's group calls.
            Ion.with(holder.btrivArt.getContext())
                    .load(BTR_Preference.btrgetStoryImageUrl(galleryEntry.getBtrsEntryAuthorUID(), galleryEntry.getBtrentryGalleryArtURL()))
                    .group("library")
                    .intoImageView(holder.btrivArt);

            holder.btrtvCommentCount.setText(String.format(Locale.getDefault(), "%d", galleryEntry.getBtrlCommentCount()));

            // A like made in this session counts even if the loaded post still says not liked, so
            // the heart stays filled after scrolling away and back.
            boolean btrliked = galleryEntry.isBtrbLiked() || BTR_Manager.btrgetInstance().btrisLikedInThisSession(btrgetKey(position));
            holder.btrupdateLikes(btrliked, galleryEntry.getBtrlEntryGalleryLikeCount());


        }
        else
        {
            holder.btrvContainer.setVisibility(View.GONE);
        }

    }

    @Override
    protected void btritemsLoaded()
    {
        if (btrvLoadingView != null)
        {
            btrvLoadingView.setVisibility(View.GONE);
        }
        if (btrplListener != null)
        {
            btrplListener.itemsLoaded(getItemCount());
            if (btrsGotoPost != null)
            {
                // The key is looked up only now because positions are known only after loading; a
                // negative result means the post is not in the list and nothing is reported.
                int btrpos = btrgetPositionForKey(btrsGotoPost);
                btrsGotoPost = null;
                if (btrpos >= 0)
                {
                    btrplListener.itemFound(btrpos);

                }
            }
        }
    }

    /**
     * Inner (non-static) class so its handlers can call the adapter's getItem, btrgetKey, removal
     * and notify methods directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        LinearLayout btrllItem;
        View btrvContainer;
        ImageView btrmProfilePic;
        ImageView btrivArt;
        TextView btrtvAuthor;
        BTR_MuseoTextView btrmTimeStamp;
        BTR_MuseoTextView btrtvLikeCount;
        BTR_MuseoTextView btrtvCommentCount;
        ImageView btrivMenuBtn;
        ImageView btrbtrivLikeHeart;
        CardView btrllad;

        public ViewHolder(final View itemView)
        {
            super(itemView);

            btrvContainer = itemView.findViewById(R.id.btrcard_view);

            btrmProfilePic = (RoundedImageView) itemView.findViewById(R.id.btriv_AuthorImageView);
            btrivArt = (ImageView) itemView.findViewById(R.id.btrivPublish_image);
            btrtvAuthor = (TextView) itemView.findViewById(R.id.btrtv_itleTextView);
            btrmTimeStamp = (BTR_MuseoTextView) itemView.findViewById(R.id.btrtvDateTextView);
            btrtvLikeCount = (BTR_MuseoTextView) itemView.findViewById(R.id.btrtvLikeCounterTextView);
            btrtvCommentCount = (BTR_MuseoTextView) itemView.findViewById(R.id.tvCommentsCountTextView);
            btrivMenuBtn = (ImageView) itemView.findViewById(R.id.ivOptionImageView);
            btrbtrivLikeHeart = (ImageView) itemView.findViewById(R.id.btrivLikesImageView);

            // The avatar and the profile detail block both use the same title handler, and the
            // like container shares btrtoggleLike with the double tap.
            btrivArt.setOnClickListener(btrmOnDoubleTap);
            btrivMenuBtn.setOnClickListener(btrmOnClickItemMenu);
            btrmProfilePic.setOnClickListener(btrmOnClickTitle);

            btrllad = itemView.findViewById(R.id.btrbtrllad);

            btrllItem = itemView.findViewById(R.id.btrllItem);

            itemView.findViewById(R.id.btrllprofile_detail).setOnClickListener(btrmOnClickTitle);
            itemView.findViewById(R.id.btrll_likesContainer).setOnClickListener(mOnClickLike);
            itemView.findViewById(R.id.btrbtrll_commentsCounterContainer).setOnClickListener(mOnClickComments);
            itemView.findViewById(R.id.btrtv_who_like).setOnClickListener(mOnClickWhoLikes);
        }

        /**
         * Sets the count text with the default locale's digits and picks the filled or empty heart
         * drawable from the liked flag.
         */
        public void btrupdateLikes(boolean btrliked, long btrlikes)
        {
            btrtvLikeCount.setText(String.format(Locale.getDefault(), "%d", btrlikes));

            if (btrliked)
            {
                btrbtrivLikeHeart.setImageResource(R.drawable.ic_liked);
                Log.d("kokokok11", "getInstanceId failed333333-----------------");
            }
            else
            {
                btrbtrivLikeHeart.setImageResource(R.drawable.ic_like);
            }
        }

        private BTR_DoubleTapListener btrmOnDoubleTap = new BTR_DoubleTapListener()
        {

            @Override
            public void btronSingleClick(View view)
            {
                // single taps are ignored
            }

            @Override
            public void btronDoubleClick(View view)
            {
                // getAdapterPosition returns -1 while the holder is detached or its position is
                // pending, so the guard skips taps in that window.
                int btrpos = getAdapterPosition();
                if (btrpos >= 0)
                {

                    btrtoggleLike(btrpos);
                }
            }

        };

        private View.OnClickListener mOnClickLike = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int btrpos = getAdapterPosition();
                if (btrpos >= 0)
                {

                    btrtoggleLike(btrpos);
                }
            }

        };

        /**
         * Asks to sign in first: btrshowSignInDialog returning true means a dialog was shown and
         * the like is abandoned. Otherwise the manager's return value becomes the new heart state
         * and the count is read from the post right after the call.
         */
        private void btrtoggleLike(int btrposition)
        {
            final BTR_GalleryPost galleryEntry = getItem(btrposition, btrcontext);
            String key = btrgetKey(btrposition);
            // The item and key are fetched before this check but only used if the user is signed
            // in and has a UID.
            if (BTR_Manager.btrgetInstance().btrshowSignInDialog(btrbtrivLikeHeart.getContext()))
            {
                return;
            }
            String userID = BTR_Manager.btrgetInstance().btrgetMyUID();
            if (userID != null)
            {
                boolean liked = BTR_Manager.btrgetInstance().btrlikePost(galleryEntry, key, new BTR_Manager.OnTaskCompletedListener()
                {
                    @Override
                    public void onCompleted(boolean success, Object obj)
                    {
                    }
                });
                btrupdateLikes(liked, galleryEntry.getBtrlEntryGalleryLikeCount());
            }
        }

        /**
         * Opens the profile posts screen for the tapped post's author, unless navigation was
         * turned off with setAllowNavigationToUserPosts.
         */
        private View.OnClickListener btrmOnClickTitle = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int btrpos = getAdapterPosition();
                if (btrpos >= 0 && btrbAllowNavigationToUserPosts)
                {
                    BTR_ProfilePostsListActivity.show(btrmProfilePic.getContext(), getItem(btrpos, btrcontext), null);
                }
            }
        };

        private View.OnClickListener mOnClickComments = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
			{
				int btrpos = getAdapterPosition();
				if (btrpos >= 0)
				{
					// The cast needs the row's context to be an AppCompatActivity; the dialog gets
					// both the post and its key.
					BTR_BookCommentDialogFragment.show((AppCompatActivity) v.getContext(), getItem(btrpos, btrcontext), btrgetKey(btrpos));
				}
			}
		};

        private View.OnClickListener mOnClickWhoLikes = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int btrpos = getAdapterPosition();
                if (btrpos >= 0)
                {
                    BTR_GalleryPost galleryEntry = getItem(btrpos, btrcontext);
                    // The who-liked dialog opens only when the post shows at least one like; with
                    // zero likes the tap is ignored.
                    if (galleryEntry.getBtrlEntryGalleryLikeCount() > 0)
                    {
                        BTR_WhoLikeDialogFragment.show((AppCompatActivity) v.getContext(), btrgetKey(btrpos));
                    }
                }
            }
        };

        private View.OnClickListener btrmOnClickItemMenu = new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // Position is captured once here and stored in the menu items, so the chosen
                // action refers to the row tapped, not to a later position.
                final int btrpos = getAdapterPosition();
                Log.d("btrmOnClickItemMenu", "              btrmOnClickItemMenu                " + btrpos);
                if (btrpos < 0)
                {
                    return;
                }
                if (BTR_Manager.btrgetInstance().btrshowSignInDialog(v.getContext()))
                {
                    return;
                }
                final BTR_GalleryPost post = getItem(btrpos, btrcontext);
                final String btrpostKey = btrgetKey(btrpos);
                String userID = BTR_Manager.btrgetInstance().btrgetMyUID();
                // Both the viewer's UID and the author's UID are needed to decide which menu item
                // to offer; if either is null no menu appears.
                if (userID != null && post.getBtrsEntryAuthorUID() != null)
                {
                    BTR_PopupMenu menu = BTR_PopupMenu.create(v.getContext(), R.dimen.picture_options_dlg_width, new BTR_PopupMenu.OnItemClickListener()
                    {
                        @Override
                        public void onItemClicked(int index, final Object obj)
                        {
                            // obj is the position stored with the menu item; a negative one is
                            // ignored.
                            if ((Integer) obj >= 0)
                            {
                                // Item index 0 is unpublish, offered only on the viewer's own
                                // posts; index 1 is report, offered on other users' posts.
                                if (index == 0)
                                {
                                    // Unpublishing asks for confirmation first; "no" closes the
                                    // dialog with no action and only the right button deletes.
                                    BTR_RecolorDialog.create(v.getContext())
                                            .setText(R.string.delete_post_query)
                                            .setLeftBtn(R.string.dialog_no, null)
                                            .setRightBtn(R.string.delete_post_ok, R.color.green_button,
                                                    new BTR_RecolorDialog.OnItemClickListener()
                                                    {
                                                        @Override
                                                        public void onClick()
                                                        {

                                                            // Deletion is asynchronous, so by the time it
                                                            // completes the list may have changed and the stale
                                                            // btrpos cannot be used.
                                                            BTR_Manager.btrgetInstance().btrdeletePost(post, btrpostKey, new BTR_Manager.OnTaskCompletedListener()
                                                            {
                                                                @Override
                                                                public void onCompleted(boolean success, Object obj)
                                                                {
                                                                    if (success)
                                                                    {
                                                                        // The post's current position is looked up by key and
                                                                        // used for both the data removal and the notify
                                                                        // call, so the two stay in step.
                                                                        int btrcurPos = btrgetPositionForKey(btrpostKey);
                                                                        // If the post has already left the list, the lookup
                                                                        // is negative and nothing is removed or notified.
                                                                        if (btrcurPos >= 0)
                                                                        {
                                                                            btrremoveItem(btrcurPos);
                                                                            notifyItemRemoved(btrcurPos);
                                                                        }
                                                                    }
                                                                    else
                                                                    {
                                                                        // On failure the row stays and the user sees a long
                                                                        // toast.
                                                                        Toast.makeText(v.getContext(), "Failed to delete the picture.", Toast.LENGTH_LONG).show();
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    }).show();
                                }
                                else if (index == 1)
                                {
                                    reportPost(post, btrpostKey);
                                }
                            }
                        }
                    });
                    menu.btrshowTitle(R.string.menu_picture_options);

                    // Exactly one item is added: "Unpublish picture" when the viewer wrote the
                    // post, otherwise a red "Report picture".
                    if (userID.equals(post.getBtrsEntryAuthorUID()))
                    {
                        menu.btrbtraddItem(0, "Unpublish picture", btrpos);
                    }
                    else
                    {
                        menu.btrbtraddItem(1, R.color.red_text, "Report picture", btrpos);
                    }
                    menu.show();

                }

            }
        };

        private void reportPost(final BTR_GalleryPost post, String postKey)
        {
        }
    }

    /**
     * Converts a dp value to pixels with the screen's density and truncates toward zero, for
     * example 5dp at density 2.75 gives 13.75 and returns 13.
     */
    public static int getPix(int px, Context mContext)
    {
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, mContext.getResources().getDisplayMetrics());
        return pixels;
    }
}
