/*
 * Binds the btr_clrfrag_book_silo_grid layout, whose root is a RelativeLayout, plus a
 * RecyclerView, a SwipeRefreshLayout and an included view wrapped by BtrClrbookLoadingViewBinding.
 * inflate delegates to bind, and bind is the only caller of the private constructor, so every
 * field of an instance is set.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragBookSiloGridBinding implements ViewBinding {
    /**
     * Found by ID book_sillo_grid_rv; never null in a constructed binding.
     */
    public final RecyclerView bookSilloGridRv;
    public final SwipeRefreshLayout btrSrlReload;
    public final BtrClrbookLoadingViewBinding btrbookLoadingView;
    private final RelativeLayout rootView;

    private BtrClrfragBookSiloGridBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, BtrClrbookLoadingViewBinding btrClrbookLoadingViewBinding) {
        this.rootView = relativeLayout;
        this.bookSilloGridRv = recyclerView;
        this.btrSrlReload = swipeRefreshLayout;
        this.btrbookLoadingView = btrClrbookLoadingViewBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Typed as RelativeLayout, so callers can use RelativeLayout methods without a cast.
        return this.rootView;
    }

    public static BtrClrfragBookSiloGridBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BtrClrfragBookSiloGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached so that bind receives the layout root, not viewGroup. When z is true
        // the root is then added to viewGroup, which must not be null.
        View inflate = layoutInflater.inflate(R.layout.btr_clrfrag_book_silo_grid, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrClrfragBookSiloGridBinding bind(View view) {
        // i tracks the current lookup so the message names the first missing child. For example, a
        // layout without btrbook_loading_view fails with i set to that ID, after both earlier
        // lookups have passed.
        int i = R.id.book_sillo_grid_rv;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.book_sillo_grid_rv);
        if (recyclerView != null) {
            i = R.id.btr_srl_reload;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.btr_srl_reload);
            if (swipeRefreshLayout != null) {
                i = R.id.btrbook_loading_view;
                View findViewById = view.findViewById(R.id.btrbook_loading_view);
                if (findViewById != null) {
                    return new BtrClrfragBookSiloGridBinding((RelativeLayout) view, recyclerView, swipeRefreshLayout, BtrClrbookLoadingViewBinding.bind(findViewById));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
