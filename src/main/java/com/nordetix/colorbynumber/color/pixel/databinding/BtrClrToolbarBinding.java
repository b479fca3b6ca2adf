/*
 * Binds the btr_clr_toolbar layout, which is inflated straight into a caller-supplied parent
 * rather than built as a separate tree. Because of that, the parent itself becomes the binding's
 * root, and its subtree is searched for the back button and the two text views.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final BTR_MuseoTextView tvNext;

  @NonNull
  public final BTR_MuseoTextView tvTitle;

  private BtrClrToolbarBinding(@NonNull View rootView, @NonNull ImageButton ibBack,
      @NonNull BTR_MuseoTextView tvNext, @NonNull BTR_MuseoTextView tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout is always inflated directly into
   * one.
   */
  @NonNull
  public static BtrClrToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a clear message, since the inflater and bind would otherwise be called with
    // a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent at once, so no addView call
    // follows.
    inflater.inflate(R.layout.btr_clr_toolbar, parent);
    // Binds the parent, not the inflated view. The lookups therefore search everything under the
    // parent, and getRoot later returns the parent.
    return bind(parent);
  }

  @NonNull
  public static BtrClrToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_next;
      BTR_MuseoTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BTR_MuseoTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new BtrClrToolbarBinding(rootView, ibBack, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
