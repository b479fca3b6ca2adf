/*
 * Holds direct references to the nineteen named child views of the btr_clr_fragment_number layout,
 * plus its RelativeLayout root, so callers need no lookups of their own. There are two ways to get
 * an instance. One is inflate, which builds the layout and passes the new root to bind. The other
 * is to hand an already inflated root straight to bind. bind looks up every required ID beneath
 * the root in a fixed order and throws a NullPointerException naming the first one it cannot find,
 * so an instance exists only when all nineteen views were found.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrFragmentNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to RelativeLayout, so only a layout whose
   * top view has that type can be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor, and bind passes only
   * non-null lookup results, so none of them is ever null.
   */
  @NonNull
  public final RelativeLayout btnretryface;

  @NonNull
  public final TabLayout btrbtrtabLayout;

  @NonNull
  public final LottieAnimationView btrdataLoad;

  @NonNull
  public final LinearLayout btrlove;

  @NonNull
  public final LinearLayout btrnointernet;

  @NonNull
  public final RecyclerView btrrvCategory;

  @NonNull
  public final RecyclerView btrrvCategoryyy;

  @NonNull
  public final RecyclerView btrrvNewCategory;

  @NonNull
  public final RelativeLayout firestLayout;

  @NonNull
  public final ImageView ivDailyGift;

  @NonNull
  public final ImageView ivPremiumBaner;

  @NonNull
  public final ImageView ivPremiumBanerr;

  @NonNull
  public final LinearLayout nature;

  @NonNull
  public final ImageView popularImg;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView txtnetmsg;

  @NonNull
  public final RelativeLayout viewP;

  @NonNull
  public final ImageView vifi;

  @NonNull
  public final ViewPager vpViewpager;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked
   * for null.
   */
  private BtrClrFragmentNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnretryface, @NonNull TabLayout btrbtrtabLayout,
      @NonNull LottieAnimationView btrdataLoad, @NonNull LinearLayout btrlove,
      @NonNull LinearLayout btrnointernet, @NonNull RecyclerView btrrvCategory,
      @NonNull RecyclerView btrrvCategoryyy, @NonNull RecyclerView btrrvNewCategory,
      @NonNull RelativeLayout firestLayout, @NonNull ImageView ivDailyGift,
      @NonNull ImageView ivPremiumBaner, @NonNull ImageView ivPremiumBanerr,
      @NonNull LinearLayout nature, @NonNull ImageView popularImg,
      @NonNull LinearLayout secondLayout, @NonNull TextView txtnetmsg,
      @NonNull RelativeLayout viewP, @NonNull ImageView vifi, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.btnretryface = btnretryface;
    this.btrbtrtabLayout = btrbtrtabLayout;
    this.btrdataLoad = btrdataLoad;
    this.btrlove = btrlove;
    this.btrnointernet = btrnointernet;
    this.btrrvCategory = btrrvCategory;
    this.btrrvCategoryyy = btrrvCategoryyy;
    this.btrrvNewCategory = btrrvNewCategory;
    this.firestLayout = firestLayout;
    this.ivDailyGift = ivDailyGift;
    this.ivPremiumBaner = ivPremiumBaner;
    this.ivPremiumBanerr = ivPremiumBanerr;
    this.nature = nature;
    this.popularImg = popularImg;
    this.secondLayout = secondLayout;
    this.txtnetmsg = txtnetmsg;
    this.viewP = viewP;
    this.vifi = vifi;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The inflated root gets no layout params from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static BtrClrFragmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout params for the root.
   * Attaching is always false there, so the inflater returns the layout's own root rather than the
   * parent. The root is then added by hand when attachToParent is true. In that case parent must
   * not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static BtrClrFragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btr_clr_fragment_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root and its descendants for each required ID, one at a time, and stops at the
   * first that is absent.
   */
  @NonNull
  public static BtrClrFragmentNumberBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the ID that failed
    // and the error message can name it.
    int id;
    // Falling off the end of this block is impossible without a break. The return inside is
    // reached only when every lookup succeeded, and any break skips straight to the throw below.
    missingId: {
      id = R.id.btnretryface;
      RelativeLayout btnretryface = rootView.findViewById(id);
      if (btnretryface == null) {
        break missingId;
      }

      id = R.id.btrbtrtab_layout;
      TabLayout btrbtrtabLayout = rootView.findViewById(id);
      if (btrbtrtabLayout == null) {
        break missingId;
      }

      // For example, if btrdata_load is absent, the first two lookups succeed, id equals
      // R.id.btrdata_load when the break fires, and the remaining sixteen lookups never run.
      id = R.id.btrdata_load;
      LottieAnimationView btrdataLoad = rootView.findViewById(id);
      if (btrdataLoad == null) {
        break missingId;
      }

      id = R.id.btrlove;
      LinearLayout btrlove = rootView.findViewById(id);
      if (btrlove == null) {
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

      id = R.id.btrrvCategoryyy;
      RecyclerView btrrvCategoryyy = rootView.findViewById(id);
      if (btrrvCategoryyy == null) {
        break missingId;
      }

      id = R.id.btrrvNewCategory;
      RecyclerView btrrvNewCategory = rootView.findViewById(id);
      if (btrrvNewCategory == null) {
        break missingId;
      }

      id = R.id.firest_layout;
      RelativeLayout firestLayout = rootView.findViewById(id);
      if (firestLayout == null) {
        break missingId;
      }

      id = R.id.iv_Daily_gift;
      ImageView ivDailyGift = rootView.findViewById(id);
      if (ivDailyGift == null) {
        break missingId;
      }

      id = R.id.iv_Premium_baner;
      ImageView ivPremiumBaner = rootView.findViewById(id);
      if (ivPremiumBaner == null) {
        break missingId;
      }

      id = R.id.iv_Premium_banerr;
      ImageView ivPremiumBanerr = rootView.findViewById(id);
      if (ivPremiumBanerr == null) {
        break missingId;
      }

      id = R.id.nature;
      LinearLayout nature = rootView.findViewById(id);
      if (nature == null) {
        break missingId;
      }

      id = R.id.popular_img;
      ImageView popularImg = rootView.findViewById(id);
      if (popularImg == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.txtnetmsg;
      TextView txtnetmsg = rootView.findViewById(id);
      if (txtnetmsg == null) {
        break missingId;
      }

      id = R.id.view_p;
      RelativeLayout viewP = rootView.findViewById(id);
      if (viewP == null) {
        break missingId;
      }

      id = R.id.vifi;
      ImageView vifi = rootView.findViewById(id);
      if (vifi == null) {
        break missingId;
      }

      id = R.id.vp_Viewpager;
      ViewPager vpViewpager = rootView.findViewById(id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a RelativeLayout, even when
      // all nineteen child IDs were found.
      return new BtrClrFragmentNumberBinding((RelativeLayout) rootView, btnretryface,
          btrbtrtabLayout, btrdataLoad, btrlove, btrnointernet, btrrvCategory, btrrvCategoryyy,
          btrrvNewCategory, firestLayout, ivDailyGift, ivPremiumBaner, ivPremiumBanerr, nature,
          popularImg, secondLayout, txtnetmsg, viewP, vifi, vpViewpager);
    }
    // getResourceName gives the full package:type/entry name of the ID. It throws
    // Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
