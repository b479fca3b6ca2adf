/*
 * Wraps the btr_custom_exit_dialog layout, whose LinearLayout root and two TextViews become typed
 * fields. inflate builds the view tree, and bind collects the children, throwing if either
 * TextView is absent.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrCustomExitDialogBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root view for both arguments.
     */
    public final LinearLayout bottomSheetExitLinear;
    private final LinearLayout rootView;
    public final TextView textViewNo;
    public final TextView textViewYes;

    private BtrCustomExitDialogBinding(LinearLayout rootView, LinearLayout bottomSheetExitLinear, TextView textViewNo, TextView textViewYes) {
        this.rootView = rootView;
        this.bottomSheetExitLinear = bottomSheetExitLinear;
        this.textViewNo = textViewNo;
        this.textViewYes = textViewYes;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrCustomExitDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BtrCustomExitDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the parent only supplies LayoutParams; with z true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.btr_custom_exit_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BtrCustomExitDialogBinding bind(View view) {
        // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
        // even when both children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the ID being looked up; if textViewNo exists but textViewYes does not, the
        // message names textViewYes.
        int i = R.id.textViewNo;
        TextView textView = (TextView) view.findViewById(R.id.textViewNo);
        if (textView != null) {
            i = R.id.textViewYes;
            TextView textView2 = (TextView) view.findViewById(R.id.textViewYes);
            if (textView2 != null) {
                return new BtrCustomExitDialogBinding(linearLayout, linearLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
