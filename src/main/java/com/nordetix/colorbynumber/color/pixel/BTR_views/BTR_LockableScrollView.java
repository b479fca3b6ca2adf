/*
 * ScrollView whose scrolling can be switched off at runtime with setScrollingEnabled. When locked
 * it neither takes gestures from its children nor accepts a new touch of its own, so children
 * still get their touches.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class BTR_LockableScrollView extends ScrollView {

    /**
     * Scrolling is on until setScrollingEnabled(false) is called.
     */
    private boolean btrbScrollable = true;

    /********************************** CONSTRUCTOR **********************************/
    public BTR_LockableScrollView(Context context) {
        super(context);
    }

    public BTR_LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BTR_LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /********************************** PUBLIC FUNCTIONS **********************************/
    public void setScrollingEnabled(boolean btrbEnabled) {
        btrbScrollable = btrbEnabled;
    }

    public boolean isScrollable() {
        return btrbScrollable;
    }

    /********************************** OVERRIDE FUNCTIONS **********************************/
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
            // Returning false on ACTION_DOWN while locked declines the gesture, so the rest of it
            // is not delivered to this view; other actions still go to ScrollView.
            case MotionEvent.ACTION_DOWN:
                if(btrbScrollable) {
                    return super.onTouchEvent(ev);
                }
                return btrbScrollable;

            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(btrbScrollable)
            return super.onInterceptTouchEvent(ev);
        else
            return false;
    }
}
