// Stand-in for Facebook Audience Network MediaView: a plain stand-in, not the real SDK.
// A plain empty view; the app loads no Audience Network ad into it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
