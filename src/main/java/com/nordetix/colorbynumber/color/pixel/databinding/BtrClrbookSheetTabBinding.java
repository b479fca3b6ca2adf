/*
 * Binds a layout whose root is itself a BTR_MuseoTextView. The root and text1 are the same view,
 * so bind does no child lookup: it only null-checks and casts the view it is given. The inflate
 * overloads attach to the parent only when asked, as in the other bindings.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookSheetTabBinding implements ViewBinding {
  @NonNull
  private final BTR_MuseoTextView rootView;

  @NonNull
  public final BTR_MuseoTextView text1;

  private BtrClrbookSheetTabBinding(@NonNull BTR_MuseoTextView rootView,
      @NonNull BTR_MuseoTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public BTR_MuseoTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrbookSheetTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrbookSheetTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btr_clrbook_sheet_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrbookSheetTabBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView" instead of failing later inside the
    // cast or the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, not a child. The cast throws ClassCastException if the root is any
    // other view type, so the layout's root must stay a BTR_MuseoTextView.
    BTR_MuseoTextView text1 = (BTR_MuseoTextView) rootView;

    return new BtrClrbookSheetTabBinding((BTR_MuseoTextView) rootView, text1);
  }
}
