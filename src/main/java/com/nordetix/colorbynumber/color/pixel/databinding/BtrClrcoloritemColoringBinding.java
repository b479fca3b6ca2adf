/*
 * Wraps the btr_clrcoloritem_coloring layout and exposes its image views, its Lottie view and two
 * RelativeLayout containers as final fields. inflate creates the tree and delegates to bind. bind
 * looks up four ids in order, throwing a NullPointerException that names the first missing one.
 * One field, llItemContainer, is not looked up at all: it is the root view itself, so it and
 * getRoot refer to the same object.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_SquareImageView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrcoloritemColoringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btrivNewIndicator;

  @NonNull
  public final LottieAnimationView btrlottiKids;

  @NonNull
  public final BTR_SquareImageView btrrvImageViewResult;

  @NonNull
  public final RelativeLayout llItemContainer;

  @NonNull
  public final RelativeLayout rlBookItemContainer;

  private BtrClrcoloritemColoringBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btrivNewIndicator, @NonNull LottieAnimationView btrlottiKids,
      @NonNull BTR_SquareImageView btrrvImageViewResult, @NonNull RelativeLayout llItemContainer,
      @NonNull RelativeLayout rlBookItemContainer) {
    this.rootView = rootView;
    this.btrivNewIndicator = btrivNewIndicator;
    this.btrlottiKids = btrlottiKids;
    this.btrrvImageViewResult = btrrvImageViewResult;
    this.llItemContainer = llItemContainer;
    this.rlBookItemContainer = rlBookItemContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrcoloritemColoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrcoloritemColoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the root is added to parent below only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.btr_clrcoloritem_coloring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrcoloritemColoringBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // On a failed lookup control leaves this block with id set to the missing view's id. If
    // btrlotti_kids is absent, for instance, only btrivNewIndicator has been found and the error
    // names btrlotti_kids.
    missingId: {
      id = R.id.btrivNewIndicator;
      ImageView btrivNewIndicator = rootView.findViewById(id);
      if (btrivNewIndicator == null) {
        break missingId;
      }

      id = R.id.btrlotti_kids;
      LottieAnimationView btrlottiKids = rootView.findViewById(id);
      if (btrlottiKids == null) {
        break missingId;
      }

      id = R.id.btrrvImageViewResult;
      BTR_SquareImageView btrrvImageViewResult = rootView.findViewById(id);
      if (btrrvImageViewResult == null) {
        break missingId;
      }

      // Taken straight from the root instead of found by id, so it needs no null check. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llItemContainer = (RelativeLayout) rootView;

      id = R.id.rl_book_item_container;
      RelativeLayout rlBookItemContainer = rootView.findViewById(id);
      if (rlBookItemContainer == null) {
        break missingId;
      }

      // Reached only after the three lookups before and the one after the root cast have all
      // succeeded.
      return new BtrClrcoloritemColoringBinding((RelativeLayout) rootView, btrivNewIndicator,
          btrlottiKids, btrrvImageViewResult, llItemContainer, rlBookItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
