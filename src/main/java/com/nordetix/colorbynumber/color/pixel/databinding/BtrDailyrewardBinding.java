/*
 * Wraps the btr_dailyreward layout, whose root is a RelativeLayout. It exposes nineteen child
 * views as typed fields: two TextViews, nine ImageViews, one LinearLayout and seven
 * RelativeLayouts. Both inflate overloads create the tree and pass it to bind. bind walks the
 * nineteen IDs in a fixed nested order, stops at the first lookup that returns null and throws
 * with that ID's name; otherwise it passes the views to the private constructor in the same order.
 * A returned instance therefore never holds a null view, and the constructor is reachable only
 * through bind.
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

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrDailyrewardBinding implements ViewBinding {
    public final TextView btrClaim;
    public final ImageView btrdoubleClaim;
    /**
     * day01 to day07 come from IDs day_01 to day_07, with two digits after the underscore.
     */
    public final ImageView day01;
    public final ImageView day02;
    public final ImageView day03;
    public final ImageView day04;
    public final ImageView day05;
    public final ImageView day06;
    public final ImageView day07;
    /**
     * Bound from ID day1, with no underscore, and unlike its neighbours this field is a
     * LinearLayout.
     */
    public final LinearLayout day1;
    /**
     * Bound from ID day_1, so field day11 pairs with day2 to day7, which come from day_2 to day_7.
     */
    public final RelativeLayout day11;
    public final RelativeLayout day2;
    public final RelativeLayout day3;
    public final RelativeLayout day4;
    public final RelativeLayout day5;
    public final RelativeLayout day6;
    public final RelativeLayout day7;
    public final ImageView hint001;
    /**
     * Root typed as RelativeLayout, unlike the LinearLayout roots of the other dialogs; getRoot
     * returns it with that type.
     */
    private final RelativeLayout rootView;
    public final TextView tv;

    /**
     * Parameter order must match the argument order in bind; many parameters share a type, so
     * swapping two ImageViews or RelativeLayouts still compiles but binds the wrong views.
     */
    private BtrDailyrewardBinding(RelativeLayout rootView, TextView btrClaim, ImageView btrdoubleClaim, ImageView day01, ImageView day02, ImageView day03, ImageView day04, ImageView day05, ImageView day06, ImageView day07, LinearLayout day1, RelativeLayout day11, RelativeLayout day2, RelativeLayout day3, RelativeLayout day4, RelativeLayout day5, RelativeLayout day6, RelativeLayout day7, ImageView hint001, TextView tv) {
        this.rootView = rootView;
        this.btrClaim = btrClaim;
        this.btrdoubleClaim = btrdoubleClaim;
        this.day01 = day01;
        this.day02 = day02;
        this.day03 = day03;
        this.day04 = day04;
        this.day05 = day05;
        this.day06 = day06;
        this.day07 = day07;
        this.day1 = day1;
        this.day11 = day11;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
        this.hint001 = hint001;
        this.tv = tv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BtrDailyrewardBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root gets no LayoutParams from a container; the caller must size
        // and attach it, for example as dialog content.
        return inflate(layoutInflater, null, false);
    }

    public static BtrDailyrewardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the parent, if any, only supplies LayoutParams;
        // addView below does the attaching and throws if z is true with a null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.btr_dailyreward, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrDailyrewardBinding bind(View view) {
        // i is updated before each lookup so the throw can name the view that failed; for example,
        // if day_04 is absent, btrClaim, btrdouble_claim and day_01 to day_03 succeed, and i is
        // R.id.day_04 at the throw.
        int i = R.id.btrClaim;
        TextView textView = (TextView) view.findViewById(R.id.btrClaim);
        if (textView != null) {
            i = R.id.btrdouble_claim;
            ImageView imageView = (ImageView) view.findViewById(R.id.btrdouble_claim);
            if (imageView != null) {
                i = R.id.day_01;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.day_01);
                if (imageView2 != null) {
                    i = R.id.day_02;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.day_02);
                    if (imageView3 != null) {
                        i = R.id.day_03;
                        ImageView imageView4 = (ImageView) view.findViewById(R.id.day_03);
                        if (imageView4 != null) {
                            i = R.id.day_04;
                            ImageView imageView5 = (ImageView) view.findViewById(R.id.day_04);
                            if (imageView5 != null) {
                                i = R.id.day_05;
                                ImageView imageView6 = (ImageView) view.findViewById(R.id.day_05);
                                if (imageView6 != null) {
                                    i = R.id.day_06;
                                    ImageView imageView7 = (ImageView) view.findViewById(R.id.day_06);
                                    if (imageView7 != null) {
                                        i = R.id.day_07;
                                        ImageView imageView8 = (ImageView) view.findViewById(R.id.day_07);
                                        if (imageView8 != null) {
                                            // Distinct from day_1 on the next lookup; the layout
                                            // must contain both IDs, and the one without the
                                            // underscore must be a LinearLayout or the cast throws
                                            // ClassCastException.
                                            i = R.id.day1;
                                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.day1);
                                            if (linearLayout != null) {
                                                i = R.id.day_1;
                                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.day_1);
                                                if (relativeLayout != null) {
                                                    i = R.id.day_2;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.day_2);
                                                    if (relativeLayout2 != null) {
                                                        i = R.id.day_3;
                                                        RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.day_3);
                                                        if (relativeLayout3 != null) {
                                                            i = R.id.day_4;
                                                            RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(R.id.day_4);
                                                            if (relativeLayout4 != null) {
                                                                i = R.id.day_5;
                                                                RelativeLayout relativeLayout5 = (RelativeLayout) view.findViewById(R.id.day_5);
                                                                if (relativeLayout5 != null) {
                                                                    i = R.id.day_6;
                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) view.findViewById(R.id.day_6);
                                                                    if (relativeLayout6 != null) {
                                                                        i = R.id.day_7;
                                                                        RelativeLayout relativeLayout7 = (RelativeLayout) view.findViewById(R.id.day_7);
                                                                        if (relativeLayout7 != null) {
                                                                            // Only after all seven day_N containers are found
                                                                            // are hint_001 and tv checked; any earlier miss
                                                                            // means these two are never looked up.
                                                                            i = R.id.hint_001;
                                                                            ImageView imageView9 = (ImageView) view.findViewById(R.id.hint_001);
                                                                            if (imageView9 != null) {
                                                                                i = R.id.tv;
                                                                                TextView textView2 = (TextView) view.findViewById(R.id.tv);
                                                                                if (textView2 != null) {
                                                                                    // The argument order mirrors the constructor; the
                                                                                    // root is cast to RelativeLayout only here, so a
                                                                                    // different root type throws ClassCastException
                                                                                    // after all nineteen lookups succeed.
                                                                                    return new BtrDailyrewardBinding((RelativeLayout) view, textView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, linearLayout, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, imageView9, textView2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing ID in lookup order appears in the message; once that view is
        // added to the layout, the next absent one, if any, is reported on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
