/*
 * Binds layout btr_sm_gnt_small_template_view, which has nine required views. Compared with the
 * medium template binding, it adds adTitile and lacks headline, mediaImg, mvMediaView, topdes,
 * tvTertiaryView and txt. inflate writes the layout into a required parent and binds from that
 * parent, which becomes the root. bind needs all nine ids and throws a NullPointerException naming
 * the first one missing.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrSmGntSmallTemplateViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which after inflate is the caller's parent. It is kept as a
   * plain View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  /**
   * Found under R.id.ad_titile, the only id this binding looks up that the medium template binding
   * does not.
   */
  @NonNull
  public final RelativeLayout adTitile;

  @NonNull
  public final AppCompatButton btnCallToActionView;

  @NonNull
  public final ImageView ivIconView;

  @NonNull
  public final NativeAdView nadNativeAdView;

  @NonNull
  public final RatingBar rbRatingBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView tvPrimaryView;

  @NonNull
  public final TextView tvSecondaryView;

  private BtrSmGntSmallTemplateViewBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull RelativeLayout adTitile,
      @NonNull AppCompatButton btnCallToActionView, @NonNull ImageView ivIconView,
      @NonNull NativeAdView nadNativeAdView, @NonNull RatingBar rbRatingBar,
      @NonNull LinearLayout rowTwo, @NonNull TextView tvPrimaryView,
      @NonNull TextView tvSecondaryView) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.adTitile = adTitile;
    this.btnCallToActionView = btnCallToActionView;
    this.ivIconView = ivIconView;
    this.nadNativeAdView = nadNativeAdView;
    this.rbRatingBar = rbRatingBar;
    this.rowTwo = rowTwo;
    this.tvPrimaryView = tvPrimaryView;
    this.tvSecondaryView = tvSecondaryView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory. A null parent fails the explicit check with
   * NullPointerException("parent") before anything is inflated.
   */
  @NonNull
  public static BtrSmGntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the content to parent, and bind(parent)
    // searches from there. So getRoot returns the caller's parent.
    inflater.inflate(R.layout.btr_sm_gnt_small_template_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BtrSmGntSmallTemplateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in declaration order. If, say, iv_IconView is absent, the three lookups
    // before it succeed, id is left as R.id.iv_IconView, and the remaining five are never tried.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = rootView.findViewById(id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.ad_titile;
      RelativeLayout adTitile = rootView.findViewById(id);
      if (adTitile == null) {
        break missingId;
      }

      id = R.id.btn_CallToActionView;
      AppCompatButton btnCallToActionView = rootView.findViewById(id);
      if (btnCallToActionView == null) {
        break missingId;
      }

      id = R.id.iv_IconView;
      ImageView ivIconView = rootView.findViewById(id);
      if (ivIconView == null) {
        break missingId;
      }

      id = R.id.nad_NativeAdView;
      NativeAdView nadNativeAdView = rootView.findViewById(id);
      if (nadNativeAdView == null) {
        break missingId;
      }

      id = R.id.rb_RatingBar;
      RatingBar rbRatingBar = rootView.findViewById(id);
      if (rbRatingBar == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.tv_PrimaryView;
      TextView tvPrimaryView = rootView.findViewById(id);
      if (tvPrimaryView == null) {
        break missingId;
      }

      id = R.id.tv_SecondaryView;
      TextView tvSecondaryView = rootView.findViewById(id);
      if (tvSecondaryView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root may be any View.
      return new BtrSmGntSmallTemplateViewBinding(rootView, adNotificationView, adTitile, btnCallToActionView, ivIconView, nadNativeAdView, rbRatingBar, rowTwo, tvPrimaryView, tvSecondaryView);
    }
    // The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
