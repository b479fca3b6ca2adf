/*
 * Holds references to the btr_layout_fairy layout: a FrameLayout root, also exposed as
 * btrflContainer, and one required fairy ImageView. inflate builds the layout and passes its root
 * to bind, which finds the image by id and throws if it is absent.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrLayoutFairyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout object as rootView.
   */
  @NonNull
  public final FrameLayout btrflContainer;

  @NonNull
  public final ImageView btrivFairy;

  private BtrLayoutFairyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btrflContainer,
      @NonNull ImageView btrivFairy) {
    this.rootView = rootView;
    this.btrflContainer = btrflContainer;
    this.btrivFairy = btrivFairy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrLayoutFairyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrLayoutFairyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; the branch below performs the
    // attach.
    View root = inflater.inflate(R.layout.btr_layout_fairy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrLayoutFairyBinding bind(@NonNull View rootView) {
    // The root itself serves as the container; the fairy image is required.
    FrameLayout btrflContainer = (FrameLayout) rootView;

    // The root cast above runs before the lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when the image is present.
    int id;
    missingId: {
      id = R.id.btrivFairy;
      ImageView btrivFairy = rootView.findViewById(id);
      if (btrivFairy == null) {
        break missingId;
      }

      return new BtrLayoutFairyBinding((FrameLayout) rootView, btrflContainer, btrivFairy);
    }
    // Reached only when btrivFairy is absent, so id is always that view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
