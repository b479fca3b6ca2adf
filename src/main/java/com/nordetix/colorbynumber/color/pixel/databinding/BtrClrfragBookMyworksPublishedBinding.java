/*
 * Binds the btr_clrfrag_book_myworks_published layout, a FrameLayout root holding a RecyclerView,
 * a SwipeRefreshLayout and three included sub-layouts. bind looks the children up one at a time.
 * It hands each included root to the bind method of BtrClrbookLoadingViewBinding,
 * BtrClrfragBookMyworksNonePublishedBinding or BtrClrfragBookMyworksPublishSignInBinding, so the
 * nested layouts must also pass those methods' own checks. Both inflate overloads end in bind, the
 * only caller of the private constructor.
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

public final class BtrClrfragBookMyworksPublishedBinding implements ViewBinding {
    public final RecyclerView bookMyworksPublishedRecyclerView;
    public final SwipeRefreshLayout btrSrlReload;
    /**
     * The nested bindings wrap views found inside this root's tree; they are not separate
     * inflations.
     */
    public final BtrClrbookLoadingViewBinding btrbookLoadingView;
    public final BtrClrfragBookMyworksNonePublishedBinding nonePublishedLayout;
    public final BtrClrfragBookMyworksPublishSignInBinding notSignedIn;
    private final FrameLayout rootView;

    private BtrClrfragBookMyworksPublishedBinding(FrameLayout frameLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, BtrClrbookLoadingViewBinding btrClrbookLoadingViewBinding, BtrClrfragBookMyworksNonePublishedBinding btrClrfragBookMyworksNonePublishedBinding, BtrClrfragBookMyworksPublishSignInBinding btrClrfragBookMyworksPublishSignInBinding) {
        this.rootView = frameLayout;
        this.bookMyworksPublishedRecyclerView = recyclerView;
        this.btrSrlReload = swipeRefreshLayout;
        this.btrbookLoadingView = btrClrbookLoadingViewBinding;
        this.nonePublishedLayout = btrClrfragBookMyworksNonePublishedBinding;
        this.notSignedIn = btrClrfragBookMyworksPublishSignInBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BtrClrfragBookMyworksPublishedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BtrClrfragBookMyworksPublishedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.btr_clrfrag_book_myworks_published, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrClrfragBookMyworksPublishedBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so the single throw at the end names
        // the first missing view. For example, if the RecyclerView and SwipeRefreshLayout are
        // found but btrbook_loading_view is not, i is R.id.btrbook_loading_view when the throw
        // runs.
        int i = R.id.book_myworks_published_recycler_view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.book_myworks_published_recycler_view);
        if (recyclerView != null) {
            i = R.id.btr_srl_reload;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.btr_srl_reload);
            if (swipeRefreshLayout != null) {
                i = R.id.btrbook_loading_view;
                View findViewById = view.findViewById(R.id.btrbook_loading_view);
                if (findViewById != null) {
                    BtrClrbookLoadingViewBinding bind = BtrClrbookLoadingViewBinding.bind(findViewById);
                    i = R.id.none_published_layout;
                    View findViewById2 = view.findViewById(R.id.none_published_layout);
                    if (findViewById2 != null) {
                        // The none_published_layout root must be a LinearLayout, or the cast
                        // inside BtrClrfragBookMyworksNonePublishedBinding.bind throws
                        // ClassCastException.
                        BtrClrfragBookMyworksNonePublishedBinding bind2 = BtrClrfragBookMyworksNonePublishedBinding.bind(findViewById2);
                        i = R.id.not_signed_in;
                        View findViewById3 = view.findViewById(R.id.not_signed_in);
                        if (findViewById3 != null) {
                            // If not_signed_in exists but lacks btn_book_activity_sign_in, the
                            // nested bind throws, and its message names that button rather than
                            // not_signed_in.
                            return new BtrClrfragBookMyworksPublishedBinding((FrameLayout) view, recyclerView, swipeRefreshLayout, bind, bind2, BtrClrfragBookMyworksPublishSignInBinding.bind(findViewById3));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
