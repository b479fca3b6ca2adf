/*
 * Binds the btr_clrfrag_myimage_list layout, whose FrameLayout root has a single required child,
 * none_colored. That child is not stored as a raw view but is wrapped in its own
 * BtrClrfragBookMyworksNoneColoredBinding. inflate creates the tree and defers to bind, which
 * throws with the child's resource name when the child is absent.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragMyimageListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the nested binding for the none_colored subtree, and the views inside that subtree
     * are reached through it.
     */
    @NonNull
    public final BtrClrfragBookMyworksNoneColoredBinding noneColored;

    private BtrClrfragMyimageListBinding(@NonNull FrameLayout rootView,
            @NonNull BtrClrfragBookMyworksNoneColoredBinding noneColored) {
        this.rootView = rootView;
        this.noneColored = noneColored;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrfragMyimageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrfragMyimageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back instead of the parent and can be
        // passed straight to bind.
        View root = inflater.inflate(R.layout.btr_clrfrag_myimage_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrfragMyimageListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view if it is missing.
        int id;
        missingId: {
            id = R.id.none_colored;
            View noneColored = rootView.findViewById(id);
            if (noneColored == null) {
                break missingId;
            }
            // The child found above becomes the root for the nested bind, so that binding's views
            // are looked up inside this subtree only.
            BtrClrfragBookMyworksNoneColoredBinding binding_noneColored = BtrClrfragBookMyworksNoneColoredBinding.bind(noneColored);

            // The root is cast to FrameLayout, and a root of any other type throws
            // ClassCastException.
            return new BtrClrfragMyimageListBinding((FrameLayout) rootView, binding_noneColored);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
