/*
 * Binds the btr_clritem_ex_banner2_item_row1 layout, rooted in a LinearLayout, to eight typed
 * child views. The inflate overloads create the view tree and hand it to bind, and bind can also
 * be called on a root that already exists. bind checks each child in a fixed order. It then either
 * returns a binding holding all eight or throws, naming the first id it could not find.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClritemExBanner2ItemRow1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RoundedImageView, unlike the view with the same id in
     * BtrClritemExBanner2ItemRowBinding, which is a plain ImageView.
     */
    @NonNull
    public final RoundedImageView btrivBtnLock;

    @NonNull
    public final RoundedImageView btrivExbanner1;

    @NonNull
    public final ImageView btrivLvelBg;

    @NonNull
    public final RelativeLayout btrllMain;

    @NonNull
    public final LottieAnimationView btrlottiKids;

    @NonNull
    public final RelativeLayout btrmain;

    @NonNull
    public final TextView btrpos;

    @NonNull
    public final RelativeLayout btrrlLockGL;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private BtrClritemExBanner2ItemRow1Binding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView btrivBtnLock,
            @NonNull RoundedImageView btrivExbanner1, @NonNull ImageView btrivLvelBg,
            @NonNull RelativeLayout btrllMain, @NonNull LottieAnimationView btrlottiKids,
            @NonNull RelativeLayout btrmain, @NonNull TextView btrpos,
            @NonNull RelativeLayout btrrlLockGL) {
        this.rootView = rootView;
        this.btrivBtnLock = btrivBtnLock;
        this.btrivExbanner1 = btrivExbanner1;
        this.btrivLvelBg = btrivLvelBg;
        this.btrllMain = btrllMain;
        this.btrlottiKids = btrlottiKids;
        this.btrmain = btrmain;
        this.btrpos = btrpos;
        this.btrrlLockGL = btrrlLockGL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClritemExBanner2ItemRow1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent layout params, the same as passing a null parent and
        // false to the overload below.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClritemExBanner2ItemRow1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the root comes back and attaching happens only through
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.btr_clritem_ex_banner2_item_row1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClritemExBanner2ItemRow1Binding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in field order. If both btriv_Exbanner1 and btrpos are absent, the break
        // happens at btriv_Exbanner1 and only that name appears in the message.
        missingId: {
            id = R.id.btrivBtnLock;
            // findViewById is generic, so the assignment casts the result, and a view with this id
            // of another class throws ClassCastException instead of reaching the null check.
            RoundedImageView btrivBtnLock = rootView.findViewById(id);
            if (btrivBtnLock == null) {
                break missingId;
            }
            id = R.id.btriv_Exbanner1;
            RoundedImageView btrivExbanner1 = rootView.findViewById(id);
            if (btrivExbanner1 == null) {
                break missingId;
            }
            id = R.id.btriv_lvelBg;
            ImageView btrivLvelBg = rootView.findViewById(id);
            if (btrivLvelBg == null) {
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
            id = R.id.btrmain;
            RelativeLayout btrmain = rootView.findViewById(id);
            if (btrmain == null) {
                break missingId;
            }
            id = R.id.btrpos;
            TextView btrpos = rootView.findViewById(id);
            if (btrpos == null) {
                break missingId;
            }
            id = R.id.btrrl_LockGL;
            RelativeLayout btrrlLockGL = rootView.findViewById(id);
            if (btrrlLockGL == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast throws
            // ClassCastException if the view passed in is not a LinearLayout.
            return new BtrClritemExBanner2ItemRow1Binding((LinearLayout) rootView, btrivBtnLock,
                    btrivExbanner1, btrivLvelBg, btrllMain, btrlottiKids, btrmain, btrpos,
                    btrrlLockGL);
        }
        // The id still holds the value of the failed lookup, so the resource name identifies which
        // of the eight views is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
