/*
 * Small working replacement of HTextView (com.hanks.htextview): the app only inflates it and shows its
 * text (no animateText call), so it is a plain TextView.
 */
package com.hanks.htextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HTextView extends TextView {

    public HTextView(Context context) {
        super(context);
    }

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
