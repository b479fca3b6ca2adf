/*
 * Binds the btr_clrfrag_book_highlights layout: four CardViews found by ID under a LinearLayout
 * root. inflate creates the tree detached, optionally adds it to a parent, and passes it to bind.
 * bind checks book_coloringbtn, book_dailies_btn, book_debuts_btn and book_imports_btn in that
 * order. It builds the binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragBookHighlightsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * All four fields are CardView. A view with a matching ID but another type fails in bind with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final CardView bookColoringbtn;
    @NonNull
    public final CardView bookDailiesBtn;
    @NonNull
    public final CardView bookDebutsBtn;
    @NonNull
    public final CardView bookImportsBtn;

    /**
     * Private; only bind creates instances, after every lookup succeeded.
     */
    private BtrClrfragBookHighlightsBinding(@NonNull LinearLayout rootView, @NonNull CardView bookColoringbtn, @NonNull CardView bookDailiesBtn, @NonNull CardView bookDebutsBtn, @NonNull CardView bookImportsBtn) {
        this.rootView = rootView;
        this.bookColoringbtn = bookColoringbtn;
        this.bookDailiesBtn = bookDailiesBtn;
        this.bookDebutsBtn = bookDebutsBtn;
        this.bookImportsBtn = bookImportsBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BtrClrfragBookHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrfragBookHighlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root itself is returned; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.btr_clrfrag_book_highlights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrfragBookHighlightsBinding bind(@NonNull View rootView) {
        // Example: if only book_debuts_btn is absent, id is R.id.book_debuts_btn when the inner
        // else breaks out, and book_imports_btn is never looked up.
        int id;
        missingId: {
            id = R.id.book_coloringbtn;
            CardView bookColoringbtn = (CardView) rootView.findViewById(id);
            if (bookColoringbtn != null) {
                id = R.id.book_dailies_btn;
                CardView bookDailiesBtn = (CardView) rootView.findViewById(id);
                if (bookDailiesBtn != null) {
                    id = R.id.book_debuts_btn;
                    CardView bookDebutsBtn = (CardView) rootView.findViewById(id);
                    if (bookDebutsBtn != null) {
                        id = R.id.book_imports_btn;
                        CardView bookImportsBtn = (CardView) rootView.findViewById(id);
                        // A missing book_imports_btn has no break. The if falls through the end of
                        // the block with id already set to it.
                        if (bookImportsBtn != null) {
                            return new BtrClrfragBookHighlightsBinding((LinearLayout) rootView, bookColoringbtn, bookDailiesBtn, bookDebutsBtn, bookImportsBtn);
                        }
                    } else {
                        break missingId;
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        // getResourceName turns the numeric ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
