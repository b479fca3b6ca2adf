/*
 * Holds typed references to the follow screen's views: a SwipeRefreshLayout, a toolbar, a loading
 * layout bound through its own holder, an ad row, a native ad container, a back icon and a
 * RecyclerView. The root is a BTR_BookFollowersFollowingView, which is also exposed as
 * toprecoloristsContent. inflate creates the tree and hands it to bind. bind resolves each child
 * in a set order, binds the nested loading layout and throws on the first ID it cannot find.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookFollowersFollowingView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorToolbar;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookFollowActivityBinding implements ViewBinding {
    @NonNull
    private final BTR_BookFollowersFollowingView rootView;

    @NonNull
    public final SwipeRefreshLayout btrSrlReload;

    @NonNull
    public final BTR_RecolorToolbar btractToolbar;

    /**
     * This is a holder for the included loading layout, not a raw View. Its own field gives access
     * to the animation inside it.
     */
    @NonNull
    public final BtrClrbookLoadingViewBinding btrbookLoadingView;

    @NonNull
    public final LinearLayout btrllAdview;

    /**
     * This is a NativeAdLayout from the ads library, kept separate from the btrllAdview row above
     * it.
     */
    @NonNull
    public final NativeAdLayout btrnativeadcontainer;

    @NonNull
    public final ImageView icBackActivity;

    @NonNull
    public final RecyclerView rvColoringBook;

    /**
     * This is the same object as the root, exposed under a second name; it is not a separate child
     * view.
     */
    @NonNull
    public final BTR_BookFollowersFollowingView toprecoloristsContent;

    private BtrClrbookFollowActivityBinding(@NonNull BTR_BookFollowersFollowingView rootView,
            @NonNull SwipeRefreshLayout btrSrlReload, @NonNull BTR_RecolorToolbar btractToolbar,
            @NonNull BtrClrbookLoadingViewBinding btrbookLoadingView,
            @NonNull LinearLayout btrllAdview, @NonNull NativeAdLayout btrnativeadcontainer,
            @NonNull ImageView icBackActivity, @NonNull RecyclerView rvColoringBook,
            @NonNull BTR_BookFollowersFollowingView toprecoloristsContent) {
        this.rootView = rootView;
        this.btrSrlReload = btrSrlReload;
        this.btractToolbar = btractToolbar;
        this.btrbookLoadingView = btrbookLoadingView;
        this.btrllAdview = btrllAdview;
        this.btrnativeadcontainer = btrnativeadcontainer;
        this.icBackActivity = icBackActivity;
        this.rvColoringBook = rvColoringBook;
        this.toprecoloristsContent = toprecoloristsContent;
    }

    @Override
    @NonNull
    public BTR_BookFollowersFollowingView getRoot() {
        return rootView;
    }

    @NonNull
    public static BtrClrbookFollowActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrbookFollowActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params here. A null parent together with
        // attachToParent true fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.btr_clrbook_follow_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrbookFollowActivityBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the failure message always names the view whose
        // lookup just failed.
        int id;
        missingId: {
            // This is checked first. If several views are absent, the earliest one in this
            // sequence is the one reported.
            id = R.id.btr_srl_reload;
            SwipeRefreshLayout btrSrlReload = rootView.findViewById(id);
            if (btrSrlReload == null) {
                break missingId;
            }

            id = R.id.btract_toolbar;
            BTR_RecolorToolbar btractToolbar = rootView.findViewById(id);
            if (btractToolbar == null) {
                break missingId;
            }

            // The included layout is found by its include ID and kept as a plain View so it can be
            // handed to the nested holder.
            id = R.id.btrbook_loading_view;
            View btrbookLoadingView = rootView.findViewById(id);
            if (btrbookLoadingView == null) {
                break missingId;
            }
            // The nested bind runs its own lookup and throws its own NullPointerException if
            // loading_view_progressbar is absent inside the include. That happens before any later
            // ID here is checked.
            BtrClrbookLoadingViewBinding btrbookLoadingViewBinding = BtrClrbookLoadingViewBinding.bind(btrbookLoadingView);

            id = R.id.btrllAdview;
            LinearLayout btrllAdview = rootView.findViewById(id);
            if (btrllAdview == null) {
                break missingId;
            }

            id = R.id.btrnativeadcontainer;
            NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
            if (btrnativeadcontainer == null) {
                break missingId;
            }

            id = R.id.ic_back_activity;
            ImageView icBackActivity = rootView.findViewById(id);
            if (icBackActivity == null) {
                break missingId;
            }

            id = R.id.rv_coloring_book;
            RecyclerView rvColoringBook = rootView.findViewById(id);
            if (rvColoringBook == null) {
                break missingId;
            }

            // No lookup is done here. The root itself becomes this field, so a root of any other
            // type fails with ClassCastException.
            BTR_BookFollowersFollowingView toprecoloristsContent = (BTR_BookFollowersFollowingView) rootView;

            return new BtrClrbookFollowActivityBinding((BTR_BookFollowersFollowingView) rootView,
                    btrSrlReload, btractToolbar, btrbookLoadingViewBinding, btrllAdview,
                    btrnativeadcontainer, icBackActivity, rvColoringBook, toprecoloristsContent);
        }
        // This resolves the last assigned id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
