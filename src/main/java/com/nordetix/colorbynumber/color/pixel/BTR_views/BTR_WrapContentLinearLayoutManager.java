package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The linear layout manager of the app's lists, also used for lists sized to wrap their content.
 */
public class BTR_WrapContentLinearLayoutManager extends LinearLayoutManager {

    public BTR_WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public BTR_WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
