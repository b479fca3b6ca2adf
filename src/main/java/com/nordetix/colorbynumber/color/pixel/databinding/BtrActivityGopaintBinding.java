/*
 * Binds the btr_activity_gopaint layout: a RelativeLayout root with a TabLayout, a Button and a
 * ViewPager. bind resolves the three by id in that order and builds the holder only when all of
 * them exist; otherwise it throws with the resource name of the first missing one. The inflate
 * overloads only create the view tree and hand it to bind.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrActivityGopaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout btrbtrtabLayout;

  @NonNull
  public final Button btrstartNow;

  @NonNull
  public final ViewPager btrviewFlipe;

  private BtrActivityGopaintBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout btrbtrtabLayout, @NonNull Button btrstartNow,
      @NonNull ViewPager btrviewFlipe) {
    this.rootView = rootView;
    this.btrbtrtabLayout = btrbtrtabLayout;
    this.btrstartNow = btrstartNow;
    this.btrviewFlipe = btrviewFlipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrActivityGopaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added if requested, so the parent's layout params still
   * apply. With attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static BtrActivityGopaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btr_activity_gopaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrActivityGopaintBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error, with id holding the
    // last ID tried.
    missingId: {
      id = R.id.btrbtrtab_layout;
      TabLayout btrbtrtabLayout = rootView.findViewById(id);
      if (btrbtrtabLayout == null) {
        break missingId;
      }

      id = R.id.btrstart_now;
      Button btrstartNow = rootView.findViewById(id);
      if (btrstartNow == null) {
        break missingId;
      }

      id = R.id.btrview_flipe;
      ViewPager btrviewFlipe = rootView.findViewById(id);
      if (btrviewFlipe == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new BtrActivityGopaintBinding((RelativeLayout) rootView, btrbtrtabLayout, btrstartNow,
          btrviewFlipe);
    }
    // Reached only after a break. The failing id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
