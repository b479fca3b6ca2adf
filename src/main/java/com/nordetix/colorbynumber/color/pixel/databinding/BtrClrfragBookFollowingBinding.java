/*
 * Binds the btr_clrfrag_book_following layout, whose FrameLayout root holds two sub-layouts.
 * Instead of plain views, bind finds each sub-layout's root by ID and passes it to that
 * sub-layout's own binding class. The result therefore nests a BtrClrbookLoadingViewBinding and a
 * BtrClrfragBookFollowingNotFollowingBinding. A missing sub-layout root leads to a
 * NullPointerException naming its ID; exceptions from the nested bind calls pass through
 * unchanged.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragBookFollowingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Nested binding for the view found under R.id.btrbook_loading_view.
     */
    @NonNull
    public final BtrClrbookLoadingViewBinding btrbookLoadingView;
    @NonNull
    public final BtrClrfragBookFollowingNotFollowingBinding notFollowingLayout;

    private BtrClrfragBookFollowingBinding(@NonNull FrameLayout rootView, @NonNull BtrClrbookLoadingViewBinding btrbookLoadingView, @NonNull BtrClrfragBookFollowingNotFollowingBinding notFollowingLayout) {
        this.rootView = rootView;
        this.btrbookLoadingView = btrbookLoadingView;
        this.notFollowingLayout = notFollowingLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BtrClrfragBookFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrfragBookFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.btr_clrfrag_book_following, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrfragBookFollowingBinding bind(@NonNull View rootView) {
        // No labeled block is needed here. The single id variable, updated before each lookup,
        // names the missing view when control falls through to the throw.
        int id = R.id.btrbook_loading_view;
        View btrbookLoadingView = rootView.findViewById(id);
        if (btrbookLoadingView != null) {
            // The loading-view binding is built before not_following_layout is checked. An
            // exception from its bind therefore comes first, even if the second view is also
            // missing.
            BtrClrbookLoadingViewBinding btrbookLoadingViewBinding = BtrClrbookLoadingViewBinding.bind(btrbookLoadingView);
            id = R.id.not_following_layout;
            View notFollowingLayout = rootView.findViewById(id);
            if (notFollowingLayout != null) {
                // The root must be a FrameLayout. The nested bind for not_following_layout runs as
                // an argument, before this constructor.
                return new BtrClrfragBookFollowingBinding((FrameLayout) rootView, btrbookLoadingViewBinding, BtrClrfragBookFollowingNotFollowingBinding.bind(notFollowingLayout));
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
