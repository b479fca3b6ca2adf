/*
 * Binds the btr_clritem_dailyheader layout, a LinearLayout root holding one TextView, to typed
 * fields. Both inflate overloads pass the new tree to bind, which finds the text view by id or
 * throws a NullPointerException naming the missing id.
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

public final class BtrClritemDailyheaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btrtvDailyheader;

    private BtrClritemDailyheaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btrtvDailyheader) {
        this.rootView = rootView;
        this.btrtvDailyheader = btrtvDailyheader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent, so the result is detached and has no parent layout
     * params.
     */
    @NonNull
    public static BtrClritemDailyheaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClritemDailyheaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root. The view is attached below
        // only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.btr_clritem_dailyheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClritemDailyheaderBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btrtvDailyheader;
            TextView btrtvDailyheader = rootView.findViewById(id);
            if (btrtvDailyheader == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout, so bind
            // needs a root of this layout's type.
            return new BtrClritemDailyheaderBinding((LinearLayout) rootView, btrtvDailyheader);
        }
        // Builds the message from the resource name of the id that failed, not from its integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
