/*
 * Binds the two-button dialog layout. inflate creates the view tree from its layout resource, and
 * bind looks up the left button, the text and the right button by id. An instance is built only
 * when all three are present. The fields are set once in the private constructor and read directly
 * by callers.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoButton;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookTwoBtnDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BTR_MuseoButton btnLeftBtn;

    @NonNull
    public final BTR_MuseoTextView dialogText;

    @NonNull
    public final BTR_MuseoButton ivRightBtn;

    private BtrClrbookTwoBtnDialogBinding(@NonNull LinearLayout rootView,
            @NonNull BTR_MuseoButton btnLeftBtn, @NonNull BTR_MuseoTextView dialogText,
            @NonNull BTR_MuseoButton ivRightBtn) {
        this.rootView = rootView;
        this.btnLeftBtn = btnLeftBtn;
        this.dialogText = dialogText;
        this.ivRightBtn = ivRightBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookTwoBtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookTwoBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent. bind needs
        // that root to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.btr_clrbook_two_btn_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookTwoBtnDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception.
        int id;
        missingId: {
            // Lookups run in field order, so if both buttons are missing, the exception names
            // btn_left_btn, the first one checked.
            id = R.id.btn_left_btn;
            BTR_MuseoButton btnLeftBtn = rootView.findViewById(id);
            if (btnLeftBtn == null) {
                break missingId;
            }

            id = R.id.dialog_text;
            BTR_MuseoTextView dialogText = rootView.findViewById(id);
            if (dialogText == null) {
                break missingId;
            }

            id = R.id.iv_right_btn;
            BTR_MuseoButton ivRightBtn = rootView.findViewById(id);
            if (ivRightBtn == null) {
                break missingId;
            }

            // The cast assumes the dialog layout's root is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new BtrClrbookTwoBtnDialogBinding((LinearLayout) rootView, btnLeftBtn,
                    dialogText, ivRightBtn);
        }
        // id still holds the value set just before the failed lookup, and that is the value
        // getResourceName converts to a resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
