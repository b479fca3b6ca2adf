/*
 * Holds typed references to the views of the btr_bucket_dialog layout, whose root is a
 * LinearLayout, including a LottieAnimationView from the Lottie library. The inflate overloads
 * build the tree and pass its root to bind, which looks up five child views by id in order. The
 * binding is built only when all five are present; the first absent id ends the search and is
 * reported in a NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrBucketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout lottiAnimition;

  @NonNull
  public final ImageView received;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tv1;

  private BtrBucketDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout lottiAnimition,
      @NonNull ImageView received, @NonNull RelativeLayout top, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.lottiAnimition = lottiAnimition;
    this.received = received;
    this.top = top;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrBucketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrBucketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not parent, is returned and bound; parent
    // only lends its layout params here.
    View root = inflater.inflate(R.layout.btr_bucket_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrBucketDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.animationView;
      // findViewById returns whatever view has this id; if it is not a LottieAnimationView, the
      // assignment throws ClassCastException rather than taking the break.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.lotti_animition;
      RelativeLayout lottiAnimition = rootView.findViewById(id);
      if (lottiAnimition == null) {
        break missingId;
      }

      id = R.id.received;
      ImageView received = rootView.findViewById(id);
      if (received == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all five views were found,
      // so none of its arguments is null.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new BtrBucketDialogBinding((LinearLayout) rootView, animationView, lottiAnimition,
          received, top, tv1);
    }
    // id still holds the id whose lookup returned null, since each step sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
