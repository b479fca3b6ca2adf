/*
 * Binds the views of layout btr_clr_exclusive_demo, whose root is a LinearLayout, to typed fields.
 * The inflate methods inflate the layout and pass its root to bind. bind finds each child in
 * order, stops at the first one missing, and throws with that view's resource name. Otherwise it
 * hands all found views to the private constructor.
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
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class BtrClrExclusiveDemoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and set only in the constructor. bind never constructs while a lookup is
   * null, so every field is non-null for the binding's lifetime.
   */
  @NonNull
  public final ImageView btrback;

  @NonNull
  public final ImageView btrivOpennow;

  @NonNull
  public final LinearLayout btrllAdview;

  @NonNull
  public final LinearLayout btrllRefresh;

  @NonNull
  public final LottieAnimationView btrlottiKids;

  @NonNull
  public final TextView btrmaintextBanner;

  @NonNull
  public final NativeAdLayout btrnativeadcontainer;

  @NonNull
  public final RecyclerView btrpicker;

  @NonNull
  public final RelativeLayout btrrelativeBg;

  @NonNull
  public final DiscreteScrollView btrrvNumber;

  @NonNull
  public final SwipeRefreshLayout btrslSwiperefresh;

  @NonNull
  public final TextView btrtvDiamond;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView iv;

  /**
   * Only bind calls this, once every lookup has succeeded. It copies references without checking
   * them.
   */
  private BtrClrExclusiveDemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btrback,
      @NonNull ImageView btrivOpennow, @NonNull LinearLayout btrllAdview,
      @NonNull LinearLayout btrllRefresh, @NonNull LottieAnimationView btrlottiKids,
      @NonNull TextView btrmaintextBanner, @NonNull NativeAdLayout btrnativeadcontainer,
      @NonNull RecyclerView btrpicker, @NonNull RelativeLayout btrrelativeBg,
      @NonNull DiscreteScrollView btrrvNumber, @NonNull SwipeRefreshLayout btrslSwiperefresh,
      @NonNull TextView btrtvDiamond, @NonNull RelativeLayout header, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.btrback = btrback;
    this.btrivOpennow = btrivOpennow;
    this.btrllAdview = btrllAdview;
    this.btrllRefresh = btrllRefresh;
    this.btrlottiKids = btrlottiKids;
    this.btrmaintextBanner = btrmaintextBanner;
    this.btrnativeadcontainer = btrnativeadcontainer;
    this.btrpicker = btrpicker;
    this.btrrelativeBg = btrrelativeBg;
    this.btrrvNumber = btrrvNumber;
    this.btrslSwiperefresh = btrslSwiperefresh;
    this.btrtvDiamond = btrtvDiamond;
    this.header = header;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrExclusiveDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrExclusiveDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make matching layout parameters, while attaching is
    // done below so the returned view is the inflated root.
    View root = inflater.inflate(R.layout.btr_clr_exclusive_demo, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout with these ids among its descendants. A view of
   * the wrong class causes ClassCastException on assignment rather than the missing-view error.
   */
  @NonNull
  public static BtrClrExclusiveDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Reaching the end of this block happens only through a break, with id left at the failed
    // lookup. For example, if btrback is present and btrivOpennow is absent, id is
    // R.id.btrivOpennow and the remaining lookups are skipped.
    missingId: {
      id = R.id.btrback;
      ImageView btrback = rootView.findViewById(id);
      if (btrback == null) {
        break missingId;
      }

      id = R.id.btrivOpennow;
      ImageView btrivOpennow = rootView.findViewById(id);
      if (btrivOpennow == null) {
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

      id = R.id.btrlotti_kids;
      LottieAnimationView btrlottiKids = rootView.findViewById(id);
      if (btrlottiKids == null) {
        break missingId;
      }

      id = R.id.btrmaintext_banner;
      TextView btrmaintextBanner = rootView.findViewById(id);
      if (btrmaintextBanner == null) {
        break missingId;
      }

      id = R.id.btrnativeadcontainer;
      NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
      if (btrnativeadcontainer == null) {
        break missingId;
      }

      id = R.id.btrpicker;
      RecyclerView btrpicker = rootView.findViewById(id);
      if (btrpicker == null) {
        break missingId;
      }

      id = R.id.btrrelative_bg;
      RelativeLayout btrrelativeBg = rootView.findViewById(id);
      if (btrrelativeBg == null) {
        break missingId;
      }

      id = R.id.btrrvNumber;
      DiscreteScrollView btrrvNumber = rootView.findViewById(id);
      if (btrrvNumber == null) {
        break missingId;
      }

      id = R.id.btrslSwiperefresh;
      SwipeRefreshLayout btrslSwiperefresh = rootView.findViewById(id);
      if (btrslSwiperefresh == null) {
        break missingId;
      }

      id = R.id.btrtv_diamond;
      TextView btrtvDiamond = rootView.findViewById(id);
      if (btrtvDiamond == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root is not looked up, only cast. A root of another class fails here with
      // ClassCastException after all the child lookups have already succeeded.
      return new BtrClrExclusiveDemoBinding((LinearLayout) rootView, btrback, btrivOpennow,
          btrllAdview, btrllRefresh, btrlottiKids, btrmaintextBanner, btrnativeadcontainer,
          btrpicker, btrrelativeBg, btrrvNumber, btrslSwiperefresh, btrtvDiamond, header, iv);
    }
    // The resource name identifies the first missing view. Views after it in the order were never
    // checked, so more may be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
