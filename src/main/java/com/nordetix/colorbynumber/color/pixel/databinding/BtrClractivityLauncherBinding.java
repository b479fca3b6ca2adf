/*
 * Binds the btr_clractivity_launcher layout, whose root must be a RelativeLayout, to eight typed
 * final fields holding text, image, progress and Lottie animation views. Either inflate method
 * ends in bind. bind finds each child by ID in a fixed order and either builds the binding or
 * throws NullPointerException naming the first ID it could not find.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hanks.htextview.HTextView;
import com.nordetix.colorbynumber.color.pixel.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BtrClractivityLauncherBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is typed as RelativeLayout to match the
   * cast in bind.
   */
  @NotNull
  private final RelativeLayout rootView;

  @NotNull
  public final HTextView btrbtrtext;

  @NotNull
  public final RelativeLayout btrloadAd;

  @NotNull
  public final LottieAnimationView loader;

  @NotNull
  public final ProgressBar loadingViewProgressbar;

  @NotNull
  public final ImageView logo;

  @NotNull
  public final ProgressBar progress;

  @NotNull
  public final ImageView splashLogo;

  @NotNull
  public final LottieAnimationView vidLavThumbUp;

  /**
   * Parameters follow field order and are filled by position from bind, so the two lists must
   * change together.
   */
  private BtrClractivityLauncherBinding(@NotNull RelativeLayout rootView,
      @NotNull HTextView btrbtrtext, @NotNull RelativeLayout btrloadAd,
      @NotNull LottieAnimationView loader, @NotNull ProgressBar loadingViewProgressbar,
      @NotNull ImageView logo, @NotNull ProgressBar progress, @NotNull ImageView splashLogo,
      @NotNull LottieAnimationView vidLavThumbUp) {
    this.rootView = rootView;
    this.btrbtrtext = btrbtrtext;
    this.btrloadAd = btrloadAd;
    this.loader = loader;
    this.loadingViewProgressbar = loadingViewProgressbar;
    this.logo = logo;
    this.progress = progress;
    this.splashLogo = splashLogo;
    this.vidLavThumbUp = vidLavThumbUp;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static BtrClractivityLauncherBinding inflate(@NotNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no parent to build layout params
    // from until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static BtrClractivityLauncherBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's own root and bind searches from
    // it. If attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.btr_clractivity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static BtrClractivityLauncherBinding bind(@NotNull View rootView) {
    // Works like the other bind methods: id is set before each search, and a null result breaks
    // out with id naming the missing view.
    int id;
    missingId: {
      id = R.id.btrbtrtext;
      HTextView btrbtrtext = rootView.findViewById(id);
      if (btrbtrtext == null) {
        break missingId;
      }

      // Several IDs here use underscores, such as btrload_ad and splash_logo, while the matching
      // fields use camel case. The lookup uses the R.id name and the constructor uses the field
      // name.
      id = R.id.btrload_ad;
      RelativeLayout btrloadAd = rootView.findViewById(id);
      if (btrloadAd == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loading_view_progressbar;
      ProgressBar loadingViewProgressbar = rootView.findViewById(id);
      if (loadingViewProgressbar == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = rootView.findViewById(id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.vid_lav_thumbUp;
      LottieAnimationView vidLavThumbUp = rootView.findViewById(id);
      if (vidLavThumbUp == null) {
        break missingId;
      }

      // Only the root is cast here. Each child was already typed by its assignment, which would
      // have thrown ClassCastException if the layout declared a different class under that ID.
      return new BtrClractivityLauncherBinding((RelativeLayout) rootView, btrbtrtext, btrloadAd,
          loader, loadingViewProgressbar, logo, progress, splashLogo, vidLavThumbUp);
    }
    // Resolves the failing ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
