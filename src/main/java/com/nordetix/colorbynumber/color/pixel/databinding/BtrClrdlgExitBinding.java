/*
 * Binds the btr_clrdlg_exit layout: its LinearLayout root, which also fills bottomSheetExitLinear,
 * and two TextViews found by ID. inflate builds the tree detached and routes it through bind. bind
 * returns a binding only when both TextViews exist; otherwise it throws a NullPointerException
 * naming the missing ID.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrdlgExitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView. It is never looked up by ID, so it can never be reported missing.
     */
    @NonNull
    public final LinearLayout bottomSheetExitLinear;
    @NonNull
    public final TextView textViewNo;
    @NonNull
    public final TextView textViewYes;

    private BtrClrdlgExitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheetExitLinear, @NonNull TextView textViewNo, @NonNull TextView textViewYes) {
        this.rootView = rootView;
        this.bottomSheetExitLinear = bottomSheetExitLinear;
        this.textViewNo = textViewNo;
        this.textViewYes = textViewYes;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BtrClrdlgExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrdlgExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.btr_clrdlg_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrdlgExitBinding bind(@NonNull View rootView) {
        // Records which TextView is being looked up. If only textViewYes is absent, id is left at
        // R.id.textViewYes, because the inner if falls through to the throw.
        int id;
        // The root layout doubles as the bottom sheet container
        LinearLayout linearLayout = (LinearLayout) rootView;
        // The root is cast before any lookup. A root that is not a LinearLayout therefore fails
        // with ClassCastException even when both TextViews exist.
        missingId: {
            id = R.id.textViewNo;
            TextView textViewNo = (TextView) rootView.findViewById(id);
            if (textViewNo != null) {
                id = R.id.textViewYes;
                TextView textViewYes = (TextView) rootView.findViewById(id);
                if (textViewYes != null) {
                    return new BtrClrdlgExitBinding(linearLayout, linearLayout, textViewNo, textViewYes);
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
