/*
 * A RelativeLayout that sizes itself as a square whose side is the smaller of the width and height
 * its parent offers.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BTR_SquareLayout extends RelativeLayout {
    public BTR_SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Raw spec sizes are used and the modes are ignored, so 400 by 300 gives 300 by 300, and
        // an unspecified height of size 0 gives 0 by 0. Children keep the sizes measured by super.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int size = width > height ? height : width;
        setMeasuredDimension(size, size);
    }
}
