/*
 * Wraps the btr_clrfragment_blank layout, whose only bound view is its FrameLayout root; inflate
 * and bind both yield an instance that holds just that root.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragmentBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BtrClrfragmentBlankBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrfragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrfragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.btr_clrfragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrfragmentBlankBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast below and be stored, since casting
    // null does not throw; a non-null root of another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BtrClrfragmentBlankBinding((FrameLayout) rootView);
  }
}
