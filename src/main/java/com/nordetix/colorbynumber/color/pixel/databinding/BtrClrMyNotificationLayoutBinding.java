/*
 * Binds the btr_clr_my_notification_layout layout to typed fields for its three named child views
 * and its RelativeLayout root. inflate builds the layout and passes the result to bind. bind
 * requires every ID to be present and otherwise throws a NullPointerException naming the first one
 * missing.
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

public final class BtrClrMyNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView charging;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after all three lookups returned non-null views.
   */
  private BtrClrMyNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView charging, @NonNull ImageView flashButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.charging = charging;
    this.flashButton = flashButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrMyNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned detached, and the caller still has to add it
   * somewhere before it is shown.
   */
  @NonNull
  public static BtrClrMyNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btr_clr_my_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrMyNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order charging, flashButton, title. If both flashButton and title were
    // missing, only flashButton would be reported, because the block is left at the first failure.
    missingId: {
      id = R.id.charging;
      TextView charging = rootView.findViewById(id);
      if (charging == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageView flashButton = rootView.findViewById(id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout.
      return new BtrClrMyNotificationLayoutBinding((RelativeLayout) rootView, charging, flashButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
