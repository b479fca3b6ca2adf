/*
 * Binds the btr_clritem_daily_number_color layout, whose root is a CardView, to typed fields.
 * Callers either inflate the layout with one of the two inflate methods or pass an existing root
 * to bind, and both paths end in bind. bind looks up five child views in a fixed order and builds
 * the binding only if all of them are found. The resulting object holds final references to those
 * views and the root, which it exposes through getRoot.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_SquareImageView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClritemDailyNumberColorBinding implements ViewBinding {
    /**
     * The CardView passed to bind, which is the same object as llItemContainer because bind uses
     * the root for both.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final BTR_MuseoTextView btrivNewIndicator;

    @NonNull
    public final LottieAnimationView btrlottiKids;

    @NonNull
    public final ImageView btrnewIndicator1;

    @NonNull
    public final BTR_SquareImageView btrrvImageViewResult;

    /**
     * Not looked up by id: bind fills it with the root itself cast to CardView, so this field and
     * getRoot refer to one view.
     */
    @NonNull
    public final CardView llItemContainer;

    @NonNull
    public final RelativeLayout rlBookItemContainer;

    private BtrClritemDailyNumberColorBinding(@NonNull CardView rootView,
            @NonNull BTR_MuseoTextView btrivNewIndicator,
            @NonNull LottieAnimationView btrlottiKids, @NonNull ImageView btrnewIndicator1,
            @NonNull BTR_SquareImageView btrrvImageViewResult,
            @NonNull CardView llItemContainer,
            @NonNull RelativeLayout rlBookItemContainer) {
        this.rootView = rootView;
        this.btrivNewIndicator = btrivNewIndicator;
        this.btrlottiKids = btrlottiKids;
        this.btrnewIndicator1 = btrnewIndicator1;
        this.btrrvImageViewResult = btrrvImageViewResult;
        this.llItemContainer = llItemContainer;
        this.rlBookItemContainer = rlBookItemContainer;
    }

    /**
     * Narrows the View return type of ViewBinding to CardView so callers need no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static BtrClritemDailyNumberColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClritemDailyNumberColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout root rather than the parent, which lets
        // bind work on the root. Attaching is done by hand below, and a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.btr_clritem_daily_number_color, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClritemDailyNumberColorBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A null from any lookup jumps past the return to the error path below. Lookups stop at
        // the first miss, so only the earliest missing view in this order is reported.
        missingId: {
            id = R.id.btrivNewIndicator;
            BTR_MuseoTextView btrivNewIndicator = rootView.findViewById(id);
            if (btrivNewIndicator == null) {
                break missingId;
            }
            id = R.id.btrlotti_kids;
            LottieAnimationView btrlottiKids = rootView.findViewById(id);
            if (btrlottiKids == null) {
                break missingId;
            }
            id = R.id.btrnewIndicator1;
            ImageView btrnewIndicator1 = rootView.findViewById(id);
            if (btrnewIndicator1 == null) {
                break missingId;
            }
            id = R.id.btrrvImageViewResult;
            BTR_SquareImageView btrrvImageViewResult = rootView.findViewById(id);
            if (btrrvImageViewResult == null) {
                break missingId;
            }
            // The root itself serves as the item container. This cast throws ClassCastException if
            // the root is not a CardView, and it runs before the rl_book_item_container lookup.
            CardView llItemContainer = (CardView) rootView;

            id = R.id.rl_book_item_container;
            RelativeLayout rlBookItemContainer = rootView.findViewById(id);
            if (rlBookItemContainer == null) {
                break missingId;
            }

            return new BtrClritemDailyNumberColorBinding((CardView) rootView, btrivNewIndicator,
                    btrlottiKids, btrnewIndicator1, btrrvImageViewResult, llItemContainer,
                    rlBookItemContainer);
        }
        // getResourceName turns the integer id into its full resource name, so a missing
        // btrlotti_kids is reported by that entry name rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
