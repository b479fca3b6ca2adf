/*
 * Binds the bottom_module layout: a LinearLayout root holding a TabLayout and a ViewPager, both
 * looked up by id and both required. inflate hands the tree to bind, which either returns a holder
 * with both fields set or throws, naming the first view it could not find.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BottomModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final ViewPager vpPagerImageSave;

  private BottomModuleBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlTabLayout,
      @NonNull ViewPager vpPagerImageSave) {
    this.rootView = rootView;
    this.tlTabLayout = tlTabLayout;
    this.vpPagerImageSave = vpPagerImageSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created detached and without parent layout params.
   */
  @NonNull
  public static BottomModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. If attachToParent is
   * true with a null parent, addView fails.
   */
  @NonNull
  public static BottomModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout is checked first, so if both views are missing the error reports
      // tl_Tab_layout, not the pager.
      id = R.id.tl_Tab_layout;
      TabLayout tlTabLayout = rootView.findViewById(id);
      if (tlTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_Pager_imageSave;
      ViewPager vpPagerImageSave = rootView.findViewById(id);
      if (vpPagerImageSave == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new BottomModuleBinding((LinearLayout) rootView, tlTabLayout, vpPagerImageSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
