/*
 * Wraps the btr_data_set layout, a LinearLayout root with one required ImageView. inflate builds
 * it and bind fetches the ImageView, throwing if it is absent.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrDataSetBinding implements ViewBinding {
    public final ImageView btrivSet;
    private final LinearLayout rootView;

    private BtrDataSetBinding(LinearLayout rootView, ImageView btrivSet) {
        this.rootView = rootView;
        this.btrivSet = btrivSet;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrDataSetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BtrDataSetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false; when z is true the view is added manually, so viewGroup must
        // not be null.
        View inflate = layoutInflater.inflate(R.layout.btr_data_set, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrDataSetBinding bind(View view) {
        // With a single lookup, i can only ever hold btriv_set when the throw runs.
        int i = R.id.btriv_set;
        ImageView imageView = (ImageView) view.findViewById(R.id.btriv_set);
        if (imageView != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new BtrDataSetBinding((LinearLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
