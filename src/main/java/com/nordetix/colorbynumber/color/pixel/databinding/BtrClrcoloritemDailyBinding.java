/*
 * Binds the btr_clrcoloritem_daily layout, whose root is a RelativeLayout, to five typed fields: a
 * rounded image, a text view, a Lottie view and two RelativeLayouts. Either inflate overload
 * inflates the layout and then calls bind. bind looks up four child ids in order and throws a
 * NullPointerException naming the first one that is missing. btrrlMain is the root itself rather
 * than a looked-up child.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrcoloritemDailyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView btrivImage;

  @NonNull
  public final TextView btrivNew;

  @NonNull
  public final LottieAnimationView btrivNewLader;

  @NonNull
  public final RelativeLayout btrrlMain;

  @NonNull
  public final RelativeLayout rlImage;

  private BtrClrcoloritemDailyBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView btrivImage, @NonNull TextView btrivNew,
      @NonNull LottieAnimationView btrivNewLader, @NonNull RelativeLayout btrrlMain,
      @NonNull RelativeLayout rlImage) {
    this.rootView = rootView;
    this.btrivImage = btrivImage;
    this.btrivNew = btrivNew;
    this.btrivNewLader = btrivNewLader;
    this.btrrlMain = btrrlMain;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrcoloritemDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrcoloritemDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so the method can return the layout's own root
    // whatever the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.btr_clrcoloritem_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrcoloritemDailyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The block exits early on the first null lookup and leaves id pointing at it; if rlImage is
    // missing, the three views before it were found and the message names rlImage.
    missingId: {
      id = R.id.btrivImage;
      RoundedImageView btrivImage = rootView.findViewById(id);
      if (btrivImage == null) {
        break missingId;
      }

      id = R.id.btrivNew;
      TextView btrivNew = rootView.findViewById(id);
      if (btrivNew == null) {
        break missingId;
      }

      id = R.id.btrivNew_lader;
      LottieAnimationView btrivNewLader = rootView.findViewById(id);
      if (btrivNewLader == null) {
        break missingId;
      }

      // The root doubles as this field, so it is not searched for and cannot be null here; a
      // non-RelativeLayout root makes this cast fail.
      RelativeLayout btrrlMain = (RelativeLayout) rootView;

      id = R.id.rlImage;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      // Both rootView and btrrlMain receive the same object.
      return new BtrClrcoloritemDailyBinding((RelativeLayout) rootView, btrivImage, btrivNew,
          btrivNewLader, btrrlMain, rlImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
