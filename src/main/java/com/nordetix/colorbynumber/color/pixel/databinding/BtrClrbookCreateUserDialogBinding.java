/*
 * Wraps the create-user dialog layout as typed public fields: a LinearLayout root holding a
 * BTR_RoundButton, a username EditText and a profile ImageView. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by ID, checks that it is present and
 * builds the holder. Callers then read the fields and place getRoot() wherever the layout is
 * shown.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RoundButton;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookCreateUserDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BTR_RoundButton btnDone;

    @NonNull
    public final EditText btredtUsername;

    @NonNull
    public final ImageView btrivProfilePic;

    private BtrClrbookCreateUserDialogBinding(@NonNull LinearLayout rootView,
            @NonNull BTR_RoundButton btnDone, @NonNull EditText btredtUsername,
            @NonNull ImageView btrivProfilePic) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btredtUsername = btredtUsername;
        this.btrivProfilePic = btrivProfilePic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static BtrClrbookCreateUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookCreateUserDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater use parent only to create layout params. Attaching
        // happens separately below, and if attachToParent is true with a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.btr_clrbook_create_user_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookCreateUserDialogBinding bind(@NonNull View rootView) {
        // id always holds the ID that was looked up last, so after a break it names the view that
        // is missing.
        int id;
        // Lookups run in a fixed order and the first absent view leaves the block. If both
        // btn_done and btredt_username are missing, only btn_done is reported.
        missingId: {
            id = R.id.btn_done;
            BTR_RoundButton btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }
            id = R.id.btredt_username;
            EditText btredtUsername = rootView.findViewById(id);
            if (btredtUsername == null) {
                break missingId;
            }
            id = R.id.btrivProfile_pic;
            ImageView btrivProfilePic = rootView.findViewById(id);
            if (btrivProfilePic == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new BtrClrbookCreateUserDialogBinding((LinearLayout) rootView, btnDone,
                    btredtUsername, btrivProfilePic);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
