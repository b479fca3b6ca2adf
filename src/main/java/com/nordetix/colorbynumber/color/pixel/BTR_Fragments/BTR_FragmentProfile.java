/*
 * Shows the signed-in user's profile header with counts, and below it a two-page pager of the
 * user's own works and published pictures. initView wires up the tabs, navigation buttons and
 * app-bar fade, fills the header once, and then registers a BTR_Manager listener that refills the
 * header on each status change until onDestroyView removes it. The header reads everything from
 * BTR_Manager's current user and falls back to a sign-in prompt and zero counts when there is
 * none. Several handlers cast the host context to BTR_ColoringBookActivity, so the fragment
 * expects to be hosted there.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ColoringBookActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_NotificationActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfileFollowersFollowingActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfileSettingsActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_FragmentProfile extends Fragment {

    GalleryMyWorksPagerAdapter btradapter;
    ViewPager btrviewPager;
    ImageView btrbtn_back;
    private TabLayout btrmTabLayout;
    /**
     * The listener redraws from getView(). It is registered while the fragment has a view, and
     * removed in onDestroyView.
     */
    private final BTR_Manager.MyStatusListener btrmMyListener = user -> btrupdateProfileStatus(getView());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.btr_clrfrag_profile, container, false);
        initView(view);
        return view;
    }

    /**
     * The listener is registered last, so the header is drawn once from the current state before
     * any callback can redraw it.
     */
    private void initView(View v) {
        btrmTabLayout = v.findViewById(R.id.btrbook_myworks_tabs);
        btrviewPager = v.findViewById(R.id.btrvpBook_myworks);
        btrbtn_back=v.findViewById(R.id.btn_back);
        // The pager uses this fragment's child fragment manager.
        btradapter = new GalleryMyWorksPagerAdapter(getChildFragmentManager());
        btrviewPager.setAdapter(btradapter);
        // Tab titles come from the adapter's getPageTitle, so the tab order matches getItem.
        btrmTabLayout.setupWithViewPager(btrviewPager);
        v.findViewById(R.id.btrivSetting).setOnClickListener(v1 -> {
            Intent intent = new Intent(getContext(), BTR_ProfileSettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getContext().startActivity(intent);
        });
        v.findViewById(R.id.ivNotification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BTR_NotificationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getContext().startActivity(intent);
            }
        });
        AppBarLayout btram9AppBarLayout = (AppBarLayout) v.findViewById(R.id.book_myworks_appbar);
        // Fades the title in as the app bar collapses: f is the fraction of the scroll range used.
        // For example, an offset of -150 with a range of 300 gives alpha 0.5, an offset of 0 gives
        // 0, and full collapse gives 1.
        btram9AppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            float f = (((float) (-i)) / ((float) appBarLayout.getTotalScrollRange()));
            v.findViewById(R.id.btrtvTitle).setAlpha(Math.abs(f));
        });
        v.findViewById(R.id.ll_book_myworks_followers_btn).setOnClickListener(v1 -> {
            // Opens the list for the current user's id and user object. The two list buttons
            // differ only in the final argument: 0 here and 1 for following.
            BTR_ProfileFollowersFollowingActivity.show(getContext(), BTR_Manager.btrgetInstance().btrgetMyUID(), BTR_Manager.btrgetInstance().getMe(), 0);
            // The ad call needs the host context to be a BTR_ColoringBookActivity; otherwise the
            // cast throws.
            getActivity().runOnUiThread(() -> {
                GllobalItem.showInterstialAds((BTR_ColoringBookActivity) getContext());
            });
        });
        v.findViewById(R.id.ll_book_myworks_following_btn).setOnClickListener(v1 -> {
            BTR_ProfileFollowersFollowingActivity.show(getContext(), BTR_Manager.btrgetInstance().btrgetMyUID(), BTR_Manager.btrgetInstance().getMe(), 1);
            getActivity().runOnUiThread(() -> {
                GllobalItem.showInterstialAds((BTR_ColoringBookActivity) getContext());
            });
        });
        v.findViewById(R.id.iv_book_myworks_profile_pic).setOnClickListener(v1 -> {
            Intent intent = new Intent(getContext(), BTR_ProfileSettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getContext().startActivity(intent);
        });
        btrbtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
         /*profile update start*/
        btrupdateProfileStatus(v);
        BTR_Manager.btrgetInstance().btraddMyListener(btrmMyListener);
        /*profile update end*/
    }

    /**
     * Rebuilds the whole header from BTR_Manager.getMe(). When there is a user, it fills the name,
     * the description and four counts formatted by shortNumber; when there is none, it shows the
     * login text and zeros. Any exception is caught and printed, including the one thrown when the
     * listener passes a null view after the view is gone, so the header may be left partly
     * updated.
     */
    private void btrupdateProfileStatus(View v) {
        try {
            ImageView imgprofile = (ImageView) v.findViewById(R.id.iv_book_myworks_profile_pic);
            TextView txtintro = (TextView) v.findViewById(R.id.tv_book_myworks_user_description);
            // Resetting to the default first means a user without a picture, or no user at all,
            // shows the default image rather than an earlier picture.
            imgprofile.setImageResource(R.drawable.ic_defaultprofile);
            BTR_GalleryUser me = BTR_Manager.btrgetInstance().getMe();
            if (me != null) {
                if (me.getBtrsUserProfilePicture() != null) {
                    me.btrloadProfilePictureTo(imgprofile);
                }
                ((TextView) v.findViewById(R.id.tvLogin)).setVisibility(View.GONE);
                ((TextView) v.findViewById(R.id.tv_book_myworks_user_name)).setText(me.getBtrsUserDisplayName());
                ((TextView) v.findViewById(R.id.tv_book_myworks_published)).setText(BTR_UIHelpers.shortNumber(me.getBtruserPublishedCount()));
                ((TextView) v.findViewById(R.id.tv_book_myworks_followers)).setText(BTR_UIHelpers.shortNumber(me.getBtruserFollowerCount()));
                ((TextView) v.findViewById(R.id.tv_book_myworks_following)).setText(BTR_UIHelpers.shortNumber(me.getBtrlUserFollowingCount()));
                ((TextView) v.findViewById(R.id.tv_book_myworks_like_count)).setText(BTR_UIHelpers.shortNumber(me.getBtrlUserPublishedTotalLikes()));
                // A null or empty description hides the intro line instead of leaving a blank gap.
                if (me.getBtrsUserDescription() != null && me.getBtrsUserDescription().length() > 0) {
                    txtintro.setText(me.getBtrsUserDescription());
                    txtintro.setVisibility(View.VISIBLE);
                } else {
                    txtintro.setText(null);
                    txtintro.setVisibility(View.GONE);
                }
            } else {
                ((TextView) v.findViewById(R.id.tvLogin)).setOnClickListener(v2 -> {
                    // requireContext throws if the fragment is no longer attached when the login
                    // text is tapped.
                    BTR_Manager.btrgetInstance().btrshowSignInDialog(requireContext());
                });
                ((TextView) v.findViewById(R.id.tvLogin)).setVisibility(View.VISIBLE);
                ((TextView) v.findViewById(R.id.tv_book_myworks_user_name)).setText("");
                ((TextView) v.findViewById(R.id.tv_book_myworks_published)).setText("0");
                ((TextView) v.findViewById(R.id.tv_book_myworks_followers)).setText("0");
                ((TextView) v.findViewById(R.id.tv_book_myworks_following)).setText("0");
                ((TextView) v.findViewById(R.id.tv_book_myworks_like_count)).setText("0");
                txtintro.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This removal matches the registration in initView; without it, callbacks would keep
        // calling btrupdateProfileStatus with a null view.
        BTR_Manager.btrgetInstance().btrremoveMyListener(btrmMyListener);
    }

    public class GalleryMyWorksPagerAdapter extends FragmentPagerAdapter {

        public GalleryMyWorksPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public CharSequence getPageTitle(int i) {
            // Page 0 gets the number-pictures title; any other index gets the published title.
            if (i == 0) {
                return getString(R.string.myworks_number_pics_tab);
            } else {
                return getString(R.string.myworks_published_tab);
            }
        }

        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls this only when the child fragment manager has no fragment
            // for that index yet. Index 0 is the works list, and every other index is the
            // published list.
            if (i == 0) {
                return new IS_MyWorkFragment12();
            }
            return new BTR_FragmentPublished();
        }

        public int getCount() {
            // This count must stay in step with getPageTitle and getItem, which only tell index 0
            // apart from the rest.
            return 2;
        }
    }
}
