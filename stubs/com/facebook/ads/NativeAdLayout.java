// Stand-in for Facebook Audience Network NativeAdLayout: a plain stand-in, not the real SDK.
// A plain container; the app puts no Audience Network ad into it, so it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
