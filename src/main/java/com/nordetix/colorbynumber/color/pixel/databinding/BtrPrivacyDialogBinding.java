/*
 * Binds layout btr_privacy_dialog. inflate produces a LinearLayout root, either detached or
 * attached to a parent, and bind looks up four RelativeLayouts and one TextView beneath it. Every
 * view is required: the first lookup that returns null stops bind, which then throws a
 * NullPointerException with that view's resource name.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout Accept;

  /**
   * Comes from R.id.cRl_Internet_daily; the field name drops the underscores of the id.
   */
  @NonNull
  public final RelativeLayout cRlInternetDaily;

  @NonNull
  public final RelativeLayout policy;

  @NonNull
  public final RelativeLayout terms;

  @NonNull
  public final TextView txtmsg;

  private BtrPrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout Accept, @NonNull RelativeLayout cRlInternetDaily,
      @NonNull RelativeLayout policy, @NonNull RelativeLayout terms, @NonNull TextView txtmsg) {
    this.rootView = rootView;
    this.Accept = Accept;
    this.cRlInternetDaily = cRlInternetDaily;
    this.policy = policy;
    this.terms = terms;
    this.txtmsg = txtmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), leaving the root detached.
   */
  @NonNull
  public static BtrPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done by addView, so the root
    // handed to bind is the same either way. addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.btr_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrPrivacyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order Accept, cRl_Internet_daily, policy, terms, txtmsg. When several
    // views are absent, only the first of them in that order is reported.
    missingId: {
      id = R.id.Accept;
      RelativeLayout Accept = rootView.findViewById(id);
      if (Accept == null) {
        break missingId;
      }

      id = R.id.cRl_Internet_daily;
      RelativeLayout cRlInternetDaily = rootView.findViewById(id);
      if (cRlInternetDaily == null) {
        break missingId;
      }

      id = R.id.policy;
      RelativeLayout policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.terms;
      RelativeLayout terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.txtmsg;
      TextView txtmsg = rootView.findViewById(id);
      if (txtmsg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new BtrPrivacyDialogBinding((LinearLayout) rootView, Accept, cRlInternetDaily, policy,
          terms, txtmsg);
    }
    // The exception message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
