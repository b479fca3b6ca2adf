/*
 * Shows a tab layout over a two-page pager, plus a search bar that switches between a closed bar
 * and an open edit field with a results view. Tapping the edit field or the closed bar calls
 * btrsetEditTextFocus(true), which shows the results view and focuses the field; the focus
 * listener then shows the keyboard. The cancel control reverses these steps. Every text change
 * passes the current query to the results view, but only while that view is visible. onCreateView
 * always leaves the search in its closed state.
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

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookFollowingFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookPostListFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookSearchUsersView;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class BTR_StoryFragment extends Fragment {

    public static String btrsTAG = "GalleryView";

    private TabLayout btrtvTabLayout;

    LinearLayout btrllBook_search_open, btrllBook_search_closed;
    EditText btret;
    CoordinatorLayout btrclBook_main_page;

    /**
     * Results view; it is shown only in search mode and is queried by btrsearchUsers.
     */
    private BTR_BookSearchUsersView btrbuSearchView;

    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable  ViewGroup container,@Nullable  Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.btr_clrfrag_story, container, false);

        btrllBook_search_closed = (LinearLayout) rootView.findViewById(R.id.btrbook_search_closed);
        btrllBook_search_open = (LinearLayout) rootView.findViewById(R.id.btrbook_search_open);
        btrbuSearchView = (BTR_BookSearchUsersView) rootView.findViewById(R.id.btrbook_search_view);
        btrclBook_main_page = (CoordinatorLayout) rootView.findViewById(R.id.btrbook_main_page);
        btret = (EditText) rootView.findViewById(R.id.btrbook_search_edit);


        // Setup runs only while btrtvTabLayout is null, which is every onCreateView after the
        // previous view was destroyed.
        if (btrtvTabLayout == null) {
            btrtvTabLayout = (TabLayout) rootView.findViewById(R.id.book_main_tabs);
            btrtvTabLayout.setTabMode(TabLayout.MODE_FIXED);
            btrtvTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            OverScrollDecoratorHelper.setUpOverScroll(btrtvTabLayout);

            ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.vp_gallery_main);
            // With only two pages, a limit of 3 keeps both page fragments alive once they are
            // created.
            viewPager.setOffscreenPageLimit(3);
            // The child fragment manager ties the page fragments to this fragment's lifecycle.
            viewPager.setAdapter(new GalleryPagerAdapter(getChildFragmentManager()));
            // The tab labels come from GalleryPagerAdapter.getPageTitle.
            btrtvTabLayout.setupWithViewPager(viewPager);

            btret.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btrsetEditTextFocus(true);
                }
            });

            rootView.findViewById(R.id.btrbook_search_closed).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btrsetEditTextFocus(true);
                }
            });

            rootView.findViewById(R.id.book_search_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btrsetEditTextFocus(false);
                }
            });

            btret.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Ignores focus changes from any view other than the search field.
                    if (v != btret) {
                        return;
                    }

                    if (hasFocus) {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(btret, InputMethodManager.SHOW_FORCED);
                    } else {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Uses the field's window token, so the keyboard closes whenever the field
                        // loses focus, including when btrsetEditTextFocus(false) clears its focus.
                        imm.hideSoftInputFromWindow(btret.getWindowToken(), 0);
                    }
                }
            });

            btret.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every change, including deletions, with no delay between keystrokes.
                    btrsearchUsers();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        // Puts every new view into the closed search state.
        btrsetEditTextFocus(false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        btrtvTabLayout = null;
    }

    /**
     * Turning off focusability and the cursor keeps the field from taking focus or showing a caret
     * while search is closed. Opening clears the main page's focus before requesting focus on the
     * field. Closing clears the field's focus first, so the focus listener hides the keyboard, and
     * then moves focus to the main page.
     */
    private void btrsetEditTextFocus(boolean isFocus) {
        btret.setCursorVisible(isFocus);
        btret.setFocusable(isFocus);
        btret.setFocusableInTouchMode(isFocus);

        if (isFocus) {
            btrllBook_search_closed.setVisibility(View.GONE);
            btrllBook_search_open.setVisibility(View.VISIBLE);
            btrbuSearchView.setVisibility(View.VISIBLE);
            btrclBook_main_page.clearFocus();
            btret.requestFocus();
        } else {
            btret.clearFocus();
            btrclBook_main_page.requestFocus();
            btrllBook_search_closed.setVisibility(View.VISIBLE);
            btrllBook_search_open.setVisibility(View.GONE);
            btrbuSearchView.setVisibility(View.GONE);
        }
    }

    /**
     * search使用者
     */
    private void btrsearchUsers() {
        // Searches with the field's full current text, but only while the results view is visible.
        if (btrbuSearchView != null && btrbuSearchView.getVisibility() == View.VISIBLE) {
            btrbuSearchView.search(btret.getText().toString());
        }
    }

    /**
     * The titles list sets getCount, so the pager has two pages. The titles are read through the
     * outer fragment's getResources(), so the adapter must be built while that fragment is
     * attached.
     */
    public class GalleryPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<String> titles = new ArrayList<>();

        public GalleryPagerAdapter(FragmentManager fm) {
            super(fm);

            titles.add(getResources().getString(R.string.hilights_today));
            titles.add(getResources().getString(R.string.tab_following));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new page fragment; FragmentPagerAdapter calls this only for pages
            // its fragment manager does not already hold.
            if (position == 0) {
                return new BTR_BookPostListFragment();
            }

            if (position == 1) {
                return new BTR_BookFollowingFragment();
            }

            // Positions past 1 get null, and getCount keeps the pager from asking for them.
            return null;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every page as changed whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }
}
