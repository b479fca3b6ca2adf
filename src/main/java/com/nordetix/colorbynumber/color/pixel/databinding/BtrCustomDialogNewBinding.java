/*
 * Wraps the btr_custom_dialog_new layout: a LinearLayout root with three TextViews, a
 * LottieAnimationView and a RelativeLayout, each exposed as a typed field. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every child by ID and throws if one is
 * absent, so a returned instance never holds a null view.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrCustomDialogNewBinding implements ViewBinding {
    public final TextView btnNo;
    public final LottieAnimationView btrbtrlottiKids;
    public final RelativeLayout rlLottie;
    /**
     * Exposed only through getRoot, which returns it already typed as LinearLayout so callers need
     * no cast.
     */
    private final LinearLayout rootView;
    public final TextView tvHint;
    public final TextView txtCong;

    /**
     * Private, so instances come only from bind after every child has been found non-null.
     */
    private BtrCustomDialogNewBinding(LinearLayout rootView, TextView btnNo, LottieAnimationView btrbtrlottiKids, RelativeLayout rlLottie, TextView tvHint, TextView txtCong) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btrbtrlottiKids = btrbtrlottiKids;
        this.rlLottie = rlLottie;
        this.tvHint = tvHint;
        this.txtCong = txtCong;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrCustomDialogNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BtrCustomDialogNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the parent only supplies LayoutParams; attaching is
        // done by hand below, and viewGroup must be non-null whenever z is true or addView throws.
        View inflate = layoutInflater.inflate(R.layout.btr_custom_dialog_new, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrCustomDialogNewBinding bind(View view) {
        // i always holds the ID being looked up, so the throw names the first missing view; if
        // btn_no is found but btrbtrlotti_kids is not, i is R.id.btrbtrlotti_kids at the throw.
        int i = R.id.btn_no;
        TextView textView = (TextView) view.findViewById(R.id.btn_no);
        if (textView != null) {
            i = R.id.btrbtrlotti_kids;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.btrbtrlotti_kids);
            if (lottieAnimationView != null) {
                i = R.id.rl_lottie;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_lottie);
                if (relativeLayout != null) {
                    i = R.id.tv_hint;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_hint);
                    if (textView2 != null) {
                        i = R.id.txt_cong;
                        TextView textView3 = (TextView) view.findViewById(R.id.txt_cong);
                        if (textView3 != null) {
                            // The root is cast only after all five children are found; a root that
                            // is not a LinearLayout throws ClassCastException instead of the
                            // missing-view error.
                            return new BtrCustomDialogNewBinding((LinearLayout) view, textView, lottieAnimationView, relativeLayout, textView2, textView3);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into a readable package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
