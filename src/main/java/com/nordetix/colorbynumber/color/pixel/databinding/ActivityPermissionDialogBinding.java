/*
 * Holds typed references to the views of the activity_permission_dialog layout, whose root is a
 * RelativeLayout. Both inflate overloads pass the tree to bind. bind looks up six required
 * children by id and builds the holder only when it finds all of them, so a returned instance has
 * every public field set. getRoot returns the inflated tree itself.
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

public final class ActivityPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ActivityPermissionDialogBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so the parent still supplies layout params, and is
   * then added by hand. When attachToParent is true the parent must not be null, or addView fails.
   */
  @NonNull
  public static ActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order inside the labelled block. The first null breaks out while id
   * still holds that view's ID, so the error names exactly the missing view.
   */
  @NonNull
  public static ActivityPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast without a check, so a root that is not a RelativeLayout raises
      // ClassCastException here.
      return new ActivityPermissionDialogBinding((RelativeLayout) rootView, Allow, img, ptitlt,
          storageIcon, title, welcomtxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
