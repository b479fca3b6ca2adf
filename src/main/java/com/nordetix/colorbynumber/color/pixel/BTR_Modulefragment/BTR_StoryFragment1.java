/*
 * Shows a three-tab pager of child fragments beneath a search bar that switches between a
 * collapsed bar and an open text field with a user search view. onCreateView looks up the views.
 * While the tab layout field is null it also attaches the pager adapter and installs the click,
 * focus and text listeners, and onDestroyView nulls that field so the next view is wired again.
 * btrsetEditTextFocus is the one switch between the two search states, and it moves focus so the
 * focus listener shows or hides the keyboard. Text changes reach the search view through
 * btrsearchUsers, which acts only while that view is visible.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Modulefragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookDiscoverFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookFollowingFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookPostListFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookSearchUsersView;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class BTR_StoryFragment1 extends Fragment {
    public static String btrsTAG = "GalleryView";
    CoordinatorLayout btrbook_main_page;
    private BTR_BookSearchUsersView btrbuSearchView;
    EditText btret;
    /**
     * The collapsed and open search bars are kept in opposite visibility by btrsetEditTextFocus.
     */
    LinearLayout btrllBook_search_closed, btrllBook_search_open;
    private com.google.android.material.tabs.TabLayout btrtvTabLayout;

    /**
     * Finds the views, wires the tabs and search box of each new view, then starts with the
     * search bar collapsed.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View btrinflate  = inflater.inflate( R.layout.btr_clrfrag_story1, container, false);
        this.btrllBook_search_closed = (LinearLayout) btrinflate.findViewById(R.id.btrbook_search_closed);
        this.btrllBook_search_open = (LinearLayout) btrinflate.findViewById(R.id.btrbook_search_open);
        this.btrbuSearchView = (BTR_BookSearchUsersView) btrinflate.findViewById(R.id.btrbook_search_view);
        this.btrbook_main_page = (CoordinatorLayout) btrinflate.findViewById(R.id.btrbook_main_page);
        btret = (EditText) btrinflate.findViewById(R.id.btrbook_search_edit);
        // This early hide is overridden by the btrsetEditTextFocus(false) call just before
        // returning, which shows the collapsed bar again.
        this.btrllBook_search_closed.setVisibility(View.GONE);
        // The setup block runs while the tab layout field is null, which is on each view creation:
        // onDestroyView clears it.
        if (this.btrtvTabLayout == null) {
            this.btrtvTabLayout = (com.google.android.material.tabs.TabLayout) btrinflate.findViewById(R.id.book_main_tabs);
            this.btrtvTabLayout.setTabMode(TabLayout.MODE_FIXED);
            this.btrtvTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            OverScrollDecoratorHelper.setUpOverScroll(this.btrtvTabLayout);
            ViewPager viewPager = (ViewPager) btrinflate.findViewById(R.id.vp_gallery_main);
            // A limit of 3 covers every page the adapter offers, so all three tab fragments stay
            // alive while the user switches tabs.
            viewPager.setOffscreenPageLimit(3);
            // The child fragment manager is used because the page fragments are nested inside this
            // fragment and must follow its lifecycle.
            viewPager.setAdapter(new GalleryPagerAdapter(getChildFragmentManager()));
            // Tab labels come from the adapter's getPageTitle, so tab order follows the titles
            // list.
            this.btrtvTabLayout.setupWithViewPager(viewPager);
            // Tapping the field or the collapsed bar opens the search, and the cancel button below
            // collapses it.
            this.btret.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BTR_StoryFragment1.this.btrsetEditTextFocus(true);
                }
            });
            btrinflate.findViewById(R.id.btrbook_search_closed).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BTR_StoryFragment1.this.btrsetEditTextFocus(true);
                }
            });
            btrinflate.findViewById(R.id.book_search_cancel).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BTR_StoryFragment1.this.btrsetEditTextFocus(false);
                }
            });
            // Focus drives the keyboard: gaining it shows the soft input and losing it hides it,
            // so btrsetEditTextFocus only has to move focus.
            this.btret.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean z) {
                    if (view == BTR_StoryFragment1.this.btret) {
                        if (z) {
                            ((InputMethodManager) BTR_StoryFragment1.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(BTR_StoryFragment1.this.btret, 2);
                        } else {
                            ((InputMethodManager) BTR_StoryFragment1.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(BTR_StoryFragment1.this.btret.getWindowToken(), 0);
                        }
                    }
                }
            });
            this.btret.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void afterTextChanged(Editable editable) {
                }

                // Runs on every edit; for example, typing "an" searches for "a" and then for "an",
                // because btrsearchUsers reads the field's current text.
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    BTR_StoryFragment1.this.btrsearchUsers();
                }
            });
        }
        // Each new view starts collapsed, whatever state an earlier view was in.
        btrsetEditTextFocus(false);
        return btrinflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the field lets the next onCreateView pass the setup check; without it the new
        // tabs, pager and search field would be left unwired.
        this.btrtvTabLayout = null;
    }

    /**
     * Focusability follows the state so the field cannot take focus while the collapsed bar shows.
     * When opening, the main page gives up focus before the field requests it. When closing, the
     * field loses focus first, which makes the focus listener hide the keyboard, and then the main
     * page takes focus.
     */
    private void btrsetEditTextFocus(boolean z) {
        this.btret.setCursorVisible(z);
        this.btret.setFocusable(z);
        this.btret.setFocusableInTouchMode(z);
        if (z) {
            this.btrllBook_search_closed.setVisibility(View.GONE);
            this.btrllBook_search_open.setVisibility(View.VISIBLE);
            this.btrbuSearchView.setVisibility(View.VISIBLE);
            this.btrbook_main_page.clearFocus();
            this.btret.requestFocus();
            return;
        }
        this.btret.clearFocus();
        this.btrbook_main_page.requestFocus();
        this.btrllBook_search_closed.setVisibility(View.VISIBLE);
        this.btrllBook_search_open.setVisibility(View.GONE);
        this.btrbuSearchView.setVisibility(View.GONE);


    }

    /**
     * Does nothing while the search view is missing or hidden, so edits made in the collapsed
     * state start no search.
     */
    private void btrsearchUsers() {
        if (this.btrbuSearchView != null && this.btrbuSearchView.getVisibility() == View.VISIBLE) {
            this.btrbuSearchView.search(this.btret.getText().toString());
        }
    }


    /**
     * Supplies three pages whose titles are read from string resources once, in the constructor.
     * getCount follows the titles list, so a new page needs both a title and a matching getItem
     * case.
     */
    public class GalleryPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<String> titles = new ArrayList<>();

        public GalleryPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.titles.add(BTR_StoryFragment1.this.getResources().getString(R.string.tab_following));
            this.titles.add(BTR_StoryFragment1.this.getResources().getString(R.string.hilights_today));
            this.titles.add(BTR_StoryFragment1.this.getResources().getString(R.string.tab_discover));
        }


        public CharSequence getPageTitle(int i) {
            return this.titles.get(i);
        }

        // POSITION_NONE: pages are recreated whenever the data set changes
        public int getItemPosition(Object obj) {
            return -2;
        }

        /**
         * Positions match the title order: 0 following, 1 today's highlights, 2 discover. Each
         * call creates a new fragment, and any other position yields null.
         */
        public Fragment getItem(int i) {
            if (i == 0) {
                return new BTR_BookFollowingFragment();
            }
            if (i == 1) {
                return new BTR_BookPostListFragment();
            }
            if (i == 2) {
                return new BTR_BookDiscoverFragment();
            }
            return null;
        }

        public int getCount() {
            return this.titles.size();
        }
    }

}
