/*
 * Binds one user list item layout, giving typed access to its container, follow text, like count,
 * profile picture, username, mask view and the root itself. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes it to bind. bind checks each
 * required id in turn and constructs the instance only when all are found. The root LinearLayout
 * is also exposed as btrmainBg, so the same object is reachable through two fields.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookUserListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btrgalleryUserListContainer;

    @NonNull
    public final BTR_MuseoTextView btrgalleryUserListFollowBtn;

    @NonNull
    public final BTR_MuseoTextView btrgalleryUserListNofLikes;

    @NonNull
    public final RoundedImageView btrgalleryUserListProfilePic;

    @NonNull
    public final BTR_MuseoTextView btrgalleryUserListUsername;

    /**
     * Refers to the same LinearLayout as rootView and is not looked up by id.
     */
    @NonNull
    public final LinearLayout btrmainBg;

    /**
     * Typed as a plain View, so callers can only use View methods on it without a cast.
     */
    @NonNull
    public final View profileMask;

    private BtrClrbookUserListItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btrgalleryUserListContainer,
            @NonNull BTR_MuseoTextView btrgalleryUserListFollowBtn,
            @NonNull BTR_MuseoTextView btrgalleryUserListNofLikes,
            @NonNull RoundedImageView btrgalleryUserListProfilePic,
            @NonNull BTR_MuseoTextView btrgalleryUserListUsername,
            @NonNull LinearLayout btrmainBg, @NonNull View profileMask) {
        this.rootView = rootView;
        this.btrgalleryUserListContainer = btrgalleryUserListContainer;
        this.btrgalleryUserListFollowBtn = btrgalleryUserListFollowBtn;
        this.btrgalleryUserListNofLikes = btrgalleryUserListNofLikes;
        this.btrgalleryUserListProfilePic = btrgalleryUserListProfilePic;
        this.btrgalleryUserListUsername = btrgalleryUserListUsername;
        this.btrmainBg = btrmainBg;
        this.profileMask = profileMask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookUserListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the item's own root even when a
        // parent is given. The parent only supplies layout params until the explicit addView
        // below.
        View root = inflater.inflate(R.layout.btr_clrbook_user_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookUserListItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception.
        int id;
        missingId: {
            // Each id is recorded before its lookup, so a failed check leaves the missing id in
            // place for the exception after the block.
            id = R.id.btrgallery_user_list_container;
            LinearLayout btrgalleryUserListContainer = rootView.findViewById(id);
            if (btrgalleryUserListContainer == null) {
                break missingId;
            }

            id = R.id.btrgallery_user_list_follow_btn;
            BTR_MuseoTextView btrgalleryUserListFollowBtn = rootView.findViewById(id);
            if (btrgalleryUserListFollowBtn == null) {
                break missingId;
            }

            id = R.id.btrgallery_user_list_nof_likes;
            BTR_MuseoTextView btrgalleryUserListNofLikes = rootView.findViewById(id);
            if (btrgalleryUserListNofLikes == null) {
                break missingId;
            }

            id = R.id.btrgallery_user_list_profile_pic;
            RoundedImageView btrgalleryUserListProfilePic = rootView.findViewById(id);
            if (btrgalleryUserListProfilePic == null) {
                break missingId;
            }

            id = R.id.btrgallery_user_list_username;
            BTR_MuseoTextView btrgalleryUserListUsername = rootView.findViewById(id);
            if (btrgalleryUserListUsername == null) {
                break missingId;
            }

            // The root itself, taken by cast instead of findViewById, so this step cannot fail on
            // a missing id. It throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout btrmainBg = (LinearLayout) rootView;

            // Looked up after the root cast, so profile_mask is the last id checked. It can only
            // be reported when the five earlier lookups all succeeded.
            id = R.id.profile_mask;
            View profileMask = rootView.findViewById(id);
            if (profileMask == null) {
                break missingId;
            }

            // rootView is cast again here and passed alongside btrmainBg, so both fields hold the
            // same reference.
            return new BtrClrbookUserListItemBinding((LinearLayout) rootView,
                    btrgalleryUserListContainer, btrgalleryUserListFollowBtn,
                    btrgalleryUserListNofLikes, btrgalleryUserListProfilePic,
                    btrgalleryUserListUsername, btrmainBg, profileMask);
        }
        // Converts the remembered id into a resource name of the form package:id/entry, for
        // example ending in id/profile_mask when only the mask is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
