/*
 * Binds the btr_clritem_ex_banner2_item_row layout, whose root is a RelativeLayout, to seven child
 * views. It follows the same flow as the row1 binding: inflate builds the tree, then bind looks up
 * each child by id in order. A binding is returned only when none of the children is missing. This
 * layout has btrnumber and btrrl_relmain and lacks the btriv_lvelBg, btrmain and btrpos lookups of
 * row1, and its btrivBtnLock is a plain ImageView.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClritemExBanner2ItemRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btrivBtnLock;

    @NonNull
    public final RoundedImageView btrivExbanner1;

    @NonNull
    public final RelativeLayout btrllMain;

    @NonNull
    public final LottieAnimationView btrlottiKids;

    @NonNull
    public final TextView btrnumber;

    @NonNull
    public final RelativeLayout btrrlLockGL;

    @NonNull
    public final RelativeLayout btrrlRelmain;

    /**
     * Private and taking every view, so a binding cannot exist with a field left unset.
     */
    private BtrClritemExBanner2ItemRowBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btrivBtnLock,
            @NonNull RoundedImageView btrivExbanner1, @NonNull RelativeLayout btrllMain,
            @NonNull LottieAnimationView btrlottiKids, @NonNull TextView btrnumber,
            @NonNull RelativeLayout btrrlLockGL, @NonNull RelativeLayout btrrlRelmain) {
        this.rootView = rootView;
        this.btrivBtnLock = btrivBtnLock;
        this.btrivExbanner1 = btrivExbanner1;
        this.btrllMain = btrllMain;
        this.btrlottiKids = btrlottiKids;
        this.btrnumber = btrnumber;
        this.btrrlLockGL = btrrlLockGL;
        this.btrrlRelmain = btrrlRelmain;
    }

    /**
     * Returns the RelativeLayout that bind received, typed so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClritemExBanner2ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, so the root has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClritemExBanner2ItemRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the root is returned and bound.
        // attachToParent then triggers addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.btr_clritem_ex_banner2_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClritemExBanner2ItemRowBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first null result ends the lookups. For example, with btrnumber and btrrl_relmain
        // both absent, only btrnumber is named, since it is checked first.
        missingId: {
            id = R.id.btrivBtnLock;
            // findViewById is generic, so assigning to ImageView inserts a cast. A view with this
            // id of an unrelated class would throw ClassCastException here rather than a
            // NullPointerException.
            ImageView btrivBtnLock = rootView.findViewById(id);
            if (btrivBtnLock == null) {
                break missingId;
            }
            id = R.id.btriv_Exbanner1;
            RoundedImageView btrivExbanner1 = rootView.findViewById(id);
            if (btrivExbanner1 == null) {
                break missingId;
            }
            id = R.id.btrllMain;
            RelativeLayout btrllMain = rootView.findViewById(id);
            if (btrllMain == null) {
                break missingId;
            }
            id = R.id.btrlotti_kids;
            LottieAnimationView btrlottiKids = rootView.findViewById(id);
            if (btrlottiKids == null) {
                break missingId;
            }
            id = R.id.btrnumber;
            TextView btrnumber = rootView.findViewById(id);
            if (btrnumber == null) {
                break missingId;
            }
            id = R.id.btrrl_LockGL;
            RelativeLayout btrrlLockGL = rootView.findViewById(id);
            if (btrrlLockGL == null) {
                break missingId;
            }
            id = R.id.btrrl_relmain;
            RelativeLayout btrrlRelmain = rootView.findViewById(id);
            if (btrrlRelmain == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new BtrClritemExBanner2ItemRowBinding((RelativeLayout) rootView, btrivBtnLock,
                    btrivExbanner1, btrllMain, btrlottiKids, btrnumber, btrrlLockGL, btrrlRelmain);
        }
        // The message carries the resource name because a bare integer id gives no clue which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
