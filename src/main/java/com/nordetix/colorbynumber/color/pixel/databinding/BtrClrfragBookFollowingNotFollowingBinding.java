/*
 * Wraps the btr_clrfrag_book_following_not_following layout, which exposes no child views; the
 * binding holds only its LinearLayout root. It can be created by inflating the layout or, as
 * BtrClrfragBookFollowingBinding does, by binding an existing view found elsewhere.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragBookFollowingNotFollowingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private BtrClrfragBookFollowingNotFollowingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BtrClrfragBookFollowingNotFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrfragBookFollowingNotFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the layout root is returned; parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.btr_clrfrag_book_following_not_following, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrfragBookFollowingNotFollowingBinding bind(@NonNull View rootView) {
        // The only check is on the root itself. A null root throws a NullPointerException with the
        // message rootView, and a root that is not a LinearLayout fails the cast.
        if (rootView != null) {
            return new BtrClrfragBookFollowingNotFollowingBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
