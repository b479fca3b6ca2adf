/*
 * Binds the user publish list screen, whose root view is itself a BTR_BookUserPostsListView. It
 * gives typed, non-null access to the follower and following buttons, app bar, banner, follow
 * button, count and profile texts, toolbar, back image, ad containers and two RelativeLayouts.
 * inflate builds the view tree and hands the root to bind. bind checks each id in a fixed order,
 * binds the nested loading view through BtrClrbookLoadingViewBinding.bind, and only then calls the
 * private constructor. The root appears twice, as rootView behind getRoot() and as the public
 * btrpostlistContent field.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookUserPostsListView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_FollowButton;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorToolbar;
import com.nordetix.colorbynumber.color.pixel.R;

/**
 * The root type is BTR_BookUserPostsListView rather than a plain layout, so getRoot() returns that
 * type and bind casts rootView to it.
 */
public final class BtrClrbookUserPublishListActivityBinding implements ViewBinding {
    @NonNull
    private final BTR_BookUserPostsListView rootView;

    @NonNull
    public final LinearLayout bookFollowersBtn;

    @NonNull
    public final LinearLayout bookFollowingBtn;

    @NonNull
    public final AppBarLayout bookUserPostsAppbar;

    @NonNull
    public final CollapsingToolbarLayout bookUserPostsBanner;

    @NonNull
    public final BTR_FollowButton bookUserPublishFollowBtn;

    @NonNull
    public final BTR_MuseoTextView bookUserPublishFollowers;

    @NonNull
    public final BTR_MuseoTextView bookUserPublishFollowing;

    @NonNull
    public final BTR_MuseoTextView bookUserPublishLikeCount;

    @NonNull
    public final ImageView bookUserPublishProfilePic;

    @NonNull
    public final BTR_MuseoTextView bookUserPublishPublished;

    @NonNull
    public final BTR_RecolorToolbar bookUserPublishToolbar;

    @NonNull
    public final BTR_MuseoTextView bookUserPublishUserDescription;

    @NonNull
    public final BTR_MuseoTextView bookUserPublishUserName;

    @NonNull
    public final ImageView btrback;

    /**
     * Holds a binding object for the included loading layout rather than a View. It is built in
     * bind from the view found under btrbook_loading_view.
     */
    @NonNull
    public final BtrClrbookLoadingViewBinding btrbookLoadingView;

    @NonNull
    public final LinearLayout btrllAdview;

    @NonNull
    public final NativeAdLayout btrnativeadcontainer;

    /**
     * The same object as rootView, stored under a second name. bind assigns it by cast, not by
     * lookup.
     */
    @NonNull
    public final BTR_BookUserPostsListView btrpostlistContent;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout top;

    /**
     * Private, and it receives the nested loading binding already built, so constructing an
     * instance never triggers further lookups.
     */
    private BtrClrbookUserPublishListActivityBinding(
            @NonNull BTR_BookUserPostsListView rootView,
            @NonNull LinearLayout bookFollowersBtn, @NonNull LinearLayout bookFollowingBtn,
            @NonNull AppBarLayout bookUserPostsAppbar,
            @NonNull CollapsingToolbarLayout bookUserPostsBanner,
            @NonNull BTR_FollowButton bookUserPublishFollowBtn,
            @NonNull BTR_MuseoTextView bookUserPublishFollowers,
            @NonNull BTR_MuseoTextView bookUserPublishFollowing,
            @NonNull BTR_MuseoTextView bookUserPublishLikeCount,
            @NonNull ImageView bookUserPublishProfilePic,
            @NonNull BTR_MuseoTextView bookUserPublishPublished,
            @NonNull BTR_RecolorToolbar bookUserPublishToolbar,
            @NonNull BTR_MuseoTextView bookUserPublishUserDescription,
            @NonNull BTR_MuseoTextView bookUserPublishUserName, @NonNull ImageView btrback,
            @NonNull BtrClrbookLoadingViewBinding btrbookLoadingView,
            @NonNull LinearLayout btrllAdview, @NonNull NativeAdLayout btrnativeadcontainer,
            @NonNull BTR_BookUserPostsListView btrpostlistContent,
            @NonNull RelativeLayout rlTop, @NonNull RelativeLayout top) {
        this.rootView = rootView;
        this.bookFollowersBtn = bookFollowersBtn;
        this.bookFollowingBtn = bookFollowingBtn;
        this.bookUserPostsAppbar = bookUserPostsAppbar;
        this.bookUserPostsBanner = bookUserPostsBanner;
        this.bookUserPublishFollowBtn = bookUserPublishFollowBtn;
        this.bookUserPublishFollowers = bookUserPublishFollowers;
        this.bookUserPublishFollowing = bookUserPublishFollowing;
        this.bookUserPublishLikeCount = bookUserPublishLikeCount;
        this.bookUserPublishProfilePic = bookUserPublishProfilePic;
        this.bookUserPublishPublished = bookUserPublishPublished;
        this.bookUserPublishToolbar = bookUserPublishToolbar;
        this.bookUserPublishUserDescription = bookUserPublishUserDescription;
        this.bookUserPublishUserName = bookUserPublishUserName;
        this.btrback = btrback;
        this.btrbookLoadingView = btrbookLoadingView;
        this.btrllAdview = btrllAdview;
        this.btrnativeadcontainer = btrnativeadcontainer;
        this.btrpostlistContent = btrpostlistContent;
        this.rlTop = rlTop;
        this.top = top;
    }

