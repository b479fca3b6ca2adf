/*
 * Binds layout btr_superdial_exit: a RelativeLayout root holding adLay, mainBg, natieAd, vpTvNo
 * and vpTvYes. inflate always finishes through bind, which looks up the five ids in that order and
 * throws a NullPointerException naming the first one it cannot find. As a result, a constructed
 * binding has every field set.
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

import com.nordetix.colorbynumber.color.pixel.BTR_sm_TemplateView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrSuperdialExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLay;

  @NonNull
  public final RelativeLayout mainBg;

  /**
   * Typed as BTR_sm_TemplateView from the app package. bind casts whatever view has R.id.natie_ad
   * to that class, so a different view type there throws ClassCastException.
   */
  @NonNull
  public final BTR_sm_TemplateView natieAd;

  /**
   * bind requires vp_tvNo to be an ImageView but vp_tvYes to be a TextView, despite their paired
   * names.
   */
  @NonNull
  public final ImageView vpTvNo;

  @NonNull
  public final TextView vpTvYes;

  private BtrSuperdialExitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLay,
      @NonNull RelativeLayout mainBg, @NonNull BTR_sm_TemplateView natieAd,
      @NonNull ImageView vpTvNo, @NonNull TextView vpTvYes) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.mainBg = mainBg;
    this.natieAd = natieAd;
    this.vpTvNo = vpTvNo;
    this.vpTvYes = vpTvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), giving a detached root.
   */
  @NonNull
  public static BtrSuperdialExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrSuperdialExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.btr_superdial_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrSuperdialExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the current one. With ad_lay and main_bg
    // present but natie_ad absent, the error names R.id.natie_ad and the two later ids are not
    // checked.
    missingId: {
      id = R.id.ad_lay;
      RelativeLayout adLay = rootView.findViewById(id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.main_bg;
      RelativeLayout mainBg = rootView.findViewById(id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.natie_ad;
      BTR_sm_TemplateView natieAd = rootView.findViewById(id);
      if (natieAd == null) {
        break missingId;
      }

      id = R.id.vp_tvNo;
      ImageView vpTvNo = rootView.findViewById(id);
      if (vpTvNo == null) {
        break missingId;
      }

      id = R.id.vp_tvYes;
      TextView vpTvYes = rootView.findViewById(id);
      if (vpTvYes == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or ClassCastException is thrown.
      return new BtrSuperdialExitBinding((RelativeLayout) rootView, adLay, mainBg, natieAd,
          vpTvNo, vpTvYes);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
