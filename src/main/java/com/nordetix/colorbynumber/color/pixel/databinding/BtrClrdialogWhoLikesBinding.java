/*
 * Binds the btr_clrdialog_who_likes layout: a BTR_MuseoTextView, an ImageView and a RecyclerView
 * under a LinearLayout root. inflate creates the tree detached, optionally adds it to a parent,
 * and passes it to bind. bind checks the three IDs in order and returns a binding only when every
 * view is present. Any missing view ends in a NullPointerException that carries that view's
 * resource name.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrdialogWhoLikesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BTR_MuseoTextView bookUserListUsername;
    @NonNull
    public final ImageView btrbtnDlgClose;
    @NonNull
    public final RecyclerView btrrvWhoLike;

    /**
     * Private constructor; instances come only from bind.
     */
    private BtrClrdialogWhoLikesBinding(@NonNull LinearLayout rootView, @NonNull BTR_MuseoTextView bookUserListUsername, @NonNull ImageView btrbtnDlgClose, @NonNull RecyclerView btrrvWhoLike) {
        this.rootView = rootView;
        this.bookUserListUsername = bookUserListUsername;
        this.btrbtnDlgClose = btrbtnDlgClose;
        this.btrrvWhoLike = btrrvWhoLike;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BtrClrdialogWhoLikesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrdialogWhoLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the root is returned rather than the
        // parent. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.btr_clrdialog_who_likes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrdialogWhoLikesBinding bind(@NonNull View rootView) {
        // Set before each lookup, so it names the view that failed when control reaches the throw.
        int id;
        missingId: {
            id = R.id.book_user_list_username;
            BTR_MuseoTextView bookUserListUsername = (BTR_MuseoTextView) rootView.findViewById(id);
            if (bookUserListUsername != null) {
                id = R.id.btrbtn_dlg_close;
                ImageView btrbtnDlgClose = (ImageView) rootView.findViewById(id);
                if (btrbtnDlgClose != null) {
                    id = R.id.btrrv_who_like;
                    RecyclerView btrrvWhoLike = (RecyclerView) rootView.findViewById(id);
                    // If btrrv_who_like is missing there is no explicit break. The if falls
                    // through to the end of the labeled block with id still R.id.btrrv_who_like,
                    // giving the same error as the other cases.
                    if (btrrvWhoLike != null) {
                        // The root must be a LinearLayout for this cast to succeed.
                        return new BtrClrdialogWhoLikesBinding((LinearLayout) rootView, bookUserListUsername, btrbtnDlgClose, btrrvWhoLike);
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
