// Stand-in for Google Mobile Ads (AdMob) native-ad MediaView: a plain stand-in, not the real SDK.
// It shows a grey box with the word "Ad" where the ad's media goes.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private final Paint textPaint;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = AdStandIn.placeholder(this);
    }

    public void setMediaContent(MediaContent mediaContent) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AdStandIn.drawPlaceholderText(this, canvas, textPaint);
    }
}
