/*
 * Wraps a layout rooted in a LinearLayout that must contain one BTR_RoundButton. inflate builds
 * the tree and adds it to the parent only when asked, then passes it to bind. bind finds the
 * button by id and builds the holder, or throws NullPointerException naming the id when the button
 * is absent.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RoundButton;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookSignInNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BTR_RoundButton btnBookActivitySignIn;

  private BtrClrbookSignInNoteBinding(@NonNull LinearLayout rootView,
      @NonNull BTR_RoundButton btnBookActivitySignIn) {
    this.rootView = rootView;
    this.btnBookActivitySignIn = btnBookActivitySignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrbookSignInNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrbookSignInNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams, since attachToRoot is always false.
    // With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.btr_clrbook_sign_in_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrbookSignInNoteBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Even with a single lookup, a failure breaks to the throw below with id still set, so the
    // message names the missing button's resource.
    missingId: {
      id = R.id.btn_book_activity_sign_in;
      BTR_RoundButton btnBookActivitySignIn = rootView.findViewById(id);
      if (btnBookActivitySignIn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. If the button's view is not a
      // BTR_RoundButton, the assignment above throws ClassCastException instead of reaching this
      // line.
      return new BtrClrbookSignInNoteBinding((LinearLayout) rootView, btnBookActivitySignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
