/*
 * An ImageView kept square by copying its measured width into its height.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BTR_SquareImageView extends ImageView {
    public BTR_SquareImageView(Context context) {
        super(context);
    }

    public BTR_SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BTR_SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ImageView measures first and the height is then overridden. For example, a measured
        // width of 240 gives 240 by 240, whatever the height spec asked for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
