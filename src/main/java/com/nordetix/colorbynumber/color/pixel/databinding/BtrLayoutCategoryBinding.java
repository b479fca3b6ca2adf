/*
 * Holds typed references to the btr_layout_category layout: an image, a selection icon and a title
 * inside a RelativeLayout root. inflate builds the layout and hands its root to bind. bind finds
 * the three children by id and then reuses the root as relativeLayout. A binding is built only
 * after all lookups succeed; otherwise the first missing id is thrown in a NullPointerException.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrLayoutCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btrivImage;

  @NonNull
  public final ImageView btrselectIcon;

  @NonNull
  public final TextView btrtvTitle;

  /**
   * Same object as rootView; bind casts the root instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private BtrLayoutCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btrivImage,
      @NonNull ImageView btrselectIcon, @NonNull TextView btrtvTitle,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.btrivImage = btrivImage;
    this.btrselectIcon = btrselectIcon;
    this.btrtvTitle = btrtvTitle;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens below, and
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.btr_layout_category, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrLayoutCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btrivImage;
      ImageView btrivImage = rootView.findViewById(id);
      if (btrivImage == null) {
        break missingId;
      }

      id = R.id.btrselect_icon;
      ImageView btrselectIcon = rootView.findViewById(id);
      if (btrselectIcon == null) {
        break missingId;
      }

      id = R.id.btrtvTitle;
      TextView btrtvTitle = rootView.findViewById(id);
      if (btrtvTitle == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a missing child is reported before a wrong root type
      // would be.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new BtrLayoutCategoryBinding((RelativeLayout) rootView, btrivImage, btrselectIcon,
          btrtvTitle, relativeLayout);
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
