/*
 * Holds typed references to the views of the btr_clrcolor_item layout so callers can use them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves eight child views by id in a fixed order and builds the instance through the
 * private constructor. It stops at the first id it cannot find and throws a NullPointerException
 * naming that resource, so a returned binding has every field set.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_SuccessTickView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrcolorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btrflContainer;

  @NonNull
  public final FrameLayout flSuccess;

  @NonNull
  public final ImageView ivColorBackground;

  @NonNull
  public final View maskLeft;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final BTR_SuccessTickView tvSuccessTick;

  @NonNull
  public final View vMaskRight;

  private BtrClrcolorItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btrflContainer, @NonNull FrameLayout flSuccess,
      @NonNull ImageView ivColorBackground, @NonNull View maskLeft, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvNumber, @NonNull BTR_SuccessTickView tvSuccessTick,
      @NonNull View vMaskRight) {
    this.rootView = rootView;
    this.btrflContainer = btrflContainer;
    this.flSuccess = flSuccess;
    this.ivColorBackground = ivColorBackground;
    this.maskLeft = maskLeft;
    this.pbProgress = pbProgress;
    this.tvNumber = tvNumber;
    this.tvSuccessTick = tvSuccessTick;
    this.vMaskRight = vMaskRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrcolorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrcolorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent; the root
    // is added afterwards only when asked. When attachToParent is true, parent must not be null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.btr_clrcolor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrcolorItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below while id still holds the failing
    // id. For example, if tvNumber is absent, the five earlier lookups succeed and the message
    // names the tvNumber resource.
    missingId: {
      id = R.id.btrflContainer;
      FrameLayout btrflContainer = rootView.findViewById(id);
      if (btrflContainer == null) {
        break missingId;
      }

      id = R.id.flSuccess;
      FrameLayout flSuccess = rootView.findViewById(id);
      if (flSuccess == null) {
        break missingId;
      }

      id = R.id.ivColorBackground;
      ImageView ivColorBackground = rootView.findViewById(id);
      if (ivColorBackground == null) {
        break missingId;
      }

      id = R.id.mask_left;
      View maskLeft = rootView.findViewById(id);
      if (maskLeft == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSuccessTick;
      BTR_SuccessTickView tvSuccessTick = rootView.findViewById(id);
      if (tvSuccessTick == null) {
        break missingId;
      }

      id = R.id.vMaskRight;
      View vMaskRight = rootView.findViewById(id);
      if (vMaskRight == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new BtrClrcolorItemBinding((FrameLayout) rootView, btrflContainer, flSuccess,
          ivColorBackground, maskLeft, pbProgress, tvNumber, tvSuccessTick, vMaskRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
