/*
 * Binds a list screen whose root is a SwipeRefreshLayout wrapping one RecyclerView. The root is
 * exposed as both getRoot() and btrSrlReload, so refresh handling works on the root object itself.
 * bind needs only the RecyclerView lookup to succeed.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookPostListBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView bookSheetPublishList;

    /**
     * This is the same object as the root, not a nested refresh layout.
     */
    @NonNull
    public final SwipeRefreshLayout btrSrlReload;

    private BtrClrbookPostListBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView bookSheetPublishList,
            @NonNull SwipeRefreshLayout btrSrlReload) {
        this.rootView = rootView;
        this.bookSheetPublishList = bookSheetPublishList;
        this.btrSrlReload = btrSrlReload;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookPostListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookPostListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attachment through addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.btr_clrbook_post_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookPostListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only child lookup. If it fails, id still names book_sheet_publish_list
            // for the message.
            id = R.id.book_sheet_publish_list;
            RecyclerView bookSheetPublishList = rootView.findViewById(id);
            if (bookSheetPublishList == null) {
                break missingId;
            }

            // The root is reused for btrSrlReload. If the layout's root is not a
            // SwipeRefreshLayout, this cast throws ClassCastException.
            SwipeRefreshLayout btrSrlReload = (SwipeRefreshLayout) rootView;

            return new BtrClrbookPostListBinding((SwipeRefreshLayout) rootView,
                    bookSheetPublishList, btrSrlReload);
        }
        // Runs only when the RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
