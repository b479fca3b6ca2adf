/*
 * Holds typed references to the btr_layout_number_image layout, whose FrameLayout root is also
 * exposed as btrflContainer. Its children include rounded images from the RoundedImageView library
 * and a Lottie animation view. inflate builds the layout and passes its root to bind. bind looks
 * up seven children by id in a fixed order, casting the root partway through. It builds the
 * binding only if every lookup succeeds and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrLayoutNumberImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView btnLock;

  /**
   * Same object as rootView, produced by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout btrflContainer;

  /**
   * Declared as RoundedImageView, so the btrivImage view in this layout must be that type, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView btrivImage;

  @NonNull
  public final ImageView btrivNewIndicator;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final LottieAnimationView lavLoader;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlLock;

  private BtrLayoutNumberImageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView btnLock, @NonNull FrameLayout btrflContainer,
      @NonNull RoundedImageView btrivImage, @NonNull ImageView btrivNewIndicator,
      @NonNull CardView cvContainer, @NonNull LottieAnimationView lavLoader,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlLock) {
    this.rootView = rootView;
    this.btnLock = btnLock;
    this.btrflContainer = btrflContainer;
    this.btrivImage = btrivImage;
    this.btrivNewIndicator = btrivNewIndicator;
    this.cvContainer = cvContainer;
    this.lavLoader = lavLoader;
    this.rlContainer = rlContainer;
    this.rlLock = rlLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrLayoutNumberImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrLayoutNumberImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; bind receives the inflated
    // root, not parent.
    View root = inflater.inflate(R.layout.btr_layout_number_image, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrLayoutNumberImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id set to that view; with cvContainer and rlLock both
    // missing, cvContainer is reported because it is checked earlier.
    missingId: {
      id = R.id.btnLock;
      RoundedImageView btnLock = rootView.findViewById(id);
      if (btnLock == null) {
        break missingId;
      }

      // This cast comes after the btnLock lookup, so a wrong root type surfaces only when btnLock
      // exists.
      FrameLayout btrflContainer = (FrameLayout) rootView;

      id = R.id.btrivImage;
      RoundedImageView btrivImage = rootView.findViewById(id);
      if (btrivImage == null) {
        break missingId;
      }

      id = R.id.btrivNewIndicator;
      ImageView btrivNewIndicator = rootView.findViewById(id);
      if (btrivNewIndicator == null) {
        break missingId;
      }

      id = R.id.cvContainer;
      CardView cvContainer = rootView.findViewById(id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.lavLoader;
      LottieAnimationView lavLoader = rootView.findViewById(id);
      if (lavLoader == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlLock;
      RelativeLayout rlLock = rootView.findViewById(id);
      if (rlLock == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; btnLock and btrivImage share a type,
      // so swapping them would still compile.
      return new BtrLayoutNumberImageBinding((FrameLayout) rootView, btnLock, btrflContainer,
          btrivImage, btrivNewIndicator, cvContainer, lavLoader, rlContainer, rlLock);
    }
    // The message ends with the full package:type/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
