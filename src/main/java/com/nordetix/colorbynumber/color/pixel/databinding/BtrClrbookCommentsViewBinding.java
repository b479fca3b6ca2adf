/*
 * Binds a comments screen whose root is a BTR_BookCommentView. It resolves a toolbar, back button,
 * ad containers, an input field with send button and progress bar, and two included layouts. For
 * each included layout, bind finds the include's root by id and runs that layout's own bind on it,
 * storing the nested binding rather than the view. The comments list uses
 * BtrClrbookCommentsListBinding, so its swipe container and RecyclerView are reached through
 * commentsList. A missing view ends construction with a NullPointerException naming its id.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookCommentView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoButton;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorToolbar;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookCommentsViewBinding implements ViewBinding {
    @NonNull
    private final BTR_BookCommentView rootView;

    @NonNull
    public final BTR_RecolorToolbar activityToolbar;

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final ImageView btrivBack;

    /**
     * A nested binding, not a view. Its views are reached through this object, and its root is the
     * view with id btrlotti_kids.
     */
    @NonNull
    public final BtrClrbookLoadingViewBinding btrlottiKids;

    @NonNull
    public final NativeAdLayout btrnativeadcontainer;

    @NonNull
    public final BTR_MuseoButton commentsEditCancel;

    /**
     * Nested binding for the included list. Its root is the view with id comments_list, which must
     * be a LinearLayout because BtrClrbookCommentsListBinding.bind casts it.
     */
    @NonNull
    public final BtrClrbookCommentsListBinding commentsList;

    @NonNull
    public final ImageButton commentsSend;

    @NonNull
    public final ProgressBar commentsSendProgress;

    @NonNull
    public final AutoCompleteTextView etCommentText;

    /**
     * Same object as rootView, assigned in bind without a lookup.
     */
    @NonNull
    public final BTR_BookCommentView galleryCommentView;

    @NonNull
    public final AppBarLayout galleryUserPostsAppbar;

    private BtrClrbookCommentsViewBinding(@NonNull BTR_BookCommentView rootView,
            @NonNull BTR_RecolorToolbar activityToolbar, @NonNull LinearLayout adView,
            @NonNull ImageView btrivBack, @NonNull BtrClrbookLoadingViewBinding btrlottiKids,
            @NonNull NativeAdLayout btrnativeadcontainer,
            @NonNull BTR_MuseoButton commentsEditCancel,
            @NonNull BtrClrbookCommentsListBinding commentsList,
            @NonNull ImageButton commentsSend, @NonNull ProgressBar commentsSendProgress,
            @NonNull AutoCompleteTextView etCommentText,
            @NonNull BTR_BookCommentView galleryCommentView,
            @NonNull AppBarLayout galleryUserPostsAppbar) {
        this.rootView = rootView;
        this.activityToolbar = activityToolbar;
        this.adView = adView;
        this.btrivBack = btrivBack;
        this.btrlottiKids = btrlottiKids;
        this.btrnativeadcontainer = btrnativeadcontainer;
        this.commentsEditCancel = commentsEditCancel;
        this.commentsList = commentsList;
        this.commentsSend = commentsSend;
        this.commentsSendProgress = commentsSendProgress;
        this.etCommentText = etCommentText;
        this.galleryCommentView = galleryCommentView;
        this.galleryUserPostsAppbar = galleryUserPostsAppbar;
    }

    @Override
    @NonNull
    public BTR_BookCommentView getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookCommentsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookCommentsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.btr_clrbook_comments_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookCommentsViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // The block is left with break as soon as an outer lookup returns null, leaving id on that
        // view's id. Nested binds run inside the block, so their exceptions propagate before any
        // later outer id is checked.
        missingId: {
            id = R.id.activity_toolbar;
            BTR_RecolorToolbar activityToolbar = rootView.findViewById(id);
            if (activityToolbar == null) {
                break missingId;
            }

            id = R.id.adView;
            LinearLayout adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btriv_back;
            ImageView btrivBack = rootView.findViewById(id);
            if (btrivBack == null) {
                break missingId;
            }

            id = R.id.btrlotti_kids;
            // Looked up as a plain View because only its presence is checked here. The nested bind
            // on the next step works with its contents.
            View btrlottiKids = rootView.findViewById(id);
            if (btrlottiKids == null) {
                break missingId;
            }
            BtrClrbookLoadingViewBinding binding_btrlottiKids = BtrClrbookLoadingViewBinding.bind(btrlottiKids);

            id = R.id.btrnativeadcontainer;
            NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
            if (btrnativeadcontainer == null) {
                break missingId;
            }

            id = R.id.comments_edit_cancel;
            BTR_MuseoButton commentsEditCancel = rootView.findViewById(id);
            if (commentsEditCancel == null) {
                break missingId;
            }

            id = R.id.comments_list;
            // BtrClrbookCommentsListBinding.bind runs at once on the found view. If the included
            // list lacks comments_recycler_view, the exception comes from there, naming that id,
            // and comments_send and later ids are never checked.
            View commentsList = rootView.findViewById(id);
            if (commentsList == null) {
                break missingId;
            }
            BtrClrbookCommentsListBinding binding_commentsList = BtrClrbookCommentsListBinding.bind(commentsList);

            id = R.id.comments_send;
            ImageButton commentsSend = rootView.findViewById(id);
            if (commentsSend == null) {
                break missingId;
            }

            id = R.id.comments_send_progress;
            ProgressBar commentsSendProgress = rootView.findViewById(id);
            if (commentsSendProgress == null) {
                break missingId;
            }

            id = R.id.etComment_text;
            AutoCompleteTextView etCommentText = rootView.findViewById(id);
            if (etCommentText == null) {
                break missingId;
            }

            // Taking the root as the comment view does not change id, so a missing
            // gallery_user_posts_appbar is still reported with its own id. The cast throws
            // ClassCastException if the root is another view class.
            BTR_BookCommentView galleryCommentView = (BTR_BookCommentView) rootView;

            id = R.id.gallery_user_posts_appbar;
            AppBarLayout galleryUserPostsAppbar = rootView.findViewById(id);
            if (galleryUserPostsAppbar == null) {
                break missingId;
            }

            return new BtrClrbookCommentsViewBinding((BTR_BookCommentView) rootView, activityToolbar,
                    adView, btrivBack, binding_btrlottiKids, btrnativeadcontainer, commentsEditCancel,
                    binding_commentsList, commentsSend, commentsSendProgress, etCommentText,
                    galleryCommentView, galleryUserPostsAppbar);
        }
        // id is only ever assigned outer ids, so the name built here always belongs to this
        // layout. Failures inside the nested layouts are thrown from their own bind calls instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
