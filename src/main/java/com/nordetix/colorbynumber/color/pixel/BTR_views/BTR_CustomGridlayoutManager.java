package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid layout manager of the app's picture and achievement lists.
 */
public class BTR_CustomGridlayoutManager extends GridLayoutManager {

    public BTR_CustomGridlayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public BTR_CustomGridlayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
