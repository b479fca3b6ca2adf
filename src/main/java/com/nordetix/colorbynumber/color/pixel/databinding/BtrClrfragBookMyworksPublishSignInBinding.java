/*
 * Binds the btr_clrfrag_book_myworks_publish_sign_in layout, whose LinearLayout root must contain
 * a BTR_RoundButton with ID btn_book_activity_sign_in. bind finds and casts that button, and both
 * inflate paths go through bind. An instance therefore exists only when the button is present.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RoundButton;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragBookMyworksPublishSignInBinding implements ViewBinding {
    /**
     * Never null, because bind throws before construction if the button is missing.
     */
    public final BTR_RoundButton btnBookActivitySignIn;
    private final LinearLayout rootView;

    private BtrClrfragBookMyworksPublishSignInBinding(LinearLayout linearLayout, BTR_RoundButton bTR_RoundButton) {
        this.rootView = linearLayout;
        this.btnBookActivitySignIn = bTR_RoundButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrClrfragBookMyworksPublishSignInBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BtrClrfragBookMyworksPublishSignInBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.btr_clrfrag_book_myworks_publish_sign_in, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrClrfragBookMyworksPublishSignInBinding bind(View view) {
        // findViewById searches the root and its descendants. A null view throws
        // NullPointerException here, before any missing-view message can be built.
        BTR_RoundButton bTR_RoundButton = (BTR_RoundButton) view.findViewById(R.id.btn_book_activity_sign_in);
        if (bTR_RoundButton != null) {
            return new BtrClrfragBookMyworksPublishSignInBinding((LinearLayout) view, bTR_RoundButton);
        }
        // The message carries the button ID's full resource name, package and type included, so
        // the failing layout can be traced from the log.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_book_activity_sign_in)));
    }
}
