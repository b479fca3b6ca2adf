/*
 * Wraps one inflated screen layout and gives typed references to its twenty-one child views plus
 * the LinearLayout root, so callers reach each view through a field instead of repeated lookups.
 * Both inflate methods build the tree from R.layout.btr_clractivity_temp and end in bind. bind is
 * also the entry point for a tree inflated some other way. bind looks up every required id in a
 * fixed order and constructs the object only once all of them are found. The fields are final, so
 * the references never change for the life of the binding.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class BtrClractivityTempBinding implements ViewBinding {
    /**
     * The root of the inflated tree, exposed only through getRoot. bind casts the passed view to
     * LinearLayout, so a layout whose top element is another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityName;

    @NonNull
    public final ImageView btnAddFree1;

    @NonNull
    public final SmoothBottomBar btrbottomBar;

    @NonNull
    public final TextView btrbtnAddFree;

    @NonNull
    public final FrameLayout btrflContainer;

    @NonNull
    public final FrameLayout btrflPremiumDialog;

    @NonNull
    public final ImageView btrivCancel;

    @NonNull
    public final LinearLayout btrllAdview;

    @NonNull
    public final LinearLayout btrllToolbar;

    @NonNull
    public final NativeAdLayout btrnativeadcontainer;

    @NonNull
    public final TextView btrtvBucket;

    @NonNull
    public final TextView btrtvdiamond;

    @NonNull
    public final FrameLayout flBrush;

    @NonNull
    public final FrameLayout flBucket;

    /**
     * Declared as a LinearLayout, unlike flBrush and flBucket. bind looks it up with that same
     * type, so the layout element with this id must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout flDiamond;

    @NonNull
    public final FrameLayout flPremiumContainer;

    @NonNull
    public final FrameLayout isFlContent;

    @NonNull
    public final ImageView ivBrush;

    @NonNull
    public final ImageView ivBucket;

    @NonNull
    public final LinearLayout topIcon;

    @NonNull
    public final TextView tvBrush;

    /**
     * Called only from bind, which has already found every argument. It makes no checks of its
     * own.
     */
    private BtrClractivityTempBinding(@NonNull LinearLayout rootView, @NonNull TextView activityName,
            @NonNull ImageView btnAddFree1, @NonNull SmoothBottomBar btrbottomBar,
            @NonNull TextView btrbtnAddFree, @NonNull FrameLayout btrflContainer,
            @NonNull FrameLayout btrflPremiumDialog, @NonNull ImageView btrivCancel,
            @NonNull LinearLayout btrllAdview, @NonNull LinearLayout btrllToolbar,
            @NonNull NativeAdLayout btrnativeadcontainer, @NonNull TextView btrtvBucket,
            @NonNull TextView btrtvdiamond, @NonNull FrameLayout flBrush,
            @NonNull FrameLayout flBucket, @NonNull LinearLayout flDiamond,
            @NonNull FrameLayout flPremiumContainer, @NonNull FrameLayout isFlContent,
            @NonNull ImageView ivBrush, @NonNull ImageView ivBucket,
            @NonNull LinearLayout topIcon, @NonNull TextView tvBrush) {
        this.rootView = rootView;
        this.activityName = activityName;
        this.btnAddFree1 = btnAddFree1;
        this.btrbottomBar = btrbottomBar;
        this.btrbtnAddFree = btrbtnAddFree;
        this.btrflContainer = btrflContainer;
        this.btrflPremiumDialog = btrflPremiumDialog;
        this.btrivCancel = btrivCancel;
        this.btrllAdview = btrllAdview;
        this.btrllToolbar = btrllToolbar;
        this.btrnativeadcontainer = btrnativeadcontainer;
        this.btrtvBucket = btrtvBucket;
        this.btrtvdiamond = btrtvdiamond;
        this.flBrush = flBrush;
        this.flBucket = flBucket;
        this.flDiamond = flDiamond;
        this.flPremiumContainer = flPremiumContainer;
        this.isFlContent = isFlContent;
        this.ivBrush = ivBrush;
        this.ivBucket = ivBucket;
        this.topIcon = topIcon;
        this.tvBrush = tvBrush;
    }

    /**
     * Returns the same object bind received, narrowed to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static BtrClractivityTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can build layout parameters for the root.
     * attachToRoot is always false, and the root is added by hand when asked. Either way the
     * binding's root is the new layout, not the parent. attachToParent true needs a non-null
     * parent, since parent.addView is called on it directly.
     */
    @NonNull
    public static BtrClractivityTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.btr_clractivity_temp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants. So any tree inflated from this
     * layout can be bound, whether or not it came from inflate.
     */
    @NonNull
    public static BtrClractivityTempBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Each lookup writes its id before searching, so after a break, id still names the first
        // view that was not found, and later ids are never tried. For example, if btrbottomBar is
        // absent, the first two lookups succeed, id holds R.id.btrbottomBar, and the third check
        // jumps to the error code.
        missingId: {
            id = R.id.activity_name;
            TextView activityName = rootView.findViewById(id);
            if (activityName == null) {
                break missingId;
            }

            id = R.id.btnAddFree1;
            ImageView btnAddFree1 = rootView.findViewById(id);
            if (btnAddFree1 == null) {
                break missingId;
            }

            id = R.id.btrbottomBar;
            SmoothBottomBar btrbottomBar = rootView.findViewById(id);
            if (btrbottomBar == null) {
                break missingId;
            }

            id = R.id.btrbtnAddFree;
            TextView btrbtnAddFree = rootView.findViewById(id);
            if (btrbtnAddFree == null) {
                break missingId;
            }

            id = R.id.btrflContainer;
            FrameLayout btrflContainer = rootView.findViewById(id);
            if (btrflContainer == null) {
                break missingId;
            }

            id = R.id.btrflPremiumDialog;
            FrameLayout btrflPremiumDialog = rootView.findViewById(id);
            if (btrflPremiumDialog == null) {
                break missingId;
            }

            id = R.id.btrivCancel;
            ImageView btrivCancel = rootView.findViewById(id);
            if (btrivCancel == null) {
                break missingId;
            }

            id = R.id.btrllAdview;
            LinearLayout btrllAdview = rootView.findViewById(id);
            if (btrllAdview == null) {
                break missingId;
            }

            id = R.id.btrllToolbar;
            LinearLayout btrllToolbar = rootView.findViewById(id);
            if (btrllToolbar == null) {
                break missingId;
            }

            id = R.id.btrnativeadcontainer;
            NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
            if (btrnativeadcontainer == null) {
                break missingId;
            }

            id = R.id.btrtvBucket;
            TextView btrtvBucket = rootView.findViewById(id);
            if (btrtvBucket == null) {
                break missingId;
            }

            id = R.id.btrtvdiamond;
            TextView btrtvdiamond = rootView.findViewById(id);
            if (btrtvdiamond == null) {
                break missingId;
            }

            id = R.id.flBrush;
            FrameLayout flBrush = rootView.findViewById(id);
            if (flBrush == null) {
                break missingId;
            }

            id = R.id.flBucket;
            FrameLayout flBucket = rootView.findViewById(id);
            if (flBucket == null) {
                break missingId;
            }

            id = R.id.flDiamond;
            LinearLayout flDiamond = rootView.findViewById(id);
            if (flDiamond == null) {
                break missingId;
            }

            id = R.id.flPremiumContainer;
            FrameLayout flPremiumContainer = rootView.findViewById(id);
            if (flPremiumContainer == null) {
                break missingId;
            }

            id = R.id.is_flContent;
            FrameLayout isFlContent = rootView.findViewById(id);
            if (isFlContent == null) {
                break missingId;
            }

            id = R.id.ivBrush;
            ImageView ivBrush = rootView.findViewById(id);
            if (ivBrush == null) {
                break missingId;
            }

            id = R.id.ivBucket;
            ImageView ivBucket = rootView.findViewById(id);
            if (ivBucket == null) {
                break missingId;
            }

            id = R.id.top_icon;
            LinearLayout topIcon = rootView.findViewById(id);
            if (topIcon == null) {
                break missingId;
            }

            id = R.id.tvBrush;
            TextView tvBrush = rootView.findViewById(id);
            if (tvBrush == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned views. The root cast is the last
            // step that can fail, and it throws ClassCastException rather than the missing-view
            // error.
            return new BtrClractivityTempBinding((LinearLayout) rootView, activityName,
                    btnAddFree1, btrbottomBar, btrbtnAddFree, btrflContainer, btrflPremiumDialog,
                    btrivCancel, btrllAdview, btrllToolbar, btrnativeadcontainer, btrtvBucket,
                    btrtvdiamond, flBrush, flBucket, flDiamond, flPremiumContainer, isFlContent,
                    ivBrush, ivBucket, topIcon, tvBrush);
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry), so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
