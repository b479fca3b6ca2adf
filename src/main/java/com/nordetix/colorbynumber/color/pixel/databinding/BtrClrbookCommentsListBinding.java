/*
 * Binds a small list layout whose LinearLayout root holds a swipe-to-refresh container and a
 * RecyclerView. bind checks both ids in order and fails on the first one missing.
 * BtrClrbookCommentsViewBinding also calls this bind on its included comments list, so a missing
 * view here surfaces through that outer binding too.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookCommentsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout btrslSwiperefresh;

    @NonNull
    public final RecyclerView commentsRecyclerView;

    private BtrClrbookCommentsListBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLayout btrslSwiperefresh,
            @NonNull RecyclerView commentsRecyclerView) {
        this.rootView = rootView;
        this.btrslSwiperefresh = btrslSwiperefresh;
        this.commentsRecyclerView = commentsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookCommentsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.btr_clrbook_comments_list, parent, false);
        // attachToParent true needs a non-null parent, because the root is added with
        // parent.addView after inflating with attachToRoot false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookCommentsListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // id is set before each lookup so that after a break it names the view that was not found.
        // With btrslSwiperefresh present but comments_recycler_view absent, the message names
        // comments_recycler_view.
        missingId: {
            id = R.id.btrslSwiperefresh;
            SwipeRefreshLayout btrslSwiperefresh = rootView.findViewById(id);
            if (btrslSwiperefresh == null) {
                break missingId;
            }

            id = R.id.comments_recycler_view;
            RecyclerView commentsRecyclerView = rootView.findViewById(id);
            if (commentsRecyclerView == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new BtrClrbookCommentsListBinding((LinearLayout) rootView, btrslSwiperefresh,
                    commentsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
