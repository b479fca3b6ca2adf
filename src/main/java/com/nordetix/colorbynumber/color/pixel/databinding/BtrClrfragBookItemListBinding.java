/*
 * Binds the btr_clrfrag_book_item_list layout: a RecyclerView and a LottieAnimationView under a
 * FrameLayout root. inflate builds the tree detached and passes it to bind. bind returns a binding
 * only when both views are found by ID; otherwise it throws a NullPointerException with the
 * missing view's resource name.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragBookItemListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView bookList;
    @NonNull
    public final LottieAnimationView btrlottiKids;

    /**
     * Private; reachable only through bind once both views are found.
     */
    private BtrClrfragBookItemListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView bookList, @NonNull LottieAnimationView btrlottiKids) {
        this.rootView = rootView;
        this.bookList = bookList;
        this.btrlottiKids = btrlottiKids;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BtrClrfragBookItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrfragBookItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root; parent must not be null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.btr_clrfrag_book_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrfragBookItemListBinding bind(@NonNull View rootView) {
        // Set to book_list first, then to btrlotti_kids. Whichever lookup fails leaves its ID here
        // for the message.
        int id;
        missingId: {
            id = R.id.book_list;
            RecyclerView bookList = (RecyclerView) rootView.findViewById(id);
            if (bookList != null) {
                id = R.id.btrlotti_kids;
                LottieAnimationView btrlottiKids = (LottieAnimationView) rootView.findViewById(id);
                // If btrlotti_kids is missing, the if falls through the end of the block instead
                // of breaking and reaches the same throw.
                if (btrlottiKids != null) {
                    // Casting the root to FrameLayout assumes the layout's top element is one;
                    // otherwise ClassCastException is thrown.
                    return new BtrClrfragBookItemListBinding((FrameLayout) rootView, bookList, btrlottiKids);
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
