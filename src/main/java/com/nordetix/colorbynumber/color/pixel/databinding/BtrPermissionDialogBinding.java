/*
 * Binds layout btr_permission_dialog to typed fields. inflate builds the tree and always finishes
 * in bind, which finds six child views under a RelativeLayout root and passes them to the private
 * constructor. If any lookup returns null, the search ends and bind throws a NullPointerException
 * carrying that view's resource name, so no binding is ever built with a null field.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names match their ids as written, such as Allow for R.id.Allow and ptitlt for
   * R.id.ptitlt, while storageIcon comes from R.id.storage_icon.
   */
  @NonNull
  public final FrameLayout Allow;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView ptitlt;

  @NonNull
  public final ImageView storageIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView welcomtxt;

  private BtrPermissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout Allow, @NonNull ImageView img, @NonNull TextView ptitlt,
      @NonNull ImageView storageIcon, @NonNull TextView title, @NonNull TextView welcomtxt) {
    this.rootView = rootView;
    this.Allow = Allow;
    this.img = img;
    this.ptitlt = ptitlt;
    this.storageIcon = storageIcon;
    this.title = title;
    this.welcomtxt = welcomtxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): a detached root with no parent-derived layout
   * params.
   */
  @NonNull
  public static BtrPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching happens separately through addView, so
    // bind always receives the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.btr_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each findViewById, so the break leaves with the id of the failed
    // lookup. With Allow and img present but ptitlt absent, id ends as R.id.ptitlt.
    missingId: {
      id = R.id.Allow;
      FrameLayout Allow = rootView.findViewById(id);
      if (Allow == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ptitlt;
      TextView ptitlt = rootView.findViewById(id);
      if (ptitlt == null) {
        break missingId;
      }

      id = R.id.storage_icon;
      ImageView storageIcon = rootView.findViewById(id);
      if (storageIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.welcomtxt;
      TextView welcomtxt = rootView.findViewById(id);
      if (welcomtxt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new BtrPermissionDialogBinding((RelativeLayout) rootView, Allow, img, ptitlt,
          storageIcon, title, welcomtxt);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
