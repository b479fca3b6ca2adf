/*
 * Wraps the btr_clrfrag_bookitem1 card layout so callers get typed references to its views without
 * calling findViewById again. inflate builds the view tree and passes its root to bind, which
 * looks up five required child ids in a fixed order and only then calls the private constructor. A
 * binding therefore either has every field set or is never created. The CardView root is kept
 * twice, as rootView returned by getRoot and as llItemContainer, so both names refer to one
 * object.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragBookitem1Binding implements ViewBinding {
    /**
     * Root of the inflated tree, and the same object that llItemContainer holds.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView btrivBookItemBadge;

    @NonNull
    public final RoundedImageView btrivBookItemImage;

    @NonNull
    public final ProgressBar btrlottiKids;

    @NonNull
    public final ImageView btrtvBookItemTodaynew;

    @NonNull
    public final CardView llItemContainer;

    @NonNull
    public final RelativeLayout rlBookItemContainer;

    /**
     * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
     */
    private BtrClrfragBookitem1Binding(@NonNull CardView rootView,
            @NonNull ImageView btrivBookItemBadge, @NonNull RoundedImageView btrivBookItemImage,
            @NonNull ProgressBar btrlottiKids, @NonNull ImageView btrtvBookItemTodaynew,
            @NonNull CardView llItemContainer, @NonNull RelativeLayout rlBookItemContainer) {
        this.rootView = rootView;
        this.btrivBookItemBadge = btrivBookItemBadge;
        this.btrivBookItemImage = btrivBookItemImage;
        this.btrlottiKids = btrlottiKids;
        this.btrtvBookItemTodaynew = btrtvBookItemTodaynew;
        this.llItemContainer = llItemContainer;
        this.rlBookItemContainer = rlBookItemContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrfragBookitem1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root takes no layout params from a container and is not
        // added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrfragBookitem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the layout's own root comes back rather
        // than the parent, and bind can work on it; a given parent still supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.btr_clrfrag_bookitem1, parent, false);
        if (attachToParent) {
            // The root is added by hand only on request, and the call is made on parent, so parent
            // must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrfragBookitem1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btrivBook_item_badge;
            ImageView btrivBookItemBadge = rootView.findViewById(id);
            if (btrivBookItemBadge == null) {
                break missingId;
            }

            id = R.id.btrivBook_item_image;
            RoundedImageView btrivBookItemImage = rootView.findViewById(id);
            if (btrivBookItemImage == null) {
                break missingId;
            }

            id = R.id.btrlotti_kids;
            ProgressBar btrlottiKids = rootView.findViewById(id);
            if (btrlottiKids == null) {
                break missingId;
            }

            id = R.id.btrtv_book_item_todaynew;
            ImageView btrtvBookItemTodaynew = rootView.findViewById(id);
            if (btrtvBookItemTodaynew == null) {
                break missingId;
            }

            // No lookup is made here because the root itself is this container, so it cannot be
            // missing and id is left unchanged; the cast throws ClassCastException if the root is
            // not a CardView.
            CardView llItemContainer = (CardView) rootView;

            id = R.id.rl_book_item_container;
            RelativeLayout rlBookItemContainer = rootView.findViewById(id);
            if (rlBookItemContainer == null) {
                break missingId;
            }

            return new BtrClrfragBookitem1Binding((CardView) rootView, btrivBookItemBadge,
                    btrivBookItemImage, btrlottiKids, btrtvBookItemTodaynew, llItemContainer,
                    rlBookItemContainer);
        }
        // Reached only through a break, so id still holds the first id that was not found;
        // getResourceName turns it into a package:type/entry name, so a missing badge yields a
        // message ending in btrivBook_item_badge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
