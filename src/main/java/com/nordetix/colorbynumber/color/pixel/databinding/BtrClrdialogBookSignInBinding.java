/*
 * Binds the btr_clrdialog_book_sign_in layout to typed fields: a Facebook LoginButton, a
 * RelativeLayout, a Google SignInButton, a BTR_MuseoTextView, an ImageView and a TextView, all
 * under a LinearLayout root. The two inflate overloads inflate the layout detached and pass the
 * root to bind, which finds each child by ID in declaration order. The object is built only after
 * all six lookups succeed. Otherwise bind throws a NullPointerException naming the first absent
 * ID, so a caller never receives a partly filled binding.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrdialogBookSignInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LoginButton bookSignInFacebook;
    /**
     * Two fields sit side by side here: bookSignInGoogle is looked up as a RelativeLayout and
     * bookSignInGoogle1 as a SignInButton, each under its own ID.
     */
    @NonNull
    public final RelativeLayout bookSignInGoogle;
    @NonNull
    public final SignInButton bookSignInGoogle1;
    @NonNull
    public final BTR_MuseoTextView bookSignInPrivacyBtn;
    @NonNull
    public final ImageView btrback;
    @NonNull
    public final TextView txtNote;

    /**
     * Private; only bind calls it, after checking every argument for null.
     */
    private BtrClrdialogBookSignInBinding(@NonNull LinearLayout rootView, @NonNull LoginButton bookSignInFacebook, @NonNull RelativeLayout bookSignInGoogle, @NonNull SignInButton bookSignInGoogle1, @NonNull BTR_MuseoTextView bookSignInPrivacyBtn, @NonNull ImageView btrback, @NonNull TextView txtNote) {
        this.rootView = rootView;
        this.bookSignInFacebook = bookSignInFacebook;
        this.bookSignInGoogle = bookSignInGoogle;
        this.bookSignInGoogle1 = bookSignInGoogle1;
        this.bookSignInPrivacyBtn = bookSignInPrivacyBtn;
        this.btrback = btrback;
        this.txtNote = txtNote;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BtrClrdialogBookSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a binding that is not placed in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrdialogBookSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the returned view is the layout root itself.
        // Attaching is done afterwards with addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.btr_clrdialog_book_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrdialogBookSignInBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress. It is assigned before each findViewById, so the value
        // left when control exits the labeled block is the first missing view. Example: with
        // book_sign_in_facebook and book_sign_in_google present but book_sign_in_google1 absent,
        // id ends as R.id.book_sign_in_google1.
        int id;
        missingId: {
            id = R.id.book_sign_in_facebook;
            LoginButton bookSignInFacebook = (LoginButton) rootView.findViewById(id);
            if (bookSignInFacebook != null) {
                id = R.id.book_sign_in_google;
                RelativeLayout bookSignInGoogle = (RelativeLayout) rootView.findViewById(id);
                if (bookSignInGoogle != null) {
                    id = R.id.book_sign_in_google1;
                    SignInButton bookSignInGoogle1 = (SignInButton) rootView.findViewById(id);
                    if (bookSignInGoogle1 != null) {
                        id = R.id.book_sign_in_privacy_btn;
                        // This cast throws ClassCastException if the view with this ID has another
                        // type. A wrong type is not reported as a missing view.
                        BTR_MuseoTextView bookSignInPrivacyBtn = (BTR_MuseoTextView) rootView.findViewById(id);
                        if (bookSignInPrivacyBtn != null) {
                            id = R.id.btrback;
                            ImageView btrback = (ImageView) rootView.findViewById(id);
                            if (btrback != null) {
                                id = R.id.txtNote;
                                TextView txtNote = (TextView) rootView.findViewById(id);
                                if (txtNote != null) {
                                    // The root is cast to LinearLayout, which must be the layout's
                                    // top element.
                                    return new BtrClrdialogBookSignInBinding((LinearLayout) rootView, bookSignInFacebook, bookSignInGoogle, bookSignInGoogle1, bookSignInPrivacyBtn, btrback, txtNote);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Shared failure path for every break above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
