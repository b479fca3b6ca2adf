/*
 * Binds a layout whose root is its only view, a BTR_MuseoTextView. There are no child lookups, and
 * the root doubles as text1.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookCommentsSuggestionLineBinding implements ViewBinding {
    @NonNull
    private final BTR_MuseoTextView rootView;

    /**
     * Same object as rootView, because bind stores the root in both fields.
     */
    @NonNull
    public final BTR_MuseoTextView text1;

    private BtrClrbookCommentsSuggestionLineBinding(@NonNull BTR_MuseoTextView rootView,
            @NonNull BTR_MuseoTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public BTR_MuseoTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookCommentsSuggestionLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookCommentsSuggestionLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since parent.addView is called directly.
        View root = inflater.inflate(R.layout.btr_clrbook_comments_suggestion_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nothing is searched. The only checks are the explicit null test, which throws
     * NullPointerException with the message "rootView", and the cast, which throws
     * ClassCastException when the view is not a BTR_MuseoTextView.
     */
    @NonNull
    public static BtrClrbookCommentsSuggestionLineBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        BTR_MuseoTextView text1 = (BTR_MuseoTextView) rootView;

        return new BtrClrbookCommentsSuggestionLineBinding((BTR_MuseoTextView) rootView, text1);
    }
}
