/*
 * LinearLayout whose height measure is capped at btriMaxHeight, set through setMaxHeight.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BTR_MaxSizeLayout extends LinearLayout {

    /**
     * Starts at 0, so until setMaxHeight is called any positive height offered by the parent is
     * turned into AT_MOST 0.
     */
    private int btriMaxHeight;

    /********************************** CONSTRUCTOR **********************************/
    public BTR_MaxSizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int btriHeight) {
        btriMaxHeight = btriHeight;
    }

    /********************************** OVERRIDE FUNCTIONS **********************************/
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec = heightMeasureSpec;
        // Only caps when the parent offers more: with a max of 400 and a parent offering EXACTLY
        // 600, the child gets AT_MOST 400 and can end up shorter. Offers at or under the cap keep
        // their original mode.
        if (View.MeasureSpec.getSize(heightMeasureSpec) > btriMaxHeight)
            newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(btriMaxHeight, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
