/*
 * Holds typed references to the btr_layout_trending_category layout: an image and a title inside a
 * FrameLayout root that is also exposed as relativeLayout. inflate builds the layout and hands its
 * root to bind. bind finds the two children by id before casting the root, and builds the binding
 * only when both are present.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrLayoutTrendingCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btrivImage;

  @NonNull
  public final TextView btrtvTitle;

  /**
   * Same FrameLayout object as rootView, taken from the root rather than from an id lookup.
   */
  @NonNull
  public final FrameLayout relativeLayout;

  private BtrLayoutTrendingCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btrivImage, @NonNull TextView btrtvTitle,
      @NonNull FrameLayout relativeLayout) {
    this.rootView = rootView;
    this.btrivImage = btrivImage;
    this.btrtvTitle = btrtvTitle;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrLayoutTrendingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrLayoutTrendingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only gives layout params; the branch below attaches, and
    // bind gets the inflated root.
    View root = inflater.inflate(R.layout.btr_layout_trending_category, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrLayoutTrendingCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btrivImage;
      ImageView btrivImage = rootView.findViewById(id);
      if (btrivImage == null) {
        break missingId;
      }

      id = R.id.btrtvTitle;
      TextView btrtvTitle = rootView.findViewById(id);
      if (btrtvTitle == null) {
        break missingId;
      }

      // The cast follows both lookups, so a missing child is reported before a root of the wrong
      // type.
      FrameLayout relativeLayout = (FrameLayout) rootView;

      return new BtrLayoutTrendingCategoryBinding((FrameLayout) rootView, btrivImage, btrtvTitle,
          relativeLayout);
    }
    // id still holds the failed lookup, so the message names that view in full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
