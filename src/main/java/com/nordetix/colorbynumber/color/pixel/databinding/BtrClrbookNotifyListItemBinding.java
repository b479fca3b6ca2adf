/*
 * Binds one notification list row: a LinearLayout root holding two ImageViews, an inner
 * LinearLayout container, action and timestamp BTR_MuseoTextViews and a plain mask View. The root
 * is exposed twice, as getRoot() and as llItemContainer. inflate creates the row and hands it to
 * bind. bind checks six child IDs in order and throws on the first one that is absent.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookNotifyListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btrivListItemProfilePic;

    /**
     * This field uses the same btrivProfile_pic ID constant as the create-user dialog, so both
     * layouts share one resource ID.
     */
    @NonNull
    public final ImageView btrivProfilePic;

    @NonNull
    public final LinearLayout btrllListItemContainer;

    @NonNull
    public final BTR_MuseoTextView btrtvListItemAction;

    @NonNull
    public final BTR_MuseoTextView btrtvListItemTimestamp;

    /**
     * This is typed only as View, so any widget-specific call needs a cast by the caller.
     */
    @NonNull
    public final View btrvProfileMask;

    /**
     * This is not looked up; it is the row's root object under another name.
     */
    @NonNull
    public final LinearLayout llItemContainer;

    private BtrClrbookNotifyListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btrivListItemProfilePic, @NonNull ImageView btrivProfilePic,
            @NonNull LinearLayout btrllListItemContainer,
            @NonNull BTR_MuseoTextView btrtvListItemAction,
            @NonNull BTR_MuseoTextView btrtvListItemTimestamp, @NonNull View btrvProfileMask,
            @NonNull LinearLayout llItemContainer) {
        this.rootView = rootView;
        this.btrivListItemProfilePic = btrivListItemProfilePic;
        this.btrivProfilePic = btrivProfilePic;
        this.btrllListItemContainer = btrllListItemContainer;
        this.btrtvListItemAction = btrtvListItemAction;
        this.btrtvListItemTimestamp = btrtvListItemTimestamp;
        this.btrvProfileMask = btrvProfileMask;
        this.llItemContainer = llItemContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookNotifyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookNotifyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the inflater only borrows parent for layout params. Attachment, if
        // requested, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.btr_clrbook_notify_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookNotifyListItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the thrown message can name the missing child.
        int id;
        missingId: {
            // The order is list item pic, profile pic, container, action text, timestamp, then
            // mask. The first one missing in that order is the one reported.
            id = R.id.btrivList_item_profile_pic;
            ImageView btrivListItemProfilePic = rootView.findViewById(id);
            if (btrivListItemProfilePic == null) {
                break missingId;
            }

            id = R.id.btrivProfile_pic;
            ImageView btrivProfilePic = rootView.findViewById(id);
            if (btrivProfilePic == null) {
                break missingId;
            }

            id = R.id.btrll_List_item_container;
            LinearLayout btrllListItemContainer = rootView.findViewById(id);
            if (btrllListItemContainer == null) {
                break missingId;
            }

            id = R.id.btrtvList_item_action;
            BTR_MuseoTextView btrtvListItemAction = rootView.findViewById(id);
            if (btrtvListItemAction == null) {
                break missingId;
            }

            id = R.id.btrtvList_item_timestamp;
            BTR_MuseoTextView btrtvListItemTimestamp = rootView.findViewById(id);
            if (btrtvListItemTimestamp == null) {
                break missingId;
            }

            id = R.id.btrv_Profile_mask;
            View btrvProfileMask = rootView.findViewById(id);
            if (btrvProfileMask == null) {
                break missingId;
            }

            // The root is reused as llItemContainer. The cast throws ClassCastException if the row
            // layout's root is not a LinearLayout.
            LinearLayout llItemContainer = (LinearLayout) rootView;

            return new BtrClrbookNotifyListItemBinding((LinearLayout) rootView,
                    btrivListItemProfilePic, btrivProfilePic, btrllListItemContainer,
                    btrtvListItemAction, btrtvListItemTimestamp, btrvProfileMask, llItemContainer);
        }
        // Runs only after a break. The numeric id becomes a resource name such as
        // package:id/btrv_Profile_mask when the mask is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
