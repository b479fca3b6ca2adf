/*
 * Binds the btr_activity_remove_add layout: a RelativeLayout root with one required ImageView,
 * btrCloseDialog. inflate passes the new tree to bind, which looks the image up by id. It either
 * returns the holder or throws a NullPointerException with that id's resource name.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrActivityRemoveAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btrCloseDialog;

  private BtrActivityRemoveAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btrCloseDialog) {
    this.rootView = rootView;
    this.btrCloseDialog = btrCloseDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrActivityRemoveAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only on request. A null parent with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static BtrActivityRemoveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btr_activity_remove_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrActivityRemoveAddBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only ever report btrClose_dialog.
    missingId: {
      id = R.id.btrClose_dialog;
      ImageView btrCloseDialog = rootView.findViewById(id);
      if (btrCloseDialog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new BtrActivityRemoveAddBinding((RelativeLayout) rootView, btrCloseDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
