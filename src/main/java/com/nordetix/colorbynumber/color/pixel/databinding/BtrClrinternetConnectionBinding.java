/*
 * Holds typed references to the five child views of the btr_clrinternet_connection layout under a
 * LinearLayout root, among them a LottieAnimationView from the Lottie library and a
 * RelativeLayout. Both inflate overloads end in bind, which looks the views up by id in a fixed
 * order. It builds the binding only when none is missing; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrinternetConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so whatever view the layout declares under btn_no must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final LottieAnimationView btrlottiKids;

  @NonNull
  public final TextView btrtvHint;

  @NonNull
  public final RelativeLayout rlLottie;

  @NonNull
  public final TextView txtCong;

  private BtrClrinternetConnectionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull LottieAnimationView btrlottiKids, @NonNull TextView btrtvHint,
      @NonNull RelativeLayout rlLottie, @NonNull TextView txtCong) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btrlottiKids = btrlottiKids;
    this.btrtvHint = btrtvHint;
    this.rlLottie = rlLottie;
    this.txtCong = txtCong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrinternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrinternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btr_clrinternet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrinternetConnectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the exception after this block, with id still
    // naming that lookup.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btrlotti_kids;
      LottieAnimationView btrlottiKids = rootView.findViewById(id);
      if (btrlottiKids == null) {
        break missingId;
      }

      id = R.id.btrtv_hint;
      TextView btrtvHint = rootView.findViewById(id);
      if (btrtvHint == null) {
        break missingId;
      }

      id = R.id.rl_lottie;
      RelativeLayout rlLottie = rootView.findViewById(id);
      if (rlLottie == null) {
        break missingId;
      }

      id = R.id.txt_cong;
      TextView txtCong = rootView.findViewById(id);
      if (txtCong == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a LinearLayout.
      return new BtrClrinternetConnectionBinding((LinearLayout) rootView, btnNo, btrlottiKids,
          btrtvHint, rlLottie, txtCong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
