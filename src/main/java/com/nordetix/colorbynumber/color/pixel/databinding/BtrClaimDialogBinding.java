/*
 * Holds typed references to the views of the btr_claim_dialog layout, whose root is a
 * LinearLayout. inflate builds the tree and hands its root to bind, which looks up four child
 * views by id in order. The root itself fills the claimDialog field, so it needs no lookup. Any
 * missing child stops bind with a NullPointerException naming that id.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClaimDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btrreceive;

  @NonNull
  public final TextView btrreceive1222;

  @NonNull
  public final ImageView btrthingImg;

  @NonNull
  public final TextView btrvalueofthing;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout claimDialog;

  private BtrClaimDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btrreceive,
      @NonNull TextView btrreceive1222, @NonNull ImageView btrthingImg,
      @NonNull TextView btrvalueofthing, @NonNull LinearLayout claimDialog) {
    this.rootView = rootView;
    this.btrreceive = btrreceive;
    this.btrreceive1222 = btrreceive1222;
    this.btrthingImg = btrthingImg;
    this.btrvalueofthing = btrvalueofthing;
    this.claimDialog = claimDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClaimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClaimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.btr_claim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClaimDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order decides the error: with btrreceive and btrvalueofthing both absent, the message
      // names btrreceive.
      id = R.id.btrreceive;
      ImageView btrreceive = rootView.findViewById(id);
      if (btrreceive == null) {
        break missingId;
      }

      id = R.id.btrreceive1222;
      TextView btrreceive1222 = rootView.findViewById(id);
      if (btrreceive1222 == null) {
        break missingId;
      }

      id = R.id.btrthing_img;
      ImageView btrthingImg = rootView.findViewById(id);
      if (btrthingImg == null) {
        break missingId;
      }

      id = R.id.btrvalueofthing;
      TextView btrvalueofthing = rootView.findViewById(id);
      if (btrvalueofthing == null) {
        break missingId;
      }

      // The root is used directly rather than found by id; this cast throws ClassCastException
      // before the constructor's own cast if the root is not a LinearLayout.
      LinearLayout claimDialog = (LinearLayout) rootView;

      return new BtrClaimDialogBinding((LinearLayout) rootView, btrreceive, btrreceive1222,
          btrthingImg, btrvalueofthing, claimDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
