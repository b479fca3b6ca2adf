/*
 * Hosts the book screen: a toolbar, three tabs driven by a ViewPager, and a search box that swaps
 * the main page for a user search list. Setup runs each time the view becomes visible, through
 * onVisibilityChanged into initView. The tab, pager and listener wiring happens only on the first
 * such pass, guarded by btrsTabLayout being null. The toolbar setup and the reset of the search
 * box to unfocused run on every pass. btrsetEditTextFocus is the single switch between the closed
 * and open search states, and btrsearchUsers forwards typed text to btrsSearchView only while the
 * search list is shown.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ColoringBookActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookDiscoverFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookFollowingFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookPostListFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class BTR_BookView extends FrameLayout {

    public static String btrsTAG = "GalleryView";
    private TabLayout btrsTabLayout;

    /**
     * Looked up once inside the first initView pass and null before it, which is why
     * btrsearchUsers checks it before use.
     */
    private BTR_BookSearchUsersView btrsSearchView;

    public BTR_BookView(@NonNull Context context) {
        super(context);
    }

    public BTR_BookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BTR_BookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Also fires when an ancestor's visibility changes (changedView says which), so initView can
     * run many times; its null check on btrsTabLayout keeps the one-time wiring from repeating.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.VISIBLE) {
            initView();
        } else {
            // Only logs; nothing wired up in initView is removed here.
            btruninitView();
        }
    }

    private void initView() {
        Log.d(btrsTAG, "initView");
        // In the layout preview it returns before the activity cast and any lookups, so no
        // toolbar, pager or listener setup happens there.
        if (isInEditMode())
            return;

        final Toolbar toolbar = findViewById(R.id.book_main_toolbar);
        // The cast means this view must live inside a BTR_ColoringBookActivity; any other context
        // throws ClassCastException here and again when building the pager adapter.
        BTR_UIHelpers.btrsetupToolbar(toolbar, (BTR_ColoringBookActivity) getContext());

        // First visible pass only; later passes skip straight to resetting the search focus at the
        // end of the method.
        if (btrsTabLayout == null) {
            btrsTabLayout = findViewById(R.id.book_main_tabs);

            btrsTabLayout.setTabMode(TabLayout.MODE_FIXED);
            btrsTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            OverScrollDecoratorHelper.setUpOverScroll(btrsTabLayout);

            final ViewPager viewPager = findViewById(R.id.vp_gallery_main);
            // A limit of 3 keeps up to three pages on each side alive, so with three tabs every
            // page stays created once visited.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setAdapter(new GalleryPagerAdapter(((BTR_ColoringBookActivity) getContext()).getSupportFragmentManager()));
            // setupWithViewPager builds the tabs from the adapter's getPageTitle, so the tab order
            // is the order of titles in GalleryPagerAdapter.
            btrsTabLayout.setupWithViewPager(viewPager);

            btrsSearchView = findViewById(R.id.btrbook_search_view);
            EditText btrsSearchEdit = findViewById(R.id.btrbook_search_edit);
            // btrsetEditTextFocus(false) leaves the box non-focusable, so a tap is routed here to
            // make it focusable and open search.
            btrsSearchEdit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    btrsetEditTextFocus(true);
                }
            });

            // The closed search bar opens search the same way as tapping the box.
            findViewById(R.id.btrbook_search_closed).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    btrsetEditTextFocus(true);
                }
            });

            // Cancel closes search, which drops focus and so hides the keyboard through the focus
            // listener below.
            findViewById(R.id.book_search_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    btrsetEditTextFocus(false);
                }
            });

            // The keyboard follows focus: it is shown with SHOW_FORCED when the box gains focus
            // and hidden when it loses it; callbacks for any other view are ignored.
            btrsSearchEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    final EditText editText = ((EditText)findViewById(R.id.btrbook_search_edit));
                    if (v != editText) {
                        return;
                    }
                    if (hasFocus) {
                        InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                        mgr.showSoftInput(editText, InputMethodManager.SHOW_FORCED);

                    } else {
                        InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                }
            });

            // Every text change triggers a search; btrsearchUsers drops it unless the search list
            // is visible.
            btrsSearchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    btrsearchUsers();
                }

                @Override
                public void afterTextChanged(Editable s) {    }
            });
        }

        // unfocus the search edit text
        btrsetEditTextFocus(false);
    }

    private void btruninitView() {
        Log.d(btrsTAG, "uninitView");
    }

    /**
     * Focusability, cursor and the visible search bar all follow isFocused. On open the box is
     * made focusable before requestFocus, since a non-focusable view cannot take focus, and the
     * main page gives up focus first. On close the box clears focus before the main page takes it,
     * which fires the focus listener that hides the keyboard.
     */
    private void btrsetEditTextFocus(boolean isFocused) {
        EditText btrsSearchEdit = findViewById(R.id.btrbook_search_edit);

        btrsSearchEdit.setCursorVisible(isFocused);
        btrsSearchEdit.setFocusable(isFocused);
        btrsSearchEdit.setFocusableInTouchMode(isFocused);

        if (isFocused) {
            findViewById(R.id.btrbook_search_closed).setVisibility(View.GONE);
            findViewById(R.id.btrbook_search_open).setVisibility(View.VISIBLE);
            // show search list
            findViewById(R.id.btrbook_search_view).setVisibility(View.VISIBLE);
            findViewById(R.id.btrbook_main_page).clearFocus();
            btrsSearchEdit.requestFocus();

        } else {
            btrsSearchEdit.clearFocus();
            findViewById(R.id.btrbook_main_page).requestFocus();
            findViewById(R.id.btrbook_search_closed).setVisibility(View.VISIBLE);
            findViewById(R.id.btrbook_search_open).setVisibility(View.GONE);
            // hide search list
            findViewById(R.id.btrbook_search_view).setVisibility(View.GONE);
        }
    }

    /**
     * Runs once per text change; typing "ab" while the list is shown calls search with "a" and
     * then "ab". While the list is hidden the text is not sent.
     */
    private void btrsearchUsers() {
        if (btrsSearchView != null && btrsSearchView.getVisibility() == View.VISIBLE) {
            EditText btrsSearchEdit = findViewById(R.id.btrbook_search_edit);
            btrsSearchView.search(btrsSearchEdit.getText().toString());
        }
    }

    /**
     * Supplies the three tab pages; the size of titles fixes getCount at 3, and getItem must match
     * its order.
     */
    public class GalleryPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<String> titles = new ArrayList<>();	// titles of the tab

        /********************************** CONSTRUCTOR **********************************/
        public GalleryPagerAdapter(FragmentManager fm) {
            super(fm);
            // Position 0 is highlights, 1 discover, 2 following, matching the branches in getItem.
            titles.add(getResources().getString(R.string.hilights_today));
            titles.add(getResources().getString(R.string.tab_discover));
            titles.add(getResources().getString(R.string.tab_following));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * FragmentPagerAdapter calls this only when it has no fragment for the position yet, so
         * each page fragment is created on first need.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new BTR_BookPostListFragment();
            } else if(position == 1) {
                return new BTR_BookDiscoverFragment();
            } else if (position == 2) {
                return new BTR_BookFollowingFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        /**
         * POSITION_NONE makes the ViewPager drop and re-add every page on notifyDataSetChanged
         * instead of keeping them where they are.
         */
        @Override
        public int getItemPosition(Object object){
            return POSITION_NONE;
        }
    }
}
