/*
 * Inflates or wraps the btr_clractivity_profile layout and keeps its LinearLayout root plus three
 * required child views in public final fields. Both inflate overloads end in bind, and bind either
 * returns a binding with every field set or throws for the first child it cannot find.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClractivityProfileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout btrllAdview;
    public final NativeAdLayout btrnativeadcontainer;
    public final FrameLayout fremeprofile;

    private BtrClractivityProfileBinding(LinearLayout rootView, LinearLayout btrllAdview, NativeAdLayout btrnativeadcontainer, FrameLayout fremeprofile) {
        this.rootView = rootView;
        this.btrllAdview = btrllAdview;
        this.btrnativeadcontainer = btrnativeadcontainer;
        this.fremeprofile = fremeprofile;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrClractivityProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach. parent is still passed so the root gets layout params
     * for that parent type. When attachToParent is true, parent must not be null or addView
     * throws.
     */
    public static BtrClractivityProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.btr_clractivity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BtrClractivityProfileBinding bind(View rootView) {
        int id = R.id.btrllAdview;
        LinearLayout btrllAdview = rootView.findViewById(R.id.btrllAdview);
        if (btrllAdview != null) {
            id = R.id.btrnativeadcontainer;
            NativeAdLayout btrnativeadcontainer = rootView.findViewById(R.id.btrnativeadcontainer);
            if (btrnativeadcontainer != null) {
                id = R.id.fremeprofile;
                FrameLayout fremeprofile = rootView.findViewById(R.id.fremeprofile);
                if (fremeprofile != null) {
                    return new BtrClractivityProfileBinding((LinearLayout) rootView, btrllAdview, btrnativeadcontainer, fremeprofile);
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that lookup's id, so a missing
        // fremeprofile gives a message ending in the resource name of fremeprofile, such as
        // package:id/fremeprofile.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
