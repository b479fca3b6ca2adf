/*
 * Binds the views of the btr_clrfrag_story1 layout: a tab layout, a toolbar, open and closed
 * search panes, a search field and cancel button, a result list, an empty-results panel, a search
 * view, a view pager, and an included loading view. inflate builds the tree and defers to bind,
 * which resolves each id in turn. For the loading view, bind hands the found subtree to
 * BtrClrbookLoadingViewBinding.bind, so callers get a nested binding for it. Only when all twelve
 * lookups succeed does bind call the private constructor; otherwise it throws, naming the first
 * absent id.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookSearchUsersView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoButton;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTabLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragStory1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BTR_MuseoTabLayout bookMainTabs;

    @NonNull
    public final Toolbar bookMainToolbar;

    @NonNull
    public final LinearLayout bookNoSearchResults;

    @NonNull
    public final BTR_MuseoButton bookSearchCancel;

    @NonNull
    public final RecyclerView bookSearchResults;

    /**
     * This is the nested binding built from the subtree with this id, and the loading view's own
     * children are reached through it.
     */
    @NonNull
    public final BtrClrbookLoadingViewBinding btrbookLoadingView;

    /**
     * This is a CoordinatorLayout child found inside the root; the root itself is a
     * RelativeLayout.
     */
    @NonNull
    public final CoordinatorLayout btrbookMainPage;

    @NonNull
    public final LinearLayout btrbookSearchClosed;

    @NonNull
    public final EditText btrbookSearchEdit;

    @NonNull
    public final LinearLayout btrbookSearchOpen;

    @NonNull
    public final BTR_BookSearchUsersView btrbookSearchView;

    @NonNull
    public final ViewPager vpGalleryMain;

    /**
     * Only bind calls this, so each argument has already been found non-null, and the root has
     * passed the RelativeLayout cast.
     */
    private BtrClrfragStory1Binding(@NonNull RelativeLayout rootView,
            @NonNull BTR_MuseoTabLayout bookMainTabs, @NonNull Toolbar bookMainToolbar,
            @NonNull LinearLayout bookNoSearchResults, @NonNull BTR_MuseoButton bookSearchCancel,
            @NonNull RecyclerView bookSearchResults,
            @NonNull BtrClrbookLoadingViewBinding btrbookLoadingView,
            @NonNull CoordinatorLayout btrbookMainPage,
            @NonNull LinearLayout btrbookSearchClosed, @NonNull EditText btrbookSearchEdit,
            @NonNull LinearLayout btrbookSearchOpen,
            @NonNull BTR_BookSearchUsersView btrbookSearchView, @NonNull ViewPager vpGalleryMain) {
        this.rootView = rootView;
        this.bookMainTabs = bookMainTabs;
        this.bookMainToolbar = bookMainToolbar;
        this.bookNoSearchResults = bookNoSearchResults;
        this.bookSearchCancel = bookSearchCancel;
        this.bookSearchResults = bookSearchResults;
        this.btrbookLoadingView = btrbookLoadingView;
        this.btrbookMainPage = btrbookMainPage;
        this.btrbookSearchClosed = btrbookSearchClosed;
        this.btrbookSearchEdit = btrbookSearchEdit;
        this.btrbookSearchOpen = btrbookSearchOpen;
        this.btrbookSearchView = btrbookSearchView;
        this.vpGalleryMain = vpGalleryMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrfragStory1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the returned root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrfragStory1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root comes back for bind; when attachToParent
        // is true, parent must be non-null because addView is called on it below.
        View root = inflater.inflate(R.layout.btr_clrfrag_story1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrfragStory1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups follow the order of the constructor's parameters, and the first null ends
            // the chain and decides which id the error names.
            id = R.id.book_main_tabs;
            BTR_MuseoTabLayout bookMainTabs = rootView.findViewById(id);
            if (bookMainTabs == null) {
                break missingId;
            }

            id = R.id.book_main_toolbar;
            Toolbar bookMainToolbar = rootView.findViewById(id);
            if (bookMainToolbar == null) {
                break missingId;
            }

            id = R.id.book_no_search_results;
            LinearLayout bookNoSearchResults = rootView.findViewById(id);
            if (bookNoSearchResults == null) {
                break missingId;
            }

            id = R.id.book_search_cancel;
            BTR_MuseoButton bookSearchCancel = rootView.findViewById(id);
            if (bookSearchCancel == null) {
                break missingId;
            }

            id = R.id.book_search_results;
            RecyclerView bookSearchResults = rootView.findViewById(id);
            if (bookSearchResults == null) {
                break missingId;
            }

            id = R.id.btrbook_loading_view;
            // This view is looked up as a plain View because only its subtree is needed here; the
            // typed nested binding is made from it on the next step.
            View btrbookLoadingView = rootView.findViewById(id);
            if (btrbookLoadingView == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so it is created even when a
            // later view such as vp_gallery_main then turns out to be missing and bind throws.
            BtrClrbookLoadingViewBinding binding_btrbookLoadingView = BtrClrbookLoadingViewBinding.bind(btrbookLoadingView);

            // id is reassigned after the nested bind, so a failure from here on reports the later
            // view, not the loading view.
            id = R.id.btrbook_main_page;
            CoordinatorLayout btrbookMainPage = rootView.findViewById(id);
            if (btrbookMainPage == null) {
                break missingId;
            }

            id = R.id.btrbook_search_closed;
            LinearLayout btrbookSearchClosed = rootView.findViewById(id);
            if (btrbookSearchClosed == null) {
                break missingId;
            }

            id = R.id.btrbook_search_edit;
            EditText btrbookSearchEdit = rootView.findViewById(id);
            if (btrbookSearchEdit == null) {
                break missingId;
            }

            id = R.id.btrbook_search_open;
            LinearLayout btrbookSearchOpen = rootView.findViewById(id);
            if (btrbookSearchOpen == null) {
                break missingId;
            }

            id = R.id.btrbook_search_view;
            BTR_BookSearchUsersView btrbookSearchView = rootView.findViewById(id);
            if (btrbookSearchView == null) {
                break missingId;
            }

            // This is the last required lookup, so passing it means all twelve references are
            // ready for the constructor.
            id = R.id.vp_gallery_main;
            ViewPager vpGalleryMain = rootView.findViewById(id);
            if (vpGalleryMain == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // RelativeLayout, even when all children were found.
            return new BtrClrfragStory1Binding((RelativeLayout) rootView, bookMainTabs,
                    bookMainToolbar, bookNoSearchResults, bookSearchCancel, bookSearchResults,
                    binding_btrbookLoadingView, btrbookMainPage, btrbookSearchClosed,
                    btrbookSearchEdit, btrbookSearchOpen, btrbookSearchView, vpGalleryMain);
        }
        // Reached only through a break, so id holds the first id that was not found, and the
        // message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
