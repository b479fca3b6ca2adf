/*
 * Fills an inflated template from one AdMob native ad. Each asset's text or image goes into its
 * view, and that view is registered on the NativeAdView as that asset; setNativeAd hands the ad
 * over last. Styling is a separate call that touches only the ad view's background. Both
 * constructors inflate before returning, so the binding exists before any setter runs.
 */
package com.nordetix.colorbynumber.color.pixel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrSmGntMediumTemplateViewBinding;

/**
 * Frame that shows one AdMob native ad in the btr_sm_gnt_medium_template_view layout: headline,
 * advertiser or star rating, body, icon, media and call to action.
 */
public class BTR_sm_TemplateView extends FrameLayout {
    private BtrSmGntMediumTemplateViewBinding btrbinding;
    private BTR_sm_NativeTemplateStyle btrstyles;

    public BTR_sm_TemplateView(@NonNull Context context) {
        super(context);
        btrinitView(context);
    }

    public BTR_sm_TemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        btrinitView(context);
    }

    private void btrinitView(Context context) {
        // The two-argument binding inflate attaches the layout's views to this frame as parent, so
        // no addView is needed.
        btrbinding = BtrSmGntMediumTemplateViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void btrsetBtrntem_Styles(BTR_sm_NativeTemplateStyle styles) {
        this.btrstyles = styles;
        // A null styles argument throws here. A style without a background keeps the layout's own.
        ColorDrawable mainBackground = btrstyles.getMainBackgroundColor();
        if (mainBackground != null) {
            btrbinding.nadNativeAdView.setBackground(mainBackground);
        }
    }

    public void btrsetBtrnad_NativeAd(NativeAd nativeAd) {
        btrbinding.tvPrimaryView.setText(nativeAd.getHeadline());
        btrbinding.nadNativeAdView.setHeadlineView(btrbinding.tvPrimaryView);

        // A rated ad shows its stars in the second row, any other its advertiser.
        Double starRating = nativeAd.getStarRating();
        // A rating of 0 counts as none, so 0.0 shows the advertiser while 4.5 goes to the bar as
        // 4.5f.
        if (starRating != null && starRating > 0) {
            btrbinding.tvSecondaryView.setVisibility(View.GONE);
            btrbinding.rbRatingBar.setVisibility(View.VISIBLE);
            btrbinding.rbRatingBar.setRating(starRating.floatValue());
            btrbinding.nadNativeAdView.setStarRatingView(btrbinding.rbRatingBar);
        } else {
            // Only one of the two second-row views is visible at a time, and only that one is
            // registered with the ad view.
            btrbinding.rbRatingBar.setVisibility(View.GONE);
            btrbinding.tvSecondaryView.setVisibility(View.VISIBLE);
            btrbinding.tvSecondaryView.setText(nativeAd.getAdvertiser());
            btrbinding.nadNativeAdView.setAdvertiserView(btrbinding.tvSecondaryView);
        }

        btrbinding.tvTertiaryView.setText(nativeAd.getBody());
        btrbinding.nadNativeAdView.setBodyView(btrbinding.tvTertiaryView);

        btrbinding.btnCallToActionView.setText(nativeAd.getCallToAction());
        btrbinding.nadNativeAdView.setCallToActionView(btrbinding.btnCallToActionView);

        NativeAd.Image icon = nativeAd.getIcon();
        // A missing icon hides the view, yet the view is registered as the icon view either way.
        if (icon != null) {
            btrbinding.ivIconView.setVisibility(View.VISIBLE);
            btrbinding.ivIconView.setImageDrawable(icon.getDrawable());
        } else {
            btrbinding.ivIconView.setVisibility(View.GONE);
        }
        btrbinding.nadNativeAdView.setIconView(btrbinding.ivIconView);

        btrbinding.mvMediaView.setMediaContent(nativeAd.getMediaContent());
        btrbinding.nadNativeAdView.setMediaView(btrbinding.mvMediaView);

        // Handing over the ad after every asset view is registered lets the SDK see the complete
        // set of asset views when it takes the ad.
        btrbinding.nadNativeAdView.setNativeAd(nativeAd);
    }
}
