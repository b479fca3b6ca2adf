/*
 * Binds the btr_activity_category layout, a LinearLayout root with eleven exposed references,
 * including a RecyclerView, a NativeAdLayout container and a LottieAnimationView. inflate hands
 * off to bind, which resolves ten of them by id in declaration order. It stops at the first one
 * absent and throws a NullPointerException carrying that view's resource name. llCategoryMain is
 * not looked up at all: it is the root itself, so it and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrActivityCategoryBinding implements ViewBinding {
  /**
   * The inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnretryface;

  @NonNull
  public final LinearLayout btrllAdview;

  @NonNull
  public final NativeAdLayout btrnativeadcontainer;

  @NonNull
  public final LinearLayout btrnointernet;

  @NonNull
  public final RecyclerView btrrvCategory;

  @NonNull
  public final TextView btrtvTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same object as rootView, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout llCategoryMain;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final TextView txtnetmsg;

  @NonNull
  public final ImageView vifi;

  private BtrActivityCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnretryface, @NonNull LinearLayout btrllAdview,
      @NonNull NativeAdLayout btrnativeadcontainer, @NonNull LinearLayout btrnointernet,
      @NonNull RecyclerView btrrvCategory, @NonNull TextView btrtvTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCategoryMain, @NonNull LottieAnimationView loader,
      @NonNull TextView txtnetmsg, @NonNull ImageView vifi) {
    this.rootView = rootView;
    this.btnretryface = btnretryface;
    this.btrllAdview = btrllAdview;
    this.btrnativeadcontainer = btrnativeadcontainer;
    this.btrnointernet = btrnointernet;
    this.btrrvCategory = btrrvCategory;
    this.btrtvTitle = btrtvTitle;
    this.ivBack = ivBack;
    this.llCategoryMain = llCategoryMain;
    this.loader = loader;
    this.txtnetmsg = txtnetmsg;
    this.vifi = vifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. Adding the root afterwards with addView keeps the layout
   * params generated for the parent. With attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static BtrActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btr_activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrActivityCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so on a break id names the view that was not found. For
    // example, if loader is absent, the seven lookups before it succeed and the message reports
    // loader's name.
    missingId: {
      id = R.id.btnretryface;
      RelativeLayout btnretryface = rootView.findViewById(id);
      if (btnretryface == null) {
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

      id = R.id.btrrv_category;
      RecyclerView btrrvCategory = rootView.findViewById(id);
      if (btrrvCategory == null) {
        break missingId;
      }

      id = R.id.btrtvTitle;
      TextView btrtvTitle = rootView.findViewById(id);
      if (btrtvTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // There is no id lookup here: the root itself serves as llCategoryMain, so it can never be
      // reported missing. The cast requires the root to be a LinearLayout.
      LinearLayout llCategoryMain = (LinearLayout) rootView;

      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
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

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as llCategoryMain.
      return new BtrActivityCategoryBinding((LinearLayout) rootView, btnretryface, btrllAdview,
          btrnativeadcontainer, btrnointernet, btrrvCategory, btrtvTitle, ivBack, llCategoryMain,
          loader, txtnetmsg, vifi);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
