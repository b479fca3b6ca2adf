/*
 * Binds the popup menu layout: a RelativeLayout root with a BTR_MuseoButton, a ListView for the
 * entries, a title BTR_MuseoTextView and two plain divider Views. inflate builds the tree and
 * passes it to bind. bind checks the five IDs in sequence and builds the holder only when all of
 * them resolve.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoButton;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookPopupMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BTR_MuseoButton done;

    /**
     * The ListView's entries are supplied by callers; this holder only keeps the reference.
     */
    @NonNull
    public final ListView popupList;

    @NonNull
    public final BTR_MuseoTextView tvTitle;

    /**
     * vCancelDiv and vTitleDiv are kept as plain View, with no widget type.
     */
    @NonNull
    public final View vCancelDiv;

    @NonNull
    public final View vTitleDiv;

    private BtrClrbookPopupMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull BTR_MuseoButton done, @NonNull ListView popupList,
            @NonNull BTR_MuseoTextView tvTitle, @NonNull View vCancelDiv,
            @NonNull View vTitleDiv) {
        this.rootView = rootView;
        this.done = done;
        this.popupList = popupList;
        this.tvTitle = tvTitle;
        this.vCancelDiv = vCancelDiv;
        this.vTitleDiv = vTitleDiv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.btr_clrbook_popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookPopupMenuBinding bind(@NonNull View rootView) {
        // id holds the ID being checked, which lets the single throw site below report whichever
        // lookup failed.
        int id;
        missingId: {
            // done is checked first, then popup_list, tv_title, v_cancel_div and v_title_div. The
            // first gap stops the sequence.
            id = R.id.done;
            BTR_MuseoButton done = rootView.findViewById(id);
            if (done == null) {
                break missingId;
            }
            id = R.id.popup_list;
            ListView popupList = rootView.findViewById(id);
            if (popupList == null) {
                break missingId;
            }
            id = R.id.tv_title;
            BTR_MuseoTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.v_cancel_div;
            View vCancelDiv = rootView.findViewById(id);
            if (vCancelDiv == null) {
                break missingId;
            }
            id = R.id.v_title_div;
            View vTitleDiv = rootView.findViewById(id);
            if (vTitleDiv == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout; otherwise it throws
            // ClassCastException.
            return new BtrClrbookPopupMenuBinding((RelativeLayout) rootView, done, popupList,
                    tvTitle, vCancelDiv, vTitleDiv);
        }
        // Builds the exception message from the resource name of the last id assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
