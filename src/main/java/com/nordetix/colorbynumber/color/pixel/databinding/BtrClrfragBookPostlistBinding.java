/*
 * Binds the btr_clrfrag_book_postlist layout: a FrameLayout root with a RecyclerView, a
 * SwipeRefreshLayout and an included view wrapped by BtrClrbookLoadingViewBinding. Calls flow from
 * inflate to bind to the private constructor, so a constructed instance always has all three
 * children found.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragBookPostlistBinding implements ViewBinding {
    public final RecyclerView bookSheetPublishList;
    /**
     * Looked up by btr_srl_reload, an ID several other bindings in this package also use.
     * findViewById searches only under this root, so those bindings never pick up each other's
     * views.
     */
    public final SwipeRefreshLayout btrSrlReload;
    public final BtrClrbookLoadingViewBinding btrbookLoadingView;
    private final FrameLayout rootView;

    private BtrClrfragBookPostlistBinding(FrameLayout frameLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, BtrClrbookLoadingViewBinding btrClrbookLoadingViewBinding) {
        this.rootView = frameLayout;
        this.bookSheetPublishList = recyclerView;
        this.btrSrlReload = swipeRefreshLayout;
        this.btrbookLoadingView = btrClrbookLoadingViewBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BtrClrfragBookPostlistBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null. The view is added only after inflation, because
     * the inflater itself is told not to attach.
     */
    public static BtrClrfragBookPostlistBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.btr_clrfrag_book_postlist, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrClrfragBookPostlistBinding bind(View view) {
        // i names the lookup about to run. For example, a missing SwipeRefreshLayout leaves i at
        // R.id.btr_srl_reload for the message at the end.
        int i = R.id.book_sheet_publish_list;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.book_sheet_publish_list);
        if (recyclerView != null) {
            i = R.id.btr_srl_reload;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.btr_srl_reload);
            if (swipeRefreshLayout != null) {
                i = R.id.btrbook_loading_view;
                View findViewById = view.findViewById(R.id.btrbook_loading_view);
                if (findViewById != null) {
                    return new BtrClrfragBookPostlistBinding((FrameLayout) view, recyclerView, swipeRefreshLayout, BtrClrbookLoadingViewBinding.bind(findViewById));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
