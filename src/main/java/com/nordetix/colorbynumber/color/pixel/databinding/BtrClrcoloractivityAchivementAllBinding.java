/*
 * Gives typed access to the ten child views of the btr_clrcoloractivity_achivement_all layout,
 * whose root is a RelativeLayout. The views include a RecyclerView, a SwipeRefreshLayout, a custom
 * toolbar, a native ad container and a Lottie animation view. The inflate overloads only create
 * the view tree; bind does all lookups, in the same order as the constructor parameters, and
 * builds the immutable instance. Because bind fails fast on the first missing id, code holding a
 * binding can use any field without a null check. The root's type is fixed by the cast in bind,
 * not checked beforehand.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorToolbar;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrcoloractivityAchivementAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView btrRvcategory;

  @NonNull
  public final SwipeRefreshLayout btrSrlReload;

  @NonNull
  public final BTR_RecolorToolbar btractToolbar;

  @NonNull
  public final ImageView btrback;

  @NonNull
  public final LinearLayout btrllAdview;

  @NonNull
  public final LinearLayout btrllRefresh;

  @NonNull
  public final NativeAdLayout btrnativeadcontainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LottieAnimationView loadingViewProgressbar;

  @NonNull
  public final TextView tvCatname;

  private BtrClrcoloractivityAchivementAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView btrRvcategory, @NonNull SwipeRefreshLayout btrSrlReload,
      @NonNull BTR_RecolorToolbar btractToolbar, @NonNull ImageView btrback,
      @NonNull LinearLayout btrllAdview, @NonNull LinearLayout btrllRefresh,
      @NonNull NativeAdLayout btrnativeadcontainer, @NonNull RelativeLayout header,
      @NonNull LottieAnimationView loadingViewProgressbar, @NonNull TextView tvCatname) {
    this.rootView = rootView;
    this.btrRvcategory = btrRvcategory;
    this.btrSrlReload = btrSrlReload;
    this.btractToolbar = btractToolbar;
    this.btrback = btrback;
    this.btrllAdview = btrllAdview;
    this.btrllRefresh = btrllRefresh;
    this.btrnativeadcontainer = btrnativeadcontainer;
    this.header = header;
    this.loadingViewProgressbar = loadingViewProgressbar;
    this.tvCatname = tvCatname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrcoloractivityAchivementAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrcoloractivityAchivementAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root instead of
    // parent. The manual addView then happens only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.btr_clrcoloractivity_achivement_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrcoloractivityAchivementAllBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run from btr_rvcategory to tvCatname. The first one returning null jumps past the
    // constructor call. For example, if btrllRefresh is missing, the first five lookups pass, id
    // is left at btrllRefresh, and the later four are never tried.
    missingId: {
      id = R.id.btr_rvcategory;
      RecyclerView btrRvcategory = rootView.findViewById(id);
      if (btrRvcategory == null) {
        break missingId;
      }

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

      id = R.id.btrback;
      ImageView btrback = rootView.findViewById(id);
      if (btrback == null) {
        break missingId;
      }

      id = R.id.btrllAdview;
      LinearLayout btrllAdview = rootView.findViewById(id);
      if (btrllAdview == null) {
        break missingId;
      }

      id = R.id.btrllRefresh;
      LinearLayout btrllRefresh = rootView.findViewById(id);
      if (btrllRefresh == null) {
        break missingId;
      }

      id = R.id.btrnativeadcontainer;
      NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
      if (btrnativeadcontainer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading_view_progressbar;
      LottieAnimationView loadingViewProgressbar = rootView.findViewById(id);
      if (loadingViewProgressbar == null) {
        break missingId;
      }

      id = R.id.tvCatname;
      TextView tvCatname = rootView.findViewById(id);
      if (tvCatname == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded. The cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new BtrClrcoloractivityAchivementAllBinding((RelativeLayout) rootView, btrRvcategory,
          btrSrlReload, btractToolbar, btrback, btrllAdview, btrllRefresh, btrnativeadcontainer,
          header, loadingViewProgressbar, tvCatname);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message identifies the view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
