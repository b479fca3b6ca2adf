/*
 * Binds the loading layout: a LinearLayout root whose only required child is a
 * LottieAnimationView. It can be inflated on its own, or bound from an included copy inside
 * another layout, as the follow screen holder does with its include view.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookLoadingViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView loadingViewProgressbar;

    private BtrClrbookLoadingViewBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView loadingViewProgressbar) {
        this.rootView = rootView;
        this.loadingViewProgressbar = loadingViewProgressbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached only when attachToParent is true. A null parent in that case makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.btr_clrbook_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookLoadingViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is a single lookup. If it fails, id still names loading_view_progressbar, and
            // that name goes into the message.
            id = R.id.loading_view_progressbar;
            LottieAnimationView loadingViewProgressbar = rootView.findViewById(id);
            if (loadingViewProgressbar == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a LinearLayout, which also applies
            // when the view comes from an include.
            return new BtrClrbookLoadingViewBinding((LinearLayout) rootView,
                    loadingViewProgressbar);
        }
        // Reached only through the break above. getResourceName renders the ID as package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
