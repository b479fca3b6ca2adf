/*
 * Binds the btr_clrfrag_book_notifications layout, a LinearLayout root whose nine required
 * children become public fields. Four of those fields are bindings built by other classes' bind
 * methods from included views. inflate produces the view tree, and bind checks each child in a
 * fixed order, stopping at the first gap. The private constructor only stores what bind found, so
 * no field is ever null.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragBookNotificationsBinding implements ViewBinding {
    /**
     * Built from the btrbook_loading_view child; it refers to views inside this root, not to a
     * separate inflation.
     */
    public final BtrClrbookLoadingViewBinding btrbookLoadingView;
    public final LinearLayout btrllAdview;
    public final BtrClrbookSheetActivityListBinding btrllBookActivityListView;
    public final BtrClrbookPublishNoActivityBinding btrllBookNoActivityView;
    public final BtrClrbookSignInNoteBinding btrllBookSignInView;
    /**
     * Typed as NativeAdLayout from the imported ads library. The layout's btrnativeadcontainer
     * element must be that class or a subclass, or the cast in bind fails.
     */
    public final NativeAdLayout btrnativeadcontainer;
    public final ImageView ivBack;
    /**
     * Not exposed directly; getRoot returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final LinearLayout toolbar;
    public final TextView tvTooltitle;

    private BtrClrfragBookNotificationsBinding(LinearLayout linearLayout, BtrClrbookLoadingViewBinding btrClrbookLoadingViewBinding, LinearLayout linearLayout2, BtrClrbookSheetActivityListBinding btrClrbookSheetActivityListBinding, BtrClrbookPublishNoActivityBinding btrClrbookPublishNoActivityBinding, BtrClrbookSignInNoteBinding btrClrbookSignInNoteBinding, NativeAdLayout nativeAdLayout, ImageView imageView, LinearLayout linearLayout3, TextView textView) {
        this.rootView = linearLayout;
        this.btrbookLoadingView = btrClrbookLoadingViewBinding;
        this.btrllAdview = linearLayout2;
        this.btrllBookActivityListView = btrClrbookSheetActivityListBinding;
        this.btrllBookNoActivityView = btrClrbookPublishNoActivityBinding;
        this.btrllBookSignInView = btrClrbookSignInNoteBinding;
        this.btrnativeadcontainer = nativeAdLayout;
        this.ivBack = imageView;
        this.toolbar = linearLayout3;
        this.tvTooltitle = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrClrfragBookNotificationsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BtrClrfragBookNotificationsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, so the returned view is the layout root itself. Attaching it
        // to viewGroup afterwards, when z is true, needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.btr_clrfrag_book_notifications, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrClrfragBookNotificationsBinding bind(View view) {
        // The lookup order is fixed, and i is set just before each lookup, so the exception names
        // the first missing child. For example, with every view present except ivBack, all four
        // nested binds have already run and i is R.id.ivBack when the throw runs.
        int i = R.id.btrbook_loading_view;
        View findViewById = view.findViewById(R.id.btrbook_loading_view);
        if (findViewById != null) {
            BtrClrbookLoadingViewBinding bind = BtrClrbookLoadingViewBinding.bind(findViewById);
            i = R.id.btrllAdview;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.btrllAdview);
            if (linearLayout != null) {
                i = R.id.btrllBook_activity_list_view;
                View findViewById2 = view.findViewById(R.id.btrllBook_activity_list_view);
                if (findViewById2 != null) {
                    BtrClrbookSheetActivityListBinding bind2 = BtrClrbookSheetActivityListBinding.bind(findViewById2);
                    i = R.id.btrllBook_no_activity_view;
                    View findViewById3 = view.findViewById(R.id.btrllBook_no_activity_view);
                    if (findViewById3 != null) {
                        // Each nested bind runs as soon as its view is found. An error it throws
                        // therefore surfaces before btrnativeadcontainer, ivBack, toolbar or
                        // tvTooltitle are checked.
                        BtrClrbookPublishNoActivityBinding bind3 = BtrClrbookPublishNoActivityBinding.bind(findViewById3);
                        i = R.id.btrllBook_sign_in_view;
                        View findViewById4 = view.findViewById(R.id.btrllBook_sign_in_view);
                        if (findViewById4 != null) {
                            BtrClrbookSignInNoteBinding bind4 = BtrClrbookSignInNoteBinding.bind(findViewById4);
                            i = R.id.btrnativeadcontainer;
                            NativeAdLayout nativeAdLayout = (NativeAdLayout) view.findViewById(R.id.btrnativeadcontainer);
                            if (nativeAdLayout != null) {
                                i = R.id.ivBack;
                                ImageView imageView = (ImageView) view.findViewById(R.id.ivBack);
                                if (imageView != null) {
                                    i = R.id.toolbar;
                                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.toolbar);
                                    if (linearLayout2 != null) {
                                        i = R.id.tvTooltitle;
                                        TextView textView = (TextView) view.findViewById(R.id.tvTooltitle);
                                        if (textView != null) {
                                            // btrllAdview and toolbar are both LinearLayouts.
                                            // Their positions in this argument list alone decide
                                            // which field each lands in, so the order must match
                                            // the constructor's parameters.
                                            return new BtrClrfragBookNotificationsBinding((LinearLayout) view, bind, linearLayout, bind2, bind3, bind4, nativeAdLayout, imageView, linearLayout2, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves i against the root's resources and returns the full name,
        // package and type included.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
