/*
 * Wraps the btr_dialog_layout_purchase layout: a LinearLayout root and five required ImageViews
 * exposed as typed fields. inflate builds the tree and bind checks each ImageView in turn. The
 * first one missing ends binding with an exception naming its ID, so every field of a returned
 * instance is non-null.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrDialogLayoutPurchaseBinding implements ViewBinding {
    public final ImageView ivAd;
    public final ImageView ivBackground;
    public final ImageView ivBuy100;
    public final ImageView ivBuy200;
    public final ImageView ivClose;
    private final LinearLayout rootView;

    private BtrDialogLayoutPurchaseBinding(LinearLayout rootView, ImageView ivAd, ImageView ivBackground, ImageView ivBuy100, ImageView ivBuy200, ImageView ivClose) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.ivBackground = ivBackground;
        this.ivBuy100 = ivBuy100;
        this.ivBuy200 = ivBuy200;
        this.ivClose = ivClose;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrDialogLayoutPurchaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BtrDialogLayoutPurchaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies LayoutParams here because attachToRoot is false; addView runs
        // only when z is true and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.btr_dialog_layout_purchase, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrDialogLayoutPurchaseBinding bind(View view) {
        // i holds the ID being looked up; if ivBuy100 is missing, ivAd and ivBackground have
        // already succeeded, and the message names ivBuy100.
        int i = R.id.ivAd;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivAd);
        if (imageView != null) {
            i = R.id.ivBackground;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.ivBackground);
            if (imageView2 != null) {
                i = R.id.ivBuy100;
                ImageView imageView3 = (ImageView) view.findViewById(R.id.ivBuy100);
                if (imageView3 != null) {
                    i = R.id.ivBuy200;
                    ImageView imageView4 = (ImageView) view.findViewById(R.id.ivBuy200);
                    if (imageView4 != null) {
                        i = R.id.ivClose;
                        ImageView imageView5 = (ImageView) view.findViewById(R.id.ivClose);
                        if (imageView5 != null) {
                            // All five arguments share the ImageView type, so the order must match
                            // the constructor's parameters or the fields point at the wrong images
                            // without a compile error.
                            return new BtrDialogLayoutPurchaseBinding((LinearLayout) view, imageView, imageView2, imageView3, imageView4, imageView5);
                        }
                    }
                }
            }
        }
        // getResourceName makes the reported ID readable as package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
