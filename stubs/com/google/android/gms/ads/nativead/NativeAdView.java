// Stand-in for Google Mobile Ads (AdMob) NativeAdView: a plain stand-in, not the real SDK.
// A grey box with the word "Ad" under the ad's own views; registering the ad and its views
// does nothing (the stand-in records no clicks or impressions).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdStandIn;

public class NativeAdView extends FrameLayout {
    private final Paint textPaint;

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = AdStandIn.placeholder(this);
    }

    public void setNativeAd(NativeAd nativeAd) {
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AdStandIn.drawPlaceholderText(this, canvas, textPaint);
    }
}
