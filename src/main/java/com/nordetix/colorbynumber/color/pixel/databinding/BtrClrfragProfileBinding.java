/*
 * Holds typed references to the views of the btr_clrfrag_profile layout: an app bar, a collapsing
 * banner, tabs, a view pager, image buttons, two clickable LinearLayouts, and several text fields.
 * inflate builds the tree and passes its root to bind. bind looks up all eighteen children in a
 * fixed order and calls the private constructor only after every lookup returns a view, so no
 * field of a built binding is null. getRoot returns the RelativeLayout that everything was found
 * under. A missing child makes bind throw a NullPointerException that names the first absent id.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragProfileBinding implements ViewBinding {
    /**
     * This field holds the view passed to bind, cast to RelativeLayout, and every child field
     * below was found beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout bookMyworksAppbar;

    @NonNull
    public final CollapsingToolbarLayout bookMyworksBanner;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TabLayout btrbookMyworksTabs;

    @NonNull
    public final ImageView btrivSetting;

    @NonNull
    public final TextView btrtvTitle;

    @NonNull
    public final ViewPager btrvpBookMyworks;

    @NonNull
    public final ImageView ivBookMyworksProfilePic;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final LinearLayout llBookMyworksFollowersBtn;

    @NonNull
    public final LinearLayout llBookMyworksFollowingBtn;

    /**
     * Six fields use the BTR_MuseoTextView type, so the layout must declare these ids with that
     * class, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BTR_MuseoTextView tvBookMyworksFollowers;

    @NonNull
    public final BTR_MuseoTextView tvBookMyworksFollowing;

    @NonNull
    public final BTR_MuseoTextView tvBookMyworksLikeCount;

    @NonNull
    public final BTR_MuseoTextView tvBookMyworksPublished;

    @NonNull
    public final BTR_MuseoTextView tvBookMyworksUserDescription;

    @NonNull
    public final BTR_MuseoTextView tvBookMyworksUserName;

    /**
     * This field is declared as a plain TextView, unlike the BTR_MuseoTextView fields, so any
     * TextView subclass in the layout satisfies it.
     */
    @NonNull
    public final TextView tvLogin;

    /**
     * The constructor is private, so bind is the only way an instance is built, and it passes the
     * found views in the same order as the fields are declared.
     */
    private BtrClrfragProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout bookMyworksAppbar,
            @NonNull CollapsingToolbarLayout bookMyworksBanner, @NonNull ImageView btnBack,
            @NonNull TabLayout btrbookMyworksTabs, @NonNull ImageView btrivSetting,
            @NonNull TextView btrtvTitle, @NonNull ViewPager btrvpBookMyworks,
            @NonNull ImageView ivBookMyworksProfilePic, @NonNull ImageView ivNotification,
            @NonNull LinearLayout llBookMyworksFollowersBtn,
            @NonNull LinearLayout llBookMyworksFollowingBtn,
            @NonNull BTR_MuseoTextView tvBookMyworksFollowers,
            @NonNull BTR_MuseoTextView tvBookMyworksFollowing,
            @NonNull BTR_MuseoTextView tvBookMyworksLikeCount,
            @NonNull BTR_MuseoTextView tvBookMyworksPublished,
            @NonNull BTR_MuseoTextView tvBookMyworksUserDescription,
            @NonNull BTR_MuseoTextView tvBookMyworksUserName, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.bookMyworksAppbar = bookMyworksAppbar;
        this.bookMyworksBanner = bookMyworksBanner;
        this.btnBack = btnBack;
        this.btrbookMyworksTabs = btrbookMyworksTabs;
        this.btrivSetting = btrivSetting;
        this.btrtvTitle = btrtvTitle;
        this.btrvpBookMyworks = btrvpBookMyworks;
        this.ivBookMyworksProfilePic = ivBookMyworksProfilePic;
        this.ivNotification = ivNotification;
        this.llBookMyworksFollowersBtn = llBookMyworksFollowersBtn;
        this.llBookMyworksFollowingBtn = llBookMyworksFollowingBtn;
        this.tvBookMyworksFollowers = tvBookMyworksFollowers;
        this.tvBookMyworksFollowing = tvBookMyworksFollowing;
        this.tvBookMyworksLikeCount = tvBookMyworksLikeCount;
        this.tvBookMyworksPublished = tvBookMyworksPublished;
        this.tvBookMyworksUserDescription = tvBookMyworksUserDescription;
        this.tvBookMyworksUserName = tvBookMyworksUserName;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrfragProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrfragProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root, not the parent, is returned and bound;
        // a non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.btr_clrfrag_profile, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrfragProfileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first null, so the order decides which id
            // the error names: if both btn_back and tvLogin are absent, the message reports
            // btn_back.
            id = R.id.book_myworks_appbar;
            AppBarLayout bookMyworksAppbar = rootView.findViewById(id);
            if (bookMyworksAppbar == null) {
                break missingId;
            }

            id = R.id.book_myworks_banner;
            CollapsingToolbarLayout bookMyworksBanner = rootView.findViewById(id);
            if (bookMyworksBanner == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btrbook_myworks_tabs;
            TabLayout btrbookMyworksTabs = rootView.findViewById(id);
            if (btrbookMyworksTabs == null) {
                break missingId;
            }

            id = R.id.btrivSetting;
            ImageView btrivSetting = rootView.findViewById(id);
            if (btrivSetting == null) {
                break missingId;
            }

            id = R.id.btrtvTitle;
            TextView btrtvTitle = rootView.findViewById(id);
            if (btrtvTitle == null) {
                break missingId;
            }

            id = R.id.btrvpBook_myworks;
            ViewPager btrvpBookMyworks = rootView.findViewById(id);
            if (btrvpBookMyworks == null) {
                break missingId;
            }

            id = R.id.iv_book_myworks_profile_pic;
            ImageView ivBookMyworksProfilePic = rootView.findViewById(id);
            if (ivBookMyworksProfilePic == null) {
                break missingId;
            }

            id = R.id.ivNotification;
            ImageView ivNotification = rootView.findViewById(id);
            if (ivNotification == null) {
                break missingId;
            }

            // The followers and following entries are found as LinearLayout containers, separate
            // from the counter text views looked up after them.
            id = R.id.ll_book_myworks_followers_btn;
            LinearLayout llBookMyworksFollowersBtn = rootView.findViewById(id);
            if (llBookMyworksFollowersBtn == null) {
                break missingId;
            }

            id = R.id.ll_book_myworks_following_btn;
            LinearLayout llBookMyworksFollowingBtn = rootView.findViewById(id);
            if (llBookMyworksFollowingBtn == null) {
                break missingId;
            }

            // id is set before each search, which keeps the id used in the error message in step
            // with the view that failed.
            id = R.id.tv_book_myworks_followers;
            BTR_MuseoTextView tvBookMyworksFollowers = rootView.findViewById(id);
            if (tvBookMyworksFollowers == null) {
                break missingId;
            }

            id = R.id.tv_book_myworks_following;
            BTR_MuseoTextView tvBookMyworksFollowing = rootView.findViewById(id);
            if (tvBookMyworksFollowing == null) {
                break missingId;
            }

            id = R.id.tv_book_myworks_like_count;
            BTR_MuseoTextView tvBookMyworksLikeCount = rootView.findViewById(id);
            if (tvBookMyworksLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_book_myworks_published;
            BTR_MuseoTextView tvBookMyworksPublished = rootView.findViewById(id);
            if (tvBookMyworksPublished == null) {
                break missingId;
            }

            id = R.id.tv_book_myworks_user_description;
            BTR_MuseoTextView tvBookMyworksUserDescription = rootView.findViewById(id);
            if (tvBookMyworksUserDescription == null) {
                break missingId;
            }

            id = R.id.tv_book_myworks_user_name;
            BTR_MuseoTextView tvBookMyworksUserName = rootView.findViewById(id);
            if (tvBookMyworksUserName == null) {
                break missingId;
            }

            // This is the last required view, so reaching the return below means all eighteen
            // lookups found a view.
            id = R.id.tvLogin;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // RelativeLayout, even when every child was found.
            return new BtrClrfragProfileBinding((RelativeLayout) rootView, bookMyworksAppbar,
                    bookMyworksBanner, btnBack, btrbookMyworksTabs, btrivSetting, btrtvTitle,
                    btrvpBookMyworks, ivBookMyworksProfilePic, ivNotification,
                    llBookMyworksFollowersBtn, llBookMyworksFollowingBtn, tvBookMyworksFollowers,
                    tvBookMyworksFollowing, tvBookMyworksLikeCount, tvBookMyworksPublished,
                    tvBookMyworksUserDescription, tvBookMyworksUserName, tvLogin);
        }
        // Reached only through a break, so id is the first id whose lookup returned null, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
