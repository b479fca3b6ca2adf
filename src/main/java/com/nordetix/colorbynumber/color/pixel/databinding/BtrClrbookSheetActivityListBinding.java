/*
 * Wraps an inflated layout whose root is a LinearLayout and holds typed references to its
 * SwipeRefreshLayout and RecyclerView. Both inflate overloads lead to bind. bind looks each child
 * up by id in a fixed order, then either builds the holder or throws NullPointerException naming
 * the first id it could not find.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookSheetActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout btrSrlReload;

  @NonNull
  public final RecyclerView rvBookActivity;

  private BtrClrbookSheetActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout btrSrlReload, @NonNull RecyclerView rvBookActivity) {
    this.rootView = rootView;
    this.btrSrlReload = btrSrlReload;
    this.rvBookActivity = rvBookActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrbookSheetActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrbookSheetActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams here. Attaching is done separately, so
    // the returned binding always wraps the layout's own root. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.btr_clrbook_sheet_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrbookSheetActivityListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still set to the
    // missing view. The return inside runs only when both lookups succeed.
    missingId: {
      id = R.id.btr_srl_reload;
      SwipeRefreshLayout btrSrlReload = rootView.findViewById(id);
      if (btrSrlReload == null) {
        break missingId;
      }

      id = R.id.rvBook_activity;
      RecyclerView rvBookActivity = rootView.findViewById(id);
      if (rvBookActivity == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new BtrClrbookSheetActivityListBinding((LinearLayout) rootView, btrSrlReload,
          rvBookActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
