/*
 * Gives typed access to the seven named child views of the btr_clractivity_bonus layout: a nested
 * FrameLayout, two image views, a RelativeLayout and three text views, all under a FrameLayout
 * root. inflate either returns the root detached or adds it to a given parent, and in both cases
 * passes it to bind. bind checks every required ID in declaration order and throws a
 * NullPointerException naming the first that is absent. A returned instance therefore always has
 * all seven fields set.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClractivityBonusBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout, and bind enforces that with a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate view from the root, even though both are FrameLayouts. getRoot returns the outer
   * one, and this field holds the inner one found by ID.
   */
  @NonNull
  public final FrameLayout btrconfettiLayout;

  @NonNull
  public final ImageView btrivAnimray;

  @NonNull
  public final RelativeLayout btrrlClaim;

  @NonNull
  public final TextView btrtvDesclaimer;

  @NonNull
  public final TextView btrtvTitle;

  @NonNull
  public final TextView btrtvmainHint;

  @NonNull
  public final ImageView ivBack;

  private BtrClractivityBonusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btrconfettiLayout, @NonNull ImageView btrivAnimray,
      @NonNull RelativeLayout btrrlClaim, @NonNull TextView btrtvDesclaimer,
      @NonNull TextView btrtvTitle, @NonNull TextView btrtvmainHint, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btrconfettiLayout = btrconfettiLayout;
    this.btrivAnimray = btrivAnimray;
    this.btrrlClaim = btrrlClaim;
    this.btrtvDesclaimer = btrtvDesclaimer;
    this.btrtvTitle = btrtvTitle;
    this.btrtvmainHint = btrtvmainHint;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClractivityBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true while parent is null, addView throws a NullPointerException before
   * bind runs.
   */
  @NonNull
  public static BtrClractivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the value returned here is always the layout's own
    // root, which bind requires.
    View root = inflater.inflate(R.layout.btr_clractivity_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClractivityBonusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root and all its descendants. A view that sits under a different
    // parent still counts, as long as it is beneath this root.
    missingId: {
      // For example, if only btrtvTitle is absent, the first four lookups succeed, the fifth
      // breaks with id equal to R.id.btrtvTitle, and the last two lookups are skipped.
      id = R.id.btrconfettiLayout;
      FrameLayout btrconfettiLayout = rootView.findViewById(id);
      if (btrconfettiLayout == null) {
        break missingId;
      }

      id = R.id.btrivAnimray;
      ImageView btrivAnimray = rootView.findViewById(id);
      if (btrivAnimray == null) {
        break missingId;
      }

      id = R.id.btrrlClaim;
      RelativeLayout btrrlClaim = rootView.findViewById(id);
      if (btrrlClaim == null) {
        break missingId;
      }

      id = R.id.btrtvDesclaimer;
      TextView btrtvDesclaimer = rootView.findViewById(id);
      if (btrtvDesclaimer == null) {
        break missingId;
      }

      id = R.id.btrtvTitle;
      TextView btrtvTitle = rootView.findViewById(id);
      if (btrtvTitle == null) {
        break missingId;
      }

      id = R.id.btrtvmainHint;
      TextView btrtvmainHint = rootView.findViewById(id);
      if (btrtvmainHint == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException for a root that is not a FrameLayout.
      return new BtrClractivityBonusBinding((FrameLayout) rootView, btrconfettiLayout, btrivAnimray,
          btrrlClaim, btrtvDesclaimer, btrtvTitle, btrtvmainHint, ivBack);
    }
    // Reached only through a break, and id then holds the last ID that was looked up, which is the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
