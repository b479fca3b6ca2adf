/*
 * Holds typed references to the views of the btr_clrfragment_mission_frahment layout under a
 * LinearLayout root: ten ImageViews, five of them with a Claim suffix beside the five without one,
 * and six TextViews. inflate turns the layout resource into a view tree and hands it to bind,
 * which looks up each view by id and constructs the binding only when all sixteen are present. A
 * missing view makes bind throw a NullPointerException naming that id, so removing or renaming one
 * of these ids in the layout shows up on the first bind call.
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

public final class BtrClrfragmentMissionFrahmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btrbirds;

  @NonNull
  public final ImageView btrbirdsClaim;

  @NonNull
  public final ImageView btrcity;

  @NonNull
  public final ImageView btrcityClaim;

  @NonNull
  public final ImageView btrlove;

  @NonNull
  public final ImageView btrloveClaim;

  @NonNull
  public final ImageView btrmusic;

  @NonNull
  public final ImageView btrmusicClaim;

  @NonNull
  public final ImageView btrweek;

  @NonNull
  public final ImageView btrweekClaim;

  /**
   * Each remaindays field is bound from the id with the same number suffix.
   */
  @NonNull
  public final TextView remaindays2;

  @NonNull
  public final TextView remaindays3;

  @NonNull
  public final TextView remaindays5;

  @NonNull
  public final TextView remaindays6;

  @NonNull
  public final TextView remaindays7;

  /**
   * Bound from R.id.tv_SatrtTime; the field name follows that id.
   */
  @NonNull
  public final TextView tvSatrtTime;

  private BtrClrfragmentMissionFrahmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btrbirds, @NonNull ImageView btrbirdsClaim, @NonNull ImageView btrcity,
      @NonNull ImageView btrcityClaim, @NonNull ImageView btrlove, @NonNull ImageView btrloveClaim,
      @NonNull ImageView btrmusic, @NonNull ImageView btrmusicClaim, @NonNull ImageView btrweek,
      @NonNull ImageView btrweekClaim, @NonNull TextView remaindays2,
      @NonNull TextView remaindays3, @NonNull TextView remaindays5, @NonNull TextView remaindays6,
      @NonNull TextView remaindays7, @NonNull TextView tvSatrtTime) {
    this.rootView = rootView;
    this.btrbirds = btrbirds;
    this.btrbirdsClaim = btrbirdsClaim;
    this.btrcity = btrcity;
    this.btrcityClaim = btrcityClaim;
    this.btrlove = btrlove;
    this.btrloveClaim = btrloveClaim;
    this.btrmusic = btrmusic;
    this.btrmusicClaim = btrmusicClaim;
    this.btrweek = btrweek;
    this.btrweekClaim = btrweekClaim;
    this.remaindays2 = remaindays2;
    this.remaindays3 = remaindays3;
    this.remaindays5 = remaindays5;
    this.remaindays6 = remaindays6;
    this.remaindays7 = remaindays7;
    this.tvSatrtTime = tvSatrtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrfragmentMissionFrahmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrfragmentMissionFrahmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater returns the
    // layout's own root rather than parent; the addView below attaches it and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.btr_clrfragment_mission_frahment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrfragmentMissionFrahmentBinding bind(@NonNull View rootView) {
    // On a break this still holds the id of the failed lookup, which the code after the block
    // turns into a resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one found
      // absent, starting here, is reported.
      id = R.id.btrbirds;
      ImageView btrbirds = rootView.findViewById(id);
      if (btrbirds == null) {
        break missingId;
      }

      id = R.id.btrbirds_claim;
      ImageView btrbirdsClaim = rootView.findViewById(id);
      if (btrbirdsClaim == null) {
        break missingId;
      }

      id = R.id.btrcity;
      ImageView btrcity = rootView.findViewById(id);
      if (btrcity == null) {
        break missingId;
      }

      id = R.id.btrcity_claim;
      ImageView btrcityClaim = rootView.findViewById(id);
      if (btrcityClaim == null) {
        break missingId;
      }

      id = R.id.btrlove;
      ImageView btrlove = rootView.findViewById(id);
      if (btrlove == null) {
        break missingId;
      }

      id = R.id.btrlove_claim;
      ImageView btrloveClaim = rootView.findViewById(id);
      if (btrloveClaim == null) {
        break missingId;
      }

      id = R.id.btrmusic;
      ImageView btrmusic = rootView.findViewById(id);
      if (btrmusic == null) {
        break missingId;
      }

      id = R.id.btrmusic_claim;
      ImageView btrmusicClaim = rootView.findViewById(id);
      if (btrmusicClaim == null) {
        break missingId;
      }

      id = R.id.btrweek;
      ImageView btrweek = rootView.findViewById(id);
      if (btrweek == null) {
        break missingId;
      }

      id = R.id.btrweek_claim;
      ImageView btrweekClaim = rootView.findViewById(id);
      if (btrweekClaim == null) {
        break missingId;
      }

      id = R.id.remaindays2;
      TextView remaindays2 = rootView.findViewById(id);
      if (remaindays2 == null) {
        break missingId;
      }

      id = R.id.remaindays3;
      TextView remaindays3 = rootView.findViewById(id);
      if (remaindays3 == null) {
        break missingId;
      }

      id = R.id.remaindays5;
      TextView remaindays5 = rootView.findViewById(id);
      if (remaindays5 == null) {
        break missingId;
      }

      id = R.id.remaindays6;
      TextView remaindays6 = rootView.findViewById(id);
      if (remaindays6 == null) {
        break missingId;
      }

      id = R.id.remaindays7;
      TextView remaindays7 = rootView.findViewById(id);
      if (remaindays7 == null) {
        break missingId;
      }

      id = R.id.tv_SatrtTime;
      TextView tvSatrtTime = rootView.findViewById(id);
      if (tvSatrtTime == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeeded; the cast still throws ClassCastException
      // when the root is not a LinearLayout.
      return new BtrClrfragmentMissionFrahmentBinding((LinearLayout) rootView, btrbirds,
          btrbirdsClaim, btrcity, btrcityClaim, btrlove, btrloveClaim, btrmusic, btrmusicClaim,
          btrweek, btrweekClaim, remaindays2, remaindays3, remaindays5, remaindays6, remaindays7,
          tvSatrtTime);
    }
    // getResourceName turns the int id into the name registered for it, so with btrweek_claim
    // absent the message is the fixed prefix followed by the resource name for btrweek_claim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
