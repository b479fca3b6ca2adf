/*
 * Binds layout btr_sm_gnt_medium_template_view, whose fourteen views include a NativeAdView, a
 * com.google.android.gms.ads.nativead MediaView, a RatingBar and an AppCompatButton. Unlike the
 * dialog bindings, inflate requires a parent: the layout is inflated straight into that parent and
 * bind then searches from it, so the parent itself becomes the root. bind checks each id in turn
 * and throws a NullPointerException naming the first view it cannot find. The constructor runs
 * only when all fourteen views are present.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrSmGntMediumTemplateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final AppCompatButton btnCallToActionView;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final ImageView ivIconView;

  @NonNull
  public final RelativeLayout mediaImg;

  /**
   * This MediaView comes from com.google.android.gms.ads.nativead, not from com.facebook.ads as in
   * the native banner binding. Any view under R.id.mv_MediaView must be of this class.
   */
  @NonNull
  public final MediaView mvMediaView;

  /**
   * Located by id like the others, so it may sit anywhere under the root. It may even be the root
   * itself, since findViewById also tests the view it is called on.
   */
  @NonNull
  public final NativeAdView nadNativeAdView;

  @NonNull
  public final RatingBar rbRatingBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout topdes;

  @NonNull
  public final TextView tvPrimaryView;

  @NonNull
  public final TextView tvSecondaryView;

  @NonNull
  public final TextView tvTertiaryView;

  @NonNull
  public final RelativeLayout txt;

  private BtrSmGntMediumTemplateViewBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull AppCompatButton btnCallToActionView,
      @NonNull LinearLayout headline, @NonNull ImageView ivIconView,
      @NonNull RelativeLayout mediaImg, @NonNull MediaView mvMediaView,
      @NonNull NativeAdView nadNativeAdView, @NonNull RatingBar rbRatingBar,
      @NonNull LinearLayout rowTwo, @NonNull LinearLayout topdes, @NonNull TextView tvPrimaryView,
      @NonNull TextView tvSecondaryView, @NonNull TextView tvTertiaryView,
      @NonNull RelativeLayout txt) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.btnCallToActionView = btnCallToActionView;
    this.headline = headline;
    this.ivIconView = ivIconView;
    this.mediaImg = mediaImg;
    this.mvMediaView = mvMediaView;
    this.nadNativeAdView = nadNativeAdView;
    this.rbRatingBar = rbRatingBar;
    this.rowTwo = rowTwo;
    this.topdes = topdes;
    this.tvPrimaryView = tvPrimaryView;
    this.tvSecondaryView = tvSecondaryView;
    this.tvTertiaryView = tvTertiaryView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no no-parent overload here. The explicit check throws NullPointerException("parent")
   * before any inflation when parent is null, despite the annotation.
   */
  @NonNull
  public static BtrSmGntMediumTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and bind then searches
    // from parent. As a result, getRoot returns that parent rather than a view created by this
    // inflation.
    inflater.inflate(R.layout.btr_sm_gnt_medium_template_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BtrSmGntMediumTemplateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All fourteen lookups run in declaration order, and id tracks the current one so the break
    // reports it. For example, a missing rb_RatingBar leaves id equal to R.id.rb_RatingBar after
    // the seven lookups before it succeeded.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = rootView.findViewById(id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.btn_CallToActionView;
      AppCompatButton btnCallToActionView = rootView.findViewById(id);
      if (btnCallToActionView == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.iv_IconView;
      ImageView ivIconView = rootView.findViewById(id);
      if (ivIconView == null) {
        break missingId;
      }

      id = R.id.media_img;
      RelativeLayout mediaImg = rootView.findViewById(id);
      if (mediaImg == null) {
        break missingId;
      }

      id = R.id.mv_MediaView;
      MediaView mvMediaView = rootView.findViewById(id);
      if (mvMediaView == null) {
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

      id = R.id.topdes;
      LinearLayout topdes = rootView.findViewById(id);
      if (topdes == null) {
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

      id = R.id.tv_TertiaryView;
      TextView tvTertiaryView = rootView.findViewById(id);
      if (tvTertiaryView == null) {
        break missingId;
      }

      id = R.id.txt;
      RelativeLayout txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so unlike the dialog bindings, the root itself
      // can never cause a ClassCastException.
      return new BtrSmGntMediumTemplateViewBinding(rootView, adNotificationView, btnCallToActionView, headline, ivIconView, mediaImg, mvMediaView, nadNativeAdView, rbRatingBar, rowTwo, topdes, tvPrimaryView, tvSecondaryView, tvTertiaryView, txt);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
