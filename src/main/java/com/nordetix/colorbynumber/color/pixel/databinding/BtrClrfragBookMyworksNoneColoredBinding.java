/*
 * Wraps the LinearLayout root of the btr_clrfrag_book_myworks_none_colored layout in a binding
 * object. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance holds a non-null root.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragBookMyworksNoneColoredBinding implements ViewBinding {
    private final LinearLayout rootView;

    private BtrClrfragBookMyworksNoneColoredBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrClrfragBookMyworksNoneColoredBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static BtrClrfragBookMyworksNoneColoredBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.btr_clrfrag_book_myworks_none_colored, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrClrfragBookMyworksNoneColoredBinding bind(View view) {
        if (view != null) {
            return new BtrClrfragBookMyworksNoneColoredBinding((LinearLayout) view);
        }
        // Reached only for a null view. A non-null view that is not a LinearLayout never gets
        // here; it fails the cast above with a ClassCastException.
        throw new NullPointerException("rootView");
    }
}
