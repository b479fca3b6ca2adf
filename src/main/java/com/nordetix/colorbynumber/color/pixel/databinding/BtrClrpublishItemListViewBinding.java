/*
 * Binds the btr_clrpublish_item_list_view layout, rooted in a LinearLayout, to twenty child views
 * of image, text, Lottie animation, card and container types. The two inflate methods build the
 * tree and pass it to bind. bind resolves each child by id, one at a time in a fixed order, and
 * builds the binding only after all twenty are found. The first absent id stops the search and is
 * reported by resource name in a NullPointerException. The binding only stores these references
 * and sets no content on them.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrpublishItemListViewBinding implements ViewBinding {
    /**
     * Private and reachable through getRoot, while the child fields are public final so holders
     * can use them directly without further lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a plain View, so any view class under author_mask satisfies bind without a cast
     * failure.
     */
    @NonNull
    public final View authorMask;

    @NonNull
    public final LinearLayout btrbtrllCommentsCounterContainer;

    /**
     * btrbtrllad and btrcardView are CardViews found by id inside the root. In the daily item
     * binding, by contrast, the CardView is the root itself.
     */
    @NonNull
    public final CardView btrbtrllad;

    @NonNull
    public final CardView btrcardView;

    @NonNull
    public final RoundedImageView btrivAuthorImageView;

    @NonNull
    public final ImageView btrivLikesImageView;

    @NonNull
    public final LottieAnimationView btrivNewLader;

    @NonNull
    public final RoundedImageView btrivPublishImage;

    @NonNull
    public final LinearLayout btrllItem;

    @NonNull
    public final LinearLayout btrllLikesContainer;

    @NonNull
    public final LinearLayout btrllprofileDetail;

    /**
     * Some text fields use BTR_MuseoTextView, while btrtvItleTextView is a plain TextView. If a
     * view's class changes in the layout, its field type here must change too, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final BTR_MuseoTextView btrtvDateTextView;

    @NonNull
    public final TextView btrtvItleTextView;

    @NonNull
    public final BTR_MuseoTextView btrtvLikeCounterTextView;

    @NonNull
    public final BTR_MuseoTextView btrtvWhoLike;

    @NonNull
    public final ImageView commentsCountImageView;

    @NonNull
    public final ImageView dateImageView;

    @NonNull
    public final BTR_MuseoTextView detailsTextView;

    @NonNull
    public final ImageView ivOptionImageView;

    @NonNull
    public final BTR_MuseoTextView tvCommentsCountTextView;

    /**
     * Private and taking every view as an argument, so each binding is built by bind with all
     * twenty references present.
     */
    private BtrClrpublishItemListViewBinding(@NonNull LinearLayout rootView,
            @NonNull View authorMask,
            @NonNull LinearLayout btrbtrllCommentsCounterContainer, @NonNull CardView btrbtrllad,
            @NonNull CardView btrcardView, @NonNull RoundedImageView btrivAuthorImageView,
            @NonNull ImageView btrivLikesImageView,
            @NonNull LottieAnimationView btrivNewLader,
            @NonNull RoundedImageView btrivPublishImage, @NonNull LinearLayout btrllItem,
            @NonNull LinearLayout btrllLikesContainer,
            @NonNull LinearLayout btrllprofileDetail,
            @NonNull BTR_MuseoTextView btrtvDateTextView, @NonNull TextView btrtvItleTextView,
            @NonNull BTR_MuseoTextView btrtvLikeCounterTextView,
            @NonNull BTR_MuseoTextView btrtvWhoLike,
            @NonNull ImageView commentsCountImageView,
            @NonNull ImageView dateImageView, @NonNull BTR_MuseoTextView detailsTextView,
            @NonNull ImageView ivOptionImageView,
            @NonNull BTR_MuseoTextView tvCommentsCountTextView) {
        // Assignments only: the constructor does no lookups or checks of its own and relies on
        // bind having rejected nulls.
        this.rootView = rootView;
        this.authorMask = authorMask;
        this.btrbtrllCommentsCounterContainer = btrbtrllCommentsCounterContainer;
        this.btrbtrllad = btrbtrllad;
        this.btrcardView = btrcardView;
        this.btrivAuthorImageView = btrivAuthorImageView;
        this.btrivLikesImageView = btrivLikesImageView;
        this.btrivNewLader = btrivNewLader;
        this.btrivPublishImage = btrivPublishImage;
        this.btrllItem = btrllItem;
        this.btrllLikesContainer = btrllLikesContainer;
        this.btrllprofileDetail = btrllprofileDetail;
        this.btrtvDateTextView = btrtvDateTextView;
        this.btrtvItleTextView = btrtvItleTextView;
        this.btrtvLikeCounterTextView = btrtvLikeCounterTextView;
        this.btrtvWhoLike = btrtvWhoLike;
        this.commentsCountImageView = commentsCountImageView;
        this.dateImageView = dateImageView;
        this.detailsTextView = detailsTextView;
        this.ivOptionImageView = ivOptionImageView;
        this.tvCommentsCountTextView = tvCommentsCountTextView;
    }

    /**
     * Returns the LinearLayout given to bind, which is the view to place in a parent or list row.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent supplying layout params, and binds the result.
     */
    @NonNull
    public static BtrClrpublishItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrpublishItemListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so the returned view is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.btr_clrpublish_item_list_view, parent, false);
        // Attaching is optional and uses addView, which requires parent to be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrpublishItemListViewBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Every lookup below records its id, searches rootView and its descendants, and leaves the
        // block on null. The order matters only for error reporting: with both btrllItem and
        // detailsTextView absent, the message names btrllItem because it is checked first.
        missingId: {
            id = R.id.author_mask;
            // View.findViewById also matches rootView itself, so an author_mask id placed on the
            // root would satisfy this lookup.
            View authorMask = rootView.findViewById(id);
            if (authorMask == null) {
                break missingId;
            }
            id = R.id.btrbtrll_commentsCounterContainer;
            LinearLayout btrbtrllCommentsCounterContainer = rootView.findViewById(id);
            if (btrbtrllCommentsCounterContainer == null) {
                break missingId;
            }
            id = R.id.btrbtrllad;
            CardView btrbtrllad = rootView.findViewById(id);
            if (btrbtrllad == null) {
                break missingId;
            }
            id = R.id.btrcard_view;
            CardView btrcardView = rootView.findViewById(id);
            if (btrcardView == null) {
                break missingId;
            }
            id = R.id.btriv_AuthorImageView;
            RoundedImageView btrivAuthorImageView = rootView.findViewById(id);
            if (btrivAuthorImageView == null) {
                break missingId;
            }
            id = R.id.btrivLikesImageView;
            ImageView btrivLikesImageView = rootView.findViewById(id);
            if (btrivLikesImageView == null) {
                break missingId;
            }
            id = R.id.btrivNew_lader;
            // The field typed as LottieAnimationView makes this lookup fail with
            // ClassCastException, not a null, if the layout puts a different view class under this
            // id.
            LottieAnimationView btrivNewLader = rootView.findViewById(id);
            if (btrivNewLader == null) {
                break missingId;
            }
            id = R.id.btrivPublish_image;
            RoundedImageView btrivPublishImage = rootView.findViewById(id);
            if (btrivPublishImage == null) {
                break missingId;
            }
            id = R.id.btrllItem;
            LinearLayout btrllItem = rootView.findViewById(id);
            if (btrllItem == null) {
                break missingId;
            }
            id = R.id.btrll_likesContainer;
            LinearLayout btrllLikesContainer = rootView.findViewById(id);
            if (btrllLikesContainer == null) {
                break missingId;
            }
            id = R.id.btrllprofile_detail;
            LinearLayout btrllprofileDetail = rootView.findViewById(id);
            if (btrllprofileDetail == null) {
                break missingId;
            }
            id = R.id.btrtvDateTextView;
            // Four of the text lookups expect BTR_MuseoTextView, so the layout must declare that
            // class, or a subclass of it, for these ids.
            BTR_MuseoTextView btrtvDateTextView = rootView.findViewById(id);
            if (btrtvDateTextView == null) {
                break missingId;
            }
            id = R.id.btrtv_itleTextView;
            TextView btrtvItleTextView = rootView.findViewById(id);
            if (btrtvItleTextView == null) {
                break missingId;
            }
            id = R.id.btrtvLikeCounterTextView;
            BTR_MuseoTextView btrtvLikeCounterTextView = rootView.findViewById(id);
            if (btrtvLikeCounterTextView == null) {
                break missingId;
            }
            id = R.id.btrtv_who_like;
            BTR_MuseoTextView btrtvWhoLike = rootView.findViewById(id);
            if (btrtvWhoLike == null) {
                break missingId;
            }
            id = R.id.commentsCountImageView;
            ImageView commentsCountImageView = rootView.findViewById(id);
            if (commentsCountImageView == null) {
                break missingId;
            }
            id = R.id.dateImageView;
            ImageView dateImageView = rootView.findViewById(id);
            if (dateImageView == null) {
                break missingId;
            }
            id = R.id.detailsTextView;
            BTR_MuseoTextView detailsTextView = rootView.findViewById(id);
            if (detailsTextView == null) {
                break missingId;
            }
            id = R.id.ivOptionImageView;
            ImageView ivOptionImageView = rootView.findViewById(id);
            if (ivOptionImageView == null) {
                break missingId;
            }
            id = R.id.tvCommentsCountTextView;
            BTR_MuseoTextView tvCommentsCountTextView = rootView.findViewById(id);
            if (tvCommentsCountTextView == null) {
                break missingId;
            }

            // Only reached when all twenty views are found. The LinearLayout cast runs after every
            // lookup and throws ClassCastException if the root is another class.
            return new BtrClrpublishItemListViewBinding((LinearLayout) rootView, authorMask,
                    btrbtrllCommentsCounterContainer, btrbtrllad, btrcardView, btrivAuthorImageView,
                    btrivLikesImageView, btrivNewLader, btrivPublishImage, btrllItem,
                    btrllLikesContainer, btrllprofileDetail, btrtvDateTextView, btrtvItleTextView,
                    btrtvLikeCounterTextView, btrtvWhoLike, commentsCountImageView, dateImageView,
                    detailsTextView, ivOptionImageView, tvCommentsCountTextView);
        }
        // id still holds the value from the failed lookup, so the name resolved here is that of
        // the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
