/*
 * Wraps the book silo list screen layout so callers get its ten child views as typed, non-null
 * fields instead of repeated id lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind finds every child by id in a fixed order and
 * creates the instance through the private constructor only when all of them are present. An
 * instance therefore exists only when every lookup succeeded, and its fields never change
 * afterwards.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookSiloView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorToolbar;
import com.nordetix.colorbynumber.color.pixel.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). The layout root
 * must be a LinearLayout, because bind casts it to that type.
 */
public final class BtrClrbookSilloListActivityBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot(), unlike the child views, which are public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BTR_MuseoTextView bookSilloDescription;

    @NonNull
    public final TabLayout bookSilloTabs;

    @NonNull
    public final BTR_MuseoTextView bookSilloTitle;

    @NonNull
    public final CollapsingToolbarLayout bookSilloToolbar;

    @NonNull
    public final BTR_RecolorToolbar btractToolbar;

    @NonNull
    public final ImageView btrivBack;

    @NonNull
    public final LinearLayout btrllAdcontainer;

    @NonNull
    public final NativeAdLayout btrnativeadcontainer;

    @NonNull
    public final BTR_BookSiloView btrpostlistContent;

    @NonNull
    public final ViewPager vpBookSillo;

    /**
     * Private, so an instance can only come from bind, which checks every view first. The
     * constructor stores the references as given and does not check them again.
     */
    private BtrClrbookSilloListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull BTR_MuseoTextView bookSilloDescription, @NonNull TabLayout bookSilloTabs,
            @NonNull BTR_MuseoTextView bookSilloTitle,
            @NonNull CollapsingToolbarLayout bookSilloToolbar,
            @NonNull BTR_RecolorToolbar btractToolbar, @NonNull ImageView btrivBack,
            @NonNull LinearLayout btrllAdcontainer, @NonNull NativeAdLayout btrnativeadcontainer,
            @NonNull BTR_BookSiloView btrpostlistContent, @NonNull ViewPager vpBookSillo) {
        this.rootView = rootView;
        this.bookSilloDescription = bookSilloDescription;
        this.bookSilloTabs = bookSilloTabs;
        this.bookSilloTitle = bookSilloTitle;
        this.bookSilloToolbar = bookSilloToolbar;
        this.btractToolbar = btractToolbar;
        this.btrivBack = btrivBack;
        this.btrllAdcontainer = btrllAdcontainer;
        this.btrnativeadcontainer = btrnativeadcontainer;
        this.btrpostlistContent = btrpostlistContent;
        this.vpBookSillo = vpBookSillo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookSilloListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container. The
        // caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookSilloListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent builds the root's layout params for that container, but attachToRoot is
        // always false. With true, LayoutInflater would return the parent instead of the inflated
        // root, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.btr_clrbook_sillo_list_activity, parent, false);
        if (attachToParent) {
            // Added only after inflating, so root stays the layout's own root. The attachToParent
            // true case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookSilloListActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception.
        int id;
        missingId: {
            // Each step stores the id before its lookup, so after a break the id still holds the
            // one that was missing. For example, if both book_sillo_tabs and book_sillo_title are
            // absent, the checks stop at tabs and the exception names tabs.
            id = R.id.book_sillo_description;
            BTR_MuseoTextView bookSilloDescription = rootView.findViewById(id);
            if (bookSilloDescription == null) {
                break missingId;
            }

            id = R.id.book_sillo_tabs;
            TabLayout bookSilloTabs = rootView.findViewById(id);
            if (bookSilloTabs == null) {
                break missingId;
            }

            id = R.id.book_sillo_title;
            BTR_MuseoTextView bookSilloTitle = rootView.findViewById(id);
            if (bookSilloTitle == null) {
                break missingId;
            }

            id = R.id.book_sillo_toolbar;
            CollapsingToolbarLayout bookSilloToolbar = rootView.findViewById(id);
            if (bookSilloToolbar == null) {
                break missingId;
            }

            id = R.id.btract_toolbar;
            BTR_RecolorToolbar btractToolbar = rootView.findViewById(id);
            if (btractToolbar == null) {
                break missingId;
            }

            id = R.id.btriv_back;
            ImageView btrivBack = rootView.findViewById(id);
            if (btrivBack == null) {
                break missingId;
            }

            id = R.id.btrllAdcontainer;
            LinearLayout btrllAdcontainer = rootView.findViewById(id);
            if (btrllAdcontainer == null) {
                break missingId;
            }

            id = R.id.btrnativeadcontainer;
            NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
            if (btrnativeadcontainer == null) {
                break missingId;
            }

            id = R.id.btrpostlist_content;
            BTR_BookSiloView btrpostlistContent = rootView.findViewById(id);
            if (btrpostlistContent == null) {
                break missingId;
            }

            id = R.id.vp_book_sillo;
            ViewPager vpBookSillo = rootView.findViewById(id);
            if (vpBookSillo == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. The cast throws ClassCastException
            // if the bound root is not a LinearLayout.
            return new BtrClrbookSilloListActivityBinding((LinearLayout) rootView,
                    bookSilloDescription, bookSilloTabs, bookSilloTitle, bookSilloToolbar,
                    btractToolbar, btrivBack, btrllAdcontainer, btrnativeadcontainer,
                    btrpostlistContent, vpBookSillo);
        }
        // getResourceName turns the numeric id into its package:id/entry form, for example ending
        // in id/vp_book_sillo, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException matches the non-null contract of the fields. A layout that lacks
        // any required id fails when it is bound, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
