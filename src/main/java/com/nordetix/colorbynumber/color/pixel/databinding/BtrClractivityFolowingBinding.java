/*
 * Binds the btr_clractivity_folowing layout to typed fields for an image view, a FrameLayout, a
 * LinearLayout and a NativeAdLayout under a LinearLayout root. Callers either inflate the layout
 * here or pass an existing root to bind. bind looks up every child ID in a fixed order and throws
 * a NullPointerException naming the first one it cannot find. Every field of a returned instance
 * is therefore non-null.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClractivityFolowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btrback;

  @NonNull
  public final FrameLayout btrframe;

  @NonNull
  public final LinearLayout btrllAdview;

  @NonNull
  public final NativeAdLayout btrnativeadcontainer;

  /**
   * Only bind calls this, after all four lookups succeeded, so no argument needs checking here.
   */
  private BtrClractivityFolowingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btrback,
      @NonNull FrameLayout btrframe, @NonNull LinearLayout btrllAdview,
      @NonNull NativeAdLayout btrnativeadcontainer) {
    this.rootView = rootView;
    this.btrback = btrback;
    this.btrframe = btrframe;
    this.btrllAdview = btrllAdview;
    this.btrnativeadcontainer = btrnativeadcontainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClractivityFolowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClractivityFolowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.btr_clractivity_folowing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClractivityFolowingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup must succeed before the next runs. A single absent ID stops the whole bind.
    missingId: {
      id = R.id.btrback;
      ImageView btrback = rootView.findViewById(id);
      if (btrback == null) {
        break missingId;
      }

      id = R.id.btrframe;
      FrameLayout btrframe = rootView.findViewById(id);
      if (btrframe == null) {
        break missingId;
      }

      // For example, if btrllAdview and btrnativeadcontainer are both absent, the third lookup
      // breaks with id equal to R.id.btrllAdview, and the fourth is never tried.
      id = R.id.btrllAdview;
      LinearLayout btrllAdview = rootView.findViewById(id);
      if (btrllAdview == null) {
        break missingId;
      }

      id = R.id.btrnativeadcontainer;
      NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
      if (btrnativeadcontainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new BtrClractivityFolowingBinding((LinearLayout) rootView, btrback, btrframe,
          btrllAdview, btrnativeadcontainer);
    }
    // id still holds the ID whose lookup returned null, because no assignment runs after the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
