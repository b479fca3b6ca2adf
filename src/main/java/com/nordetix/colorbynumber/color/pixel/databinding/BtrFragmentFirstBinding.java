/*
 * Holds typed references to the views of the btr_fragment_first layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds seven children by id and reuses the root LinearLayout as btrpremiumDig. A binding is
 * created only when every child is found; otherwise bind throws, so no half-filled instance
 * exists.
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

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrFragmentFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btrimageView;

  /**
   * Same object as rootView: bind casts the root to LinearLayout rather than looking up a child.
   */
  @NonNull
  public final LinearLayout btrpremiumDig;

  @NonNull
  public final TextView btrtvDiamond;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView thardTv;

  @NonNull
  public final RelativeLayout topbar;

  private BtrFragmentFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView btrimageView,
      @NonNull LinearLayout btrpremiumDig, @NonNull TextView btrtvDiamond,
      @NonNull TextView firstTv, @NonNull ImageView iv, @NonNull TextView secondTv,
      @NonNull TextView thardTv, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.btrimageView = btrimageView;
    this.btrpremiumDig = btrpremiumDig;
    this.btrtvDiamond = btrtvDiamond;
    this.firstTv = firstTv;
    this.iv = iv;
    this.secondTv = secondTv;
    this.thardTv = thardTv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrFragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves attachment to the branch below; bind then receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.btr_fragment_first, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrFragmentFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing
    // resource id, so the code after the block can name that view.
    missingId: {
      id = R.id.btrimage_view;
      ImageView btrimageView = rootView.findViewById(id);
      if (btrimageView == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once btrimage_view has been found.
      LinearLayout btrpremiumDig = (LinearLayout) rootView;

      id = R.id.btrtv_diamond;
      TextView btrtvDiamond = rootView.findViewById(id);
      if (btrtvDiamond == null) {
        break missingId;
      }

      id = R.id.first_tv;
      TextView firstTv = rootView.findViewById(id);
      if (firstTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = rootView.findViewById(id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.thard_tv;
      TextView thardTv = rootView.findViewById(id);
      if (thardTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new BtrFragmentFirstBinding((LinearLayout) rootView, btrimageView, btrpremiumDig,
          btrtvDiamond, firstTv, iv, secondTv, thardTv, topbar);
    }
    // getResourceName gives the full package:type/entry name, for example ending in id/first_tv
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