    @Override
    @NonNull
    public BTR_BookUserPostsListView getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookUserPublishListActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params; the caller attaches getRoot()
        // where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookUserPublishListActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout's own root. With true it
        // would return parent, and the cast to BTR_BookUserPostsListView in bind would fail or
        // bind the wrong tree.
        View root = inflater.inflate(R.layout.btr_clrbook_user_publish_list_activity, parent, false);
        if (attachToParent) {
            // Added only when attachToParent is true, and that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookUserPublishListActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception.
        int id;
        missingId: {
            // Ids are checked in order from book_followers_btn down to top, and the first absent
            // one is reported. For example, if btrback and rlTop are both missing, the exception
            // names btrback and rlTop is never checked.
            id = R.id.book_followers_btn;
            LinearLayout bookFollowersBtn = rootView.findViewById(id);
            if (bookFollowersBtn == null) {
                break missingId;
            }

            id = R.id.book_following_btn;
            LinearLayout bookFollowingBtn = rootView.findViewById(id);
            if (bookFollowingBtn == null) {
                break missingId;
            }

            id = R.id.book_user_posts_appbar;
            AppBarLayout bookUserPostsAppbar = rootView.findViewById(id);
            if (bookUserPostsAppbar == null) {
                break missingId;
            }

            id = R.id.book_user_posts_banner;
            CollapsingToolbarLayout bookUserPostsBanner = rootView.findViewById(id);
            if (bookUserPostsBanner == null) {
                break missingId;
            }

            id = R.id.book_user_publish_follow_btn;
            BTR_FollowButton bookUserPublishFollowBtn = rootView.findViewById(id);
            if (bookUserPublishFollowBtn == null) {
                break missingId;
            }

            id = R.id.book_user_publish_followers;
            BTR_MuseoTextView bookUserPublishFollowers = rootView.findViewById(id);
            if (bookUserPublishFollowers == null) {
                break missingId;
            }

            id = R.id.book_user_publish_following;
            BTR_MuseoTextView bookUserPublishFollowing = rootView.findViewById(id);
            if (bookUserPublishFollowing == null) {
                break missingId;
            }

            id = R.id.book_user_publish_like_count;
            BTR_MuseoTextView bookUserPublishLikeCount = rootView.findViewById(id);
            if (bookUserPublishLikeCount == null) {
                break missingId;
            }

            id = R.id.book_user_publish_profile_pic;
            ImageView bookUserPublishProfilePic = rootView.findViewById(id);
            if (bookUserPublishProfilePic == null) {
                break missingId;
            }

            id = R.id.book_user_publish_published;
            BTR_MuseoTextView bookUserPublishPublished = rootView.findViewById(id);
            if (bookUserPublishPublished == null) {
                break missingId;
            }

            id = R.id.book_user_publish_toolbar;
            BTR_RecolorToolbar bookUserPublishToolbar = rootView.findViewById(id);
            if (bookUserPublishToolbar == null) {
                break missingId;
            }

            id = R.id.book_user_publish_user_description;
            BTR_MuseoTextView bookUserPublishUserDescription = rootView.findViewById(id);
            if (bookUserPublishUserDescription == null) {
                break missingId;
            }

            id = R.id.book_user_publish_user_name;
            BTR_MuseoTextView bookUserPublishUserName = rootView.findViewById(id);
            if (bookUserPublishUserName == null) {
                break missingId;
            }

            id = R.id.btrback;
            ImageView btrback = rootView.findViewById(id);
            if (btrback == null) {
                break missingId;
            }

            id = R.id.btrbook_loading_view;
            // Only the presence of the include's root view is checked here. Turning it into a
            // binding is left to the nested bind call that follows.
            View btrbookLoadingView = rootView.findViewById(id);
            if (btrbookLoadingView == null) {
                break missingId;
            }
            // Runs before btrllAdview and the later ids are checked. Any exception thrown by the
            // nested bind leaves this method before those lookups and is not the missing-id
            // message built below.
            BtrClrbookLoadingViewBinding binding_btrbookLoadingView = BtrClrbookLoadingViewBinding.bind(btrbookLoadingView);

            id = R.id.btrllAdview;
            LinearLayout btrllAdview = rootView.findViewById(id);
            if (btrllAdview == null) {
                break missingId;
            }

            id = R.id.btrnativeadcontainer;
            NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
            if (btrnativeadcontainer == null) {
                break missingId;
            }

            // The root itself becomes this field by cast, so this step cannot break out of the
            // block. A root of another type throws ClassCastException here instead.
            BTR_BookUserPostsListView btrpostlistContent = (BTR_BookUserPostsListView) rootView;

            id = R.id.rlTop;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            // top is the last id checked. Reaching the return below means all nineteen lookups and
            // the nested bind succeeded.
            id = R.id.top;
            RelativeLayout top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            // Casts rootView again for the private root field, passing the same object that
            // btrpostlistContent already holds.
            return new BtrClrbookUserPublishListActivityBinding((BTR_BookUserPostsListView) rootView,
                    bookFollowersBtn, bookFollowingBtn, bookUserPostsAppbar, bookUserPostsBanner,
                    bookUserPublishFollowBtn, bookUserPublishFollowers, bookUserPublishFollowing,
                    bookUserPublishLikeCount, bookUserPublishProfilePic, bookUserPublishPublished,
                    bookUserPublishToolbar, bookUserPublishUserDescription,
                    bookUserPublishUserName, btrback, binding_btrbookLoadingView, btrllAdview,
                    btrnativeadcontainer, btrpostlistContent, rlTop, top);
        }
        // Reached only through a break, with id holding the last assigned id, which is the one
        // that failed. getResourceName gives it as package:id/entry, for example ending in
        // id/rlTop.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException keeps failures consistent with the @NonNull fields. A layout
        // missing any required id fails here when it is bound, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
