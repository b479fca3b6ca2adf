/*
 * Binds the FrameLayout root of the btr_clrfrag_book_sillo_coloring layout, together with its
 * RecyclerView, its SwipeRefreshLayout and an included child wrapped by
 * BtrClrbookLoadingViewBinding. inflate builds the tree and hands the root to bind. bind checks
 * the three children in order and is the only caller of the private constructor.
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

public final class BtrClrfragBookSilloColoringBinding implements ViewBinding {
    public final RecyclerView bookSilloColoringRecyclerView;
    public final SwipeRefreshLayout btrSrlReload;
    /**
     * Built inside bind from the child with ID btrbook_loading_view, and only after the
     * RecyclerView and SwipeRefreshLayout lookups succeed.
     */
    public final BtrClrbookLoadingViewBinding btrbookLoadingView;
    private final FrameLayout rootView;

    private BtrClrfragBookSilloColoringBinding(FrameLayout frameLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, BtrClrbookLoadingViewBinding btrClrbookLoadingViewBinding) {
        this.rootView = frameLayout;
        this.bookSilloColoringRecyclerView = recyclerView;
        this.btrSrlReload = swipeRefreshLayout;
        this.btrbookLoadingView = btrClrbookLoadingViewBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BtrClrfragBookSilloColoringBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the returned root gets no layout params from a parent; the caller
        // supplies them when it adds the view somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static BtrClrfragBookSilloColoringBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.btr_clrfrag_book_sillo_coloring, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws NullPointerException at the first findViewById, not the missing-view
     * exception.
     */
    public static BtrClrfragBookSilloColoringBinding bind(View view) {
        int i = R.id.book_sillo_coloring_recycler_view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.book_sillo_coloring_recycler_view);
        if (recyclerView != null) {
            i = R.id.btr_srl_reload;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.btr_srl_reload);
            if (swipeRefreshLayout != null) {
                i = R.id.btrbook_loading_view;
                View findViewById = view.findViewById(R.id.btrbook_loading_view);
                if (findViewById != null) {
                    // The cast requires the layout root to be a FrameLayout. Any other root type
                    // throws ClassCastException, even when all three children are present.
                    return new BtrClrfragBookSilloColoringBinding((FrameLayout) view, recyclerView, swipeRefreshLayout, BtrClrbookLoadingViewBinding.bind(findViewById));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
