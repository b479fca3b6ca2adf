/*
 * Binds one popup menu row: a LinearLayout root containing a single BTR_MuseoTextView. That child
 * is found under the platform ID android.R.id.text1 rather than an app ID. inflate creates the row
 * and bind resolves and wraps it.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookPopupMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is resolved through the platform's text1 ID, not an ID defined by this app.
     */
    @NonNull
    public final BTR_MuseoTextView text1;

    private BtrClrbookPopupMenuItemBinding(@NonNull LinearLayout rootView,
            @NonNull BTR_MuseoTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given. Attaching is a separate addView step
        // that needs parent to be non-null.
        View root = inflater.inflate(R.layout.btr_clrbook_popup_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookPopupMenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The platform ID is used here, so on failure getResourceName yields a name in the
            // android:id/text1 form.
            id = android.R.id.text1;
            BTR_MuseoTextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the row's root is not a LinearLayout.
            return new BtrClrbookPopupMenuItemBinding((LinearLayout) rootView, text1);
        }
        // Reached only when text1 is absent from the row.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
