/*
 * Binds a grid item: a CardView root holding a RoundedImageView and a LottieAnimationView. The
 * card itself is exposed again as llItemContainer. inflate builds the card and passes it to bind.
 * bind finds the two children in order, reuses the root for the container field and throws if
 * either child is absent.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookPostGridItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RoundedImageView btrivGriditemImage;

    @NonNull
    public final LottieAnimationView btrlottiKids;

    /**
     * This is the root CardView under a second name, not a separate child.
     */
    @NonNull
    public final CardView llItemContainer;

    private BtrClrbookPostGridItemBinding(@NonNull CardView rootView,
            @NonNull RoundedImageView btrivGriditemImage,
            @NonNull LottieAnimationView btrlottiKids, @NonNull CardView llItemContainer) {
        this.rootView = rootView;
        this.btrivGriditemImage = btrivGriditemImage;
        this.btrlottiKids = btrlottiKids;
        this.llItemContainer = llItemContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookPostGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookPostGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. A null parent with attachToParent true makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.btr_clrbook_post_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookPostGridItemBinding bind(@NonNull View rootView) {
        // Whichever lookup fails last leaves its ID here for the message below.
        int id;
        missingId: {
            id = R.id.btrivGriditem_image;
            RoundedImageView btrivGriditemImage = rootView.findViewById(id);
            if (btrivGriditemImage == null) {
                break missingId;
            }

            // Checked second, so it is reached only after the image lookup succeeds.
            id = R.id.btrlotti_kids;
            LottieAnimationView btrlottiKids = rootView.findViewById(id);
            if (btrlottiKids == null) {
                break missingId;
            }

            // No lookup is done here. The root is cast to CardView and throws ClassCastException
            // if the layout has another root type.
            CardView llItemContainer = (CardView) rootView;

            return new BtrClrbookPostGridItemBinding((CardView) rootView, btrivGriditemImage,
                    btrlottiKids, llItemContainer);
        }
        // getResourceName turns the failing ID into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
