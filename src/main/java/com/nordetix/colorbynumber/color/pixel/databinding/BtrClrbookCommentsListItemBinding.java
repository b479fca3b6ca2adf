/*
 * Binds one comment row: a LinearLayout root with a profile picture, a mask view, three
 * BTR_MuseoTextView texts and the containers around them. bind checks eight child ids in order and
 * stops at the first one missing, naming it in a NullPointerException. The row root is stored
 * twice, as rootView and as shadowItemContainer, so both fields refer to the same LinearLayout.
 * The inflate overloads create the row and hand it to bind, which also works on a row inflated
 * elsewhere.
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

public final class BtrClrbookCommentsListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btrcommentsMenu;

    @NonNull
    public final ImageView btrivCommentsProfilePic;

    @NonNull
    public final BTR_MuseoTextView btrtvCommentsAuthor;

    @NonNull
    public final BTR_MuseoTextView btrtvCommentsText;

    @NonNull
    public final BTR_MuseoTextView btrtvCommentsTimestamp;

    @NonNull
    public final LinearLayout commentsTextsContainer;

    @NonNull
    public final LinearLayout commentsTopBar;

    /**
     * Held as a plain View, so the layout element may be of any view class. bind looks it up
     * without a narrower type.
     */
    @NonNull
    public final View profileMask;

    /**
     * Not looked up by id. bind assigns the root itself here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout shadowItemContainer;

    private BtrClrbookCommentsListItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btrcommentsMenu, @NonNull ImageView btrivCommentsProfilePic,
            @NonNull BTR_MuseoTextView btrtvCommentsAuthor,
            @NonNull BTR_MuseoTextView btrtvCommentsText,
            @NonNull BTR_MuseoTextView btrtvCommentsTimestamp,
            @NonNull LinearLayout commentsTextsContainer, @NonNull LinearLayout commentsTopBar,
            @NonNull View profileMask, @NonNull LinearLayout shadowItemContainer) {
        this.rootView = rootView;
        this.btrcommentsMenu = btrcommentsMenu;
        this.btrivCommentsProfilePic = btrivCommentsProfilePic;
        this.btrtvCommentsAuthor = btrtvCommentsAuthor;
        this.btrtvCommentsText = btrtvCommentsText;
        this.btrtvCommentsTimestamp = btrtvCommentsTimestamp;
        this.commentsTextsContainer = commentsTextsContainer;
        this.commentsTopBar = commentsTopBar;
        this.profileMask = profileMask;
        this.shadowItemContainer = shadowItemContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookCommentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent while not attaching lets the inflater compute the row's layout parameters
     * from the parent. With attachToParent true, the parent must be non-null because addView is
     * called on it.
     */
    @NonNull
    public static BtrClrbookCommentsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.btr_clrbook_comments_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookCommentsListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Lookups run top to bottom, and the first null breaks out with id still set to that
        // view's id. So only one missing view is reported, even if several are absent. For
        // example, with both btrtvComments_text and profile_mask missing, only btrtvComments_text
        // is named.
        missingId: {
            id = R.id.btrcomments_menu;
            LinearLayout btrcommentsMenu = rootView.findViewById(id);
            if (btrcommentsMenu == null) {
                break missingId;
            }

            id = R.id.btrivComments_profile_pic;
            ImageView btrivCommentsProfilePic = rootView.findViewById(id);
            if (btrivCommentsProfilePic == null) {
                break missingId;
            }

            id = R.id.btrtvComments_author;
            BTR_MuseoTextView btrtvCommentsAuthor = rootView.findViewById(id);
            if (btrtvCommentsAuthor == null) {
                break missingId;
            }

            id = R.id.btrtvComments_text;
            BTR_MuseoTextView btrtvCommentsText = rootView.findViewById(id);
            if (btrtvCommentsText == null) {
                break missingId;
            }

            id = R.id.btrtvComments_timestamp;
            BTR_MuseoTextView btrtvCommentsTimestamp = rootView.findViewById(id);
            if (btrtvCommentsTimestamp == null) {
                break missingId;
            }

            id = R.id.comments_texts_container;
            LinearLayout commentsTextsContainer = rootView.findViewById(id);
            if (commentsTextsContainer == null) {
                break missingId;
            }

            id = R.id.comments_top_bar;
            LinearLayout commentsTopBar = rootView.findViewById(id);
            if (commentsTopBar == null) {
                break missingId;
            }

            id = R.id.profile_mask;
            View profileMask = rootView.findViewById(id);
            if (profileMask == null) {
                break missingId;
            }

            // No lookup is needed because the root is given. The cast throws ClassCastException if
            // the row's top element is not a LinearLayout, before the constructor call applies the
            // same cast again.
            LinearLayout shadowItemContainer = (LinearLayout) rootView;

            return new BtrClrbookCommentsListItemBinding((LinearLayout) rootView, btrcommentsMenu,
                    btrivCommentsProfilePic, btrtvCommentsAuthor, btrtvCommentsText,
                    btrtvCommentsTimestamp, commentsTextsContainer, commentsTopBar, profileMask,
                    shadowItemContainer);
        }
        // Turns the id recorded just before the break into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
