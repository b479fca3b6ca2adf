/*
 * Binds the btr_clr_waite_dialog layout to typed fields for a text button, a Lottie animation
 * view, its container and a second text view, with a LinearLayout root. inflate builds the layout
 * and passes it to bind. bind throws a NullPointerException naming the first required ID it cannot
 * find, so every field of a returned instance is non-null.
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

public final class BtrClrWaiteDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final LottieAnimationView btrlottiKids;

  @NonNull
  public final RelativeLayout rlLottie;

  @NonNull
  public final TextView txtCong;

  private BtrClrWaiteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull LottieAnimationView btrlottiKids, @NonNull RelativeLayout rlLottie,
      @NonNull TextView txtCong) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btrlottiKids = btrlottiKids;
    this.rlLottie = rlLottie;
    this.txtCong = txtCong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrWaiteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrWaiteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing the attach flag to false lets the inflater read layout params
    // from it and still return the layout's root.
    View root = inflater.inflate(R.layout.btr_clr_waite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrWaiteDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is btn_no, btrlotti_kids, rl_lottie, txt_cong. Whichever absent ID
    // comes first in that order is the one the exception reports.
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

      // A root of any type other than LinearLayout makes this cast throw a ClassCastException
      // after all four lookups have passed.
      return new BtrClrWaiteDialogBinding((LinearLayout) rootView, btnNo, btrlottiKids, rlLottie,
          txtCong);
    }
    // The message carries the resource name rather than the raw number, so the failing ID can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
