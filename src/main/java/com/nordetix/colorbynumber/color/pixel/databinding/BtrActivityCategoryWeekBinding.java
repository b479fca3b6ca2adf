/*
 * Binds the btr_activity_category_week layout, whose LinearLayout root exposes twelve references,
 * among them a SwipeRefreshLayout, a RecyclerView, a NativeAdLayout container and a
 * LottieAnimationView. Both inflate overloads end in bind. bind resolves eleven of them by id in
 * declaration order and throws a NullPointerException naming the first one not found.
 * llCategoryMain is the root view itself rather than a looked-up child, so it and getRoot refer to
 * one object.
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
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrActivityCategoryWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnretryface;

  /**
   * Resolved from the btr_srl_reload id; it is the only swipe-to-refresh container in this
   * binding.
   */
  @NonNull
  public final SwipeRefreshLayout btrSrlReload;

  @NonNull
  public final LinearLayout btrllAdview;

  @NonNull
  public final NativeAdLayout btrnativeadcontainer;

  @NonNull
  public final LinearLayout btrnointernet;

  /**
   * Bound from the id btrrvCategory, unlike the btrrv_category id that the category layout binding
   * uses.
   */
  @NonNull
  public final RecyclerView btrrvCategory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCategoryMain;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final TextView tvCatname;

  @NonNull
  public final TextView txtnetmsg;

  @NonNull
  public final ImageView vifi;

  private BtrActivityCategoryWeekBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnretryface, @NonNull SwipeRefreshLayout btrSrlReload,
      @NonNull LinearLayout btrllAdview, @NonNull NativeAdLayout btrnativeadcontainer,
      @NonNull LinearLayout btrnointernet, @NonNull RecyclerView btrrvCategory,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCategoryMain,
      @NonNull LottieAnimationView loader, @NonNull TextView tvCatname, @NonNull TextView txtnetmsg,
      @NonNull ImageView vifi) {
    this.rootView = rootView;
    this.btnretryface = btnretryface;
    this.btrSrlReload = btrSrlReload;
    this.btrllAdview = btrllAdview;
    this.btrnativeadcontainer = btrnativeadcontainer;
    this.btrnointernet = btrnointernet;
    this.btrrvCategory = btrrvCategory;
    this.ivBack = ivBack;
    this.llCategoryMain = llCategoryMain;
    this.loader = loader;
    this.tvCatname = tvCatname;
    this.txtnetmsg = txtnetmsg;
    this.vifi = vifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is built without parent layout
   * params.
   */
  @NonNull
  public static BtrActivityCategoryWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and only then adds the root to parent when asked. Passing
   * true with a null parent fails in addView.
   */
  @NonNull
  public static BtrActivityCategoryWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btr_activity_category_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrActivityCategoryWeekBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order. The first null leaves id at that view and breaks to the
    // throw below, so later views are never searched.
    missingId: {
      id = R.id.btnretryface;
      RelativeLayout btnretryface = rootView.findViewById(id);
      if (btnretryface == null) {
        break missingId;
      }

      id = R.id.btr_srl_reload;
      SwipeRefreshLayout btrSrlReload = rootView.findViewById(id);
      if (btrSrlReload == null) {
        break missingId;
      }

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

      id = R.id.btrnointernet;
      LinearLayout btrnointernet = rootView.findViewById(id);
      if (btrnointernet == null) {
        break missingId;
      }

      id = R.id.btrrvCategory;
      RecyclerView btrrvCategory = rootView.findViewById(id);
      if (btrrvCategory == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so it is never reported missing.
      LinearLayout llCategoryMain = (LinearLayout) rootView;

      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvCatname;
      TextView tvCatname = rootView.findViewById(id);
      if (tvCatname == null) {
        break missingId;
      }

      id = R.id.txtnetmsg;
      TextView txtnetmsg = rootView.findViewById(id);
      if (txtnetmsg == null) {
        break missingId;
      }

      id = R.id.vifi;
      ImageView vifi = rootView.findViewById(id);
      if (vifi == null) {
        break missingId;
      }

      // All eleven lookups passed. The root appears twice, once as rootView and once as
      // llCategoryMain.
      return new BtrActivityCategoryWeekBinding((LinearLayout) rootView, btnretryface,
          btrSrlReload, btrllAdview, btrnativeadcontainer, btrnointernet, btrrvCategory, ivBack,
          llCategoryMain, loader, tvCatname, txtnetmsg, vifi);
    }
    // Reached only through a break. The message carries the full resource name, for example the
    // one for tvCatname when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
