/*
 * Wraps the btr_daily_gift layout: a LinearLayout root holding a LottieAnimationView, two
 * RelativeLayouts, an ImageView and a TextView, all exposed as typed fields. inflate builds the
 * tree and hands it to bind. bind finds each child in a fixed order and throws on the first one
 * missing, so every field of a returned instance is non-null.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrDailyGiftBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final RelativeLayout lottiAnimition;
    public final ImageView receivedGift;
    /**
     * Private and returned by getRoot typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final RelativeLayout top;
    public final TextView tv1;

    private BtrDailyGiftBinding(LinearLayout rootView, LottieAnimationView animationView, RelativeLayout lottiAnimition, ImageView receivedGift, RelativeLayout top, TextView tv1) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.lottiAnimition = lottiAnimition;
        this.receivedGift = receivedGift;
        this.top = top;
        this.tv1 = tv1;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrDailyGiftBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BtrDailyGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the parent only supplies LayoutParams; the manual addView
        // needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.btr_daily_gift, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrDailyGiftBinding bind(View view) {
        // Lookups stop at the first null, so only the first missing ID is reported; if
        // received_gift is absent, i is R.id.received_gift and top and tv_1 are never checked.
        int i = R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.animationView);
        if (lottieAnimationView != null) {
            i = R.id.lotti_animition;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.lotti_animition);
            if (relativeLayout != null) {
                i = R.id.received_gift;
                ImageView imageView = (ImageView) view.findViewById(R.id.received_gift);
                if (imageView != null) {
                    i = R.id.top;
                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.top);
                    if (relativeLayout2 != null) {
                        i = R.id.tv_1;
                        TextView textView = (TextView) view.findViewById(R.id.tv_1);
                        if (textView != null) {
                            // Root cast happens last; a root that is not a LinearLayout throws
                            // ClassCastException rather than the missing-view error.
                            return new BtrDailyGiftBinding((LinearLayout) view, lottieAnimationView, relativeLayout, imageView, relativeLayout2, textView);
                        }
                    }
                }
            }
        }
        // getResourceName converts the int ID held in i to a package:id/entry string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
