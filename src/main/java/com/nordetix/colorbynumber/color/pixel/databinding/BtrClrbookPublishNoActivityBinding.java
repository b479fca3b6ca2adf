/*
 * Binds a layout that exposes no child views; the holder carries only its LinearLayout root.
 * inflate builds the view and bind wraps it without any ID lookups.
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

public final class BtrClrbookPublishNoActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private BtrClrbookPublishNoActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookPublishNoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookPublishNoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.btr_clrbook_publish_no_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookPublishNoActivityBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this is the only check. A null argument throws
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new BtrClrbookPublishNoActivityBinding((LinearLayout) rootView);
    }
}
