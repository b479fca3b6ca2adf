/*
 * Binds the btr_activity_key_animation layout, rooted in a CoordinatorLayout, exposing one
 * ImageView and six plain View references. bind looks up all seven by id in declaration order. Any
 * missing view stops the search and raises a NullPointerException naming it, so a returned holder
 * has every field set. Both inflate overloads build the tree and pass it to bind.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrActivityKeyAnimationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup; callers need a cast to
   * use subclass features.
   */
  @NonNull
  public final View diamond;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final View vBrush;

  @NonNull
  public final View vBrushDashboard;

  @NonNull
  public final View vBucket;

  @NonNull
  public final View vBucketDashboard;

  @NonNull
  public final View vHint;

  /**
   * Private, so the only way to get an instance is through bind, after every field has been
   * checked non-null.
   */
  private BtrActivityKeyAnimationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View diamond, @NonNull ImageView ivAnimation, @NonNull View vBrush,
      @NonNull View vBrushDashboard, @NonNull View vBucket, @NonNull View vBucketDashboard,
      @NonNull View vHint) {
    this.rootView = rootView;
    this.diamond = diamond;
    this.ivAnimation = ivAnimation;
    this.vBrush = vBrush;
    this.vBrushDashboard = vBrushDashboard;
    this.vBucket = vBucket;
    this.vBucketDashboard = vBucketDashboard;
    this.vHint = vHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrActivityKeyAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent if requested. attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static BtrActivityKeyAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btr_activity_key_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrActivityKeyAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A null result breaks out with id pointing at the absent
    // view; for instance, if only the last lookup fails, the message names vHint.
    missingId: {
      id = R.id.diamond;
      View diamond = rootView.findViewById(id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.ivAnimation;
      ImageView ivAnimation = rootView.findViewById(id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.vBrush;
      View vBrush = rootView.findViewById(id);
      if (vBrush == null) {
        break missingId;
      }

      id = R.id.vBrushDashboard;
      View vBrushDashboard = rootView.findViewById(id);
      if (vBrushDashboard == null) {
        break missingId;
      }

      id = R.id.vBucket;
      View vBucket = rootView.findViewById(id);
      if (vBucket == null) {
        break missingId;
      }

      id = R.id.vBucketDashboard;
      View vBucketDashboard = rootView.findViewById(id);
      if (vBucketDashboard == null) {
        break missingId;
      }

      id = R.id.vHint;
      View vHint = rootView.findViewById(id);
      if (vHint == null) {
        break missingId;
      }

      // Reached only once all seven views were found. The cast requires a CoordinatorLayout root.
      return new BtrActivityKeyAnimationBinding((CoordinatorLayout) rootView, diamond, ivAnimation,
          vBrush, vBrushDashboard, vBucket, vBucketDashboard, vHint);
    }
    // getResourceName converts the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
