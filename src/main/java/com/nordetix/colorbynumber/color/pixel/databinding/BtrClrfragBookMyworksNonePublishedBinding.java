/*
 * Holds the LinearLayout root of the btr_clrfrag_book_myworks_none_published layout, which has no
 * child views to look up. inflate builds the view and passes it to bind, the only path to the
 * private constructor.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragBookMyworksNonePublishedBinding implements ViewBinding {
    private final LinearLayout rootView;

    private BtrClrfragBookMyworksNonePublishedBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrClrfragBookMyworksNonePublishedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BtrClrfragBookMyworksNonePublishedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater is always told not to attach, so it returns the layout's own root, which
        // bind needs. When z is true the view is added to viewGroup afterwards, and a null
        // viewGroup then throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.btr_clrfrag_book_myworks_none_published, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrClrfragBookMyworksNonePublishedBinding bind(View view) {
        if (view != null) {
            return new BtrClrfragBookMyworksNonePublishedBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
