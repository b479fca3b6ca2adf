/*
 * Holds typed references to the six child views of the btr_fragment_gopaint layout, whose root is
 * a FrameLayout. The inflate overloads build the layout and pass its root to bind. bind looks up
 * each child by id in a fixed order and constructs the binding only when all are present. A
 * missing child ends bind with a NullPointerException naming that id. A root that is not a
 * FrameLayout fails with ClassCastException, but only after all six lookups succeed.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrFragmentGopaintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btrcardView;

  /**
   * Typed as RelativeLayout, so the view with id btrimage_view in this layout must be one; any
   * other type makes the lookup throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout btrimageView;

  @NonNull
  public final Button btrstartNow;

  @NonNull
  public final RelativeLayout secondRl;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  private BtrFragmentGopaintBinding(@NonNull FrameLayout rootView, @NonNull CardView btrcardView,
      @NonNull RelativeLayout btrimageView, @NonNull Button btrstartNow,
      @NonNull RelativeLayout secondRl, @NonNull TextView tv01, @NonNull TextView tv02) {
    this.rootView = rootView;
    this.btrcardView = btrcardView;
    this.btrimageView = btrimageView;
    this.btrstartNow = btrstartNow;
    this.secondRl = secondRl;
    this.tv01 = tv01;
    this.tv02 = tv02;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrFragmentGopaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrFragmentGopaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; attaching is done below,
    // and bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.btr_fragment_gopaint, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrFragmentGopaintBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // When a lookup fails, the break leaves id naming that view; with both tv_01 and tv_02 absent,
    // tv_01 is reported because it is checked first.
    missingId: {
      id = R.id.btrcard_view;
      CardView btrcardView = rootView.findViewById(id);
      if (btrcardView == null) {
        break missingId;
      }

      id = R.id.btrimage_view;
      RelativeLayout btrimageView = rootView.findViewById(id);
      if (btrimageView == null) {
        break missingId;
      }

      id = R.id.btrstart_now;
      Button btrstartNow = rootView.findViewById(id);
      if (btrstartNow == null) {
        break missingId;
      }

      id = R.id.second_rl;
      RelativeLayout secondRl = rootView.findViewById(id);
      if (secondRl == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      // The root cast runs only here, after every child has been found.
      return new BtrFragmentGopaintBinding((FrameLayout) rootView, btrcardView, btrimageView,
          btrstartNow, secondRl, tv01, tv02);
    }
    // The exception message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
