/*
 * Wraps the btr_fragment_feelitk layout, whose root is a FrameLayout. The typed fields expose a
 * CardView, two RelativeLayouts, a Button and two TextViews. inflate builds the tree and hands it
 * to bind. bind looks the six children up in a fixed order and throws on the first missing ID, so
 * a returned instance holds only non-null views.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrFragmentFeelitkBinding implements ViewBinding {
    public final CardView btrcardView;
    public final RelativeLayout btrimageView;
    public final Button btrstartNow;
    public final RelativeLayout secondRl;
    /**
     * Typed FrameLayout, and getRoot returns it with that type.
     */
    private final FrameLayout rootView;
    public final TextView tv01;
    public final TextView tv02;

    /**
     * secondRl and btrimageView share the RelativeLayout type, as do tv01 and tv02, so bind must
     * keep the argument order or they are silently swapped.
     */
    private BtrFragmentFeelitkBinding(FrameLayout rootView, CardView btrcardView, RelativeLayout btrimageView, Button btrstartNow, RelativeLayout secondRl, TextView tv01, TextView tv02) {
        this.rootView = rootView;
        this.btrcardView = btrcardView;
        this.btrimageView = btrimageView;
        this.btrstartNow = btrstartNow;
        this.secondRl = secondRl;
        this.tv01 = tv01;
        this.tv02 = tv02;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BtrFragmentFeelitkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BtrFragmentFeelitkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so the parent only supplies LayoutParams; with z true, a null
        // viewGroup makes addView throw.
        View inflate = layoutInflater.inflate(R.layout.btr_fragment_feelitk, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrFragmentFeelitkBinding bind(View view) {
        // i is set before each lookup, so a miss reports that ID; if btrstart_now is absent, the
        // card and btrimage_view succeeded and i is R.id.btrstart_now.
        int i = R.id.btrcard_view;
        CardView cardView = (CardView) view.findViewById(R.id.btrcard_view);
        if (cardView != null) {
            i = R.id.btrimage_view;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.btrimage_view);
            if (relativeLayout != null) {
                i = R.id.btrstart_now;
                Button button = (Button) view.findViewById(R.id.btrstart_now);
                if (button != null) {
                    i = R.id.second_rl;
                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.second_rl);
                    if (relativeLayout2 != null) {
                        i = R.id.tv_01;
                        TextView textView = (TextView) view.findViewById(R.id.tv_01);
                        if (textView != null) {
                            i = R.id.tv_02;
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_02);
                            if (textView2 != null) {
                                // The root is cast to FrameLayout only after all six children are
                                // found, so any other root type throws ClassCastException here.
                                return new BtrFragmentFeelitkBinding((FrameLayout) view, cardView, relativeLayout, button, relativeLayout2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view in lookup order; views after it are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
