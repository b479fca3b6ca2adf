/*
 * Binds the btr_clrfr_stories_item_data layout: two ImageViews, a GifImageView and a
 * RelativeLayout found by ID, plus the RelativeLayout root, which also fills relativeMain. inflate
 * creates the tree detached and passes it to bind. bind checks the four IDs in a fixed order and
 * builds the binding only if all are found. The first missing one is reported by resource name in
 * a NullPointerException.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

import pl.droidsonroids.gif.GifImageView;

public final class BtrClrfrStoriesItemDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView btrimResult;
    @NonNull
    public final GifImageView btrincLoadingview;
    @NonNull
    public final ImageView im;
    /**
     * Never looked up by ID, so this field cannot make bind fail.
     */
    @NonNull
    public final RelativeLayout relativeMain;
    /**
     * Looked up by R.id.rl_Main. findViewById also checks the root itself, so this matches the
     * root if the root carries that ID.
     */
    @NonNull
    public final RelativeLayout rlMain;

    private BtrClrfrStoriesItemDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btrimResult, @NonNull GifImageView btrincLoadingview, @NonNull ImageView im, @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout rlMain) {
        this.rootView = rootView;
        this.btrimResult = btrimResult;
        this.btrincLoadingview = btrincLoadingview;
        this.im = im;
        this.relativeMain = relativeMain;
        this.rlMain = rlMain;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BtrClrfrStoriesItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrfrStoriesItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; a true attachToParent requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.btr_clrfr_stories_item_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrfrStoriesItemDataBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup. Example: if btrim_Result and btrinc_Loadingview exist but im
        // does not, id is R.id.im at the throw.
        int id;
        missingId: {
            id = R.id.btrim_Result;
            ImageView btrimResult = (ImageView) rootView.findViewById(id);
            if (btrimResult != null) {
                id = R.id.btrinc_Loadingview;
                GifImageView btrincLoadingview = (GifImageView) rootView.findViewById(id);
                if (btrincLoadingview != null) {
                    id = R.id.im;
                    ImageView im = (ImageView) rootView.findViewById(id);
                    if (im != null) {
                        // The root layout doubles as relativeMain
                        RelativeLayout relativeLayout = (RelativeLayout) rootView;
                        // The root cast happens only after im is found. A missing earlier child is
                        // therefore reported before any ClassCastException from a root that is not
                        // a RelativeLayout.
                        id = R.id.rl_Main;
                        RelativeLayout rlMain = (RelativeLayout) rootView.findViewById(id);
                        // If rl_Main is absent, the if falls through the end of the block with id
                        // still R.id.rl_Main.
                        if (rlMain != null) {
                            return new BtrClrfrStoriesItemDataBinding(relativeLayout, btrimResult, btrincLoadingview, im, relativeLayout, rlMain);
                        }
                    } else {
                        break missingId;
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
