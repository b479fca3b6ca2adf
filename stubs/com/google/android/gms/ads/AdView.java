// Stand-in for Google Mobile Ads (AdMob) banner AdView: a plain stand-in, not the real SDK.
// It shows a grey box with the word "Ad" where the banner goes. loadAd answers onAdLoaded on the
// main thread when an ad unit id is set, else onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Paint textPaint;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = AdStandIn.placeholder(this);
        setMinimumHeight(dp(50));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setMinimumWidth(dp(adSize.widthDp));
        setMinimumHeight(dp(adSize.heightDp));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final AdListener listener = adListener;
        final boolean loaded = AdStandIn.loads(adUnitId);
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdStandIn.emptyUnitIdError());
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AdStandIn.drawPlaceholderText(this, canvas, textPaint);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
