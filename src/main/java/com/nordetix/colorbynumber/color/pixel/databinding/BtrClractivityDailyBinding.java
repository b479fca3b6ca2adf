/*
 * Binds the btr_clractivity_daily layout to typed fields for a LinearLayout, a NativeAdLayout and
 * a FrameLayout beneath a LinearLayout root. inflate builds the layout and passes it to bind. bind
 * refuses to produce an instance unless all three views are found, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClractivityDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btrllAdview;

  /**
   * Typed as the ad library's NativeAdLayout, so the layout must declare that exact view class
   * under this ID. A lookup that finds a different class fails with a ClassCastException at the
   * assignment.
   */
  @NonNull
  public final NativeAdLayout btrnativeadcontainer;

  @NonNull
  public final FrameLayout fremeprofile;

  private BtrClractivityDailyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btrllAdview, @NonNull NativeAdLayout btrnativeadcontainer,
      @NonNull FrameLayout fremeprofile) {
    this.rootView = rootView;
    this.btrllAdview = btrllAdview;
    this.btrnativeadcontainer = btrnativeadcontainer;
    this.fremeprofile = fremeprofile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClractivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClractivityDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so it returns the inflated root, never
    // parent. bind needs the root to be the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.btr_clractivity_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClractivityDailyBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order btrllAdview, btrnativeadcontainer, fremeprofile. Only the
    // first absent one is reported.
    missingId: {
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

      id = R.id.fremeprofile;
      FrameLayout fremeprofile = rootView.findViewById(id);
      if (fremeprofile == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new BtrClractivityDailyBinding((LinearLayout) rootView, btrllAdview,
          btrnativeadcontainer, fremeprofile);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no entry name, and in that
    // case this message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
