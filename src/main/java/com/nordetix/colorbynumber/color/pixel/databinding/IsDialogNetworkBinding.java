/*
 * Binds the is_dialog_network layout, whose LinearLayout root holds three RelativeLayout children
 * exposed as final fields. The inflate overloads create the tree and delegate to bind. bind
 * resolves each child by ID and throws on the first one absent, so a constructed binding always
 * has all three views.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class IsDialogNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cRlInternetDaily;

  @NonNull
  public final RelativeLayout retrynm;

  @NonNull
  public final RelativeLayout rlTop;

  private IsDialogNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cRlInternetDaily, @NonNull RelativeLayout retrynm,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.cRlInternetDaily = cRlInternetDaily;
    this.retrynm = retrynm;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsDialogNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsDialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields parent-appropriate layout params. The
    // root is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.is_dialog_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsDialogNetworkBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the fixed order cRl_Internet_daily, retrynm, rlTop. On a break, id still
    // holds the ID that failed.
    missingId: {
      id = R.id.cRl_Internet_daily;
      RelativeLayout cRlInternetDaily = rootView.findViewById(id);
      if (cRlInternetDaily == null) {
        break missingId;
      }

      id = R.id.retrynm;
      RelativeLayout retrynm = rootView.findViewById(id);
      if (retrynm == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException.
      return new IsDialogNetworkBinding((LinearLayout) rootView, cRlInternetDaily, retrynm, rlTop);
    }
    // The exception message carries the resource name of the missing ID rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
