/*
 * Wraps the btr_fragment_therd layout, whose root LinearLayout is its only exposed view. bind does
 * no child lookups: it checks the root for null, casts it to LinearLayout and stores it both as
 * rootView and as btrdaily.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrFragmentTherdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout btrdaily;

  private BtrFragmentTherdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btrdaily) {
    this.rootView = rootView;
    this.btrdaily = btrdaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrFragmentTherdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrFragmentTherdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; the branch below attaches the
    // view itself.
    View root = inflater.inflate(R.layout.btr_fragment_therd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrFragmentTherdBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check names the
    // argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    LinearLayout btrdaily = (LinearLayout) rootView;

    return new BtrFragmentTherdBinding((LinearLayout) rootView, btrdaily);
  }
}
