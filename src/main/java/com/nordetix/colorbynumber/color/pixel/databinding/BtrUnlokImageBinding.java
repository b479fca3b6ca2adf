/*
 * Holds the views of the btr_unlok_image layout: a root RelativeLayout plus five children as final
 * fields. Both inflate variants build the tree and pass it to bind, which finds every child by ID
 * before constructing the object, so an instance never carries a null view.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrUnlokImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btrivClose;

  @NonNull
  public final ImageView unlock;

  @NonNull
  public final ImageView unlokImage;

  @NonNull
  public final ImageView unlokImage111;

  @NonNull
  public final LinearLayout watchAd;

  private BtrUnlokImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btrivClose,
      @NonNull ImageView unlock, @NonNull ImageView unlokImage,
      @NonNull ImageView unlokImage111, @NonNull LinearLayout watchAd) {
    this.rootView = rootView;
    this.btrivClose = btrivClose;
    this.unlock = unlock;
    this.unlokImage = unlokImage;
    this.unlokImage111 = unlokImage111;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrUnlokImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrUnlokImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is done
    // separately, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.btr_unlok_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrUnlokImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. A break therefore leaves id naming the first missing
    // view in the order btriv_close, unlock, unlok_image, unlok_image111, watch_ad.
    missingId: {
      id = R.id.btriv_close;
      ImageView btrivClose = rootView.findViewById(id);
      if (btrivClose == null) {
        break missingId;
      }

      id = R.id.unlock;
      ImageView unlock = rootView.findViewById(id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.unlok_image;
      ImageView unlokImage = rootView.findViewById(id);
      if (unlokImage == null) {
        break missingId;
      }

      id = R.id.unlok_image111;
      ImageView unlokImage111 = rootView.findViewById(id);
      if (unlokImage111 == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      LinearLayout watchAd = rootView.findViewById(id);
      if (watchAd == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new BtrUnlokImageBinding((RelativeLayout) rootView, btrivClose, unlock, unlokImage,
          unlokImage111, watchAd);
    }
    // Converts the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
