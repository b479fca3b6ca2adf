/*
 * LinearLayout that spaces its children evenly along its orientation by giving each child an equal
 * leading margin taken from the leftover space, then measuring again. The measure and adjust step
 * repeats ten times, each pass using the sizes from the previous measure.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BTR_EvenlySpacedLayout extends LinearLayout {

    /********************************** CONSTRUCTOR **********************************/
    public BTR_EvenlySpacedLayout(Context context) {
        super(context);
    }

    public BTR_EvenlySpacedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /********************************** OVERRIDE FUNCTIONS **********************************/
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With no children the first measure stands; there is nothing to space.
        if (getChildCount() == 0)
            return;

        // measure multiple times
        for (int rep = 0; rep < 10; ++rep) {
            if (getOrientation() == HORIZONTAL) {
                int totalChildWidth = getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());
                for (int i = 0; i < getChildCount(); ++i) {
                    totalChildWidth -= getChildAt(i).getMeasuredWidth();
                }

                // set left margin for each child
                int margin = totalChildWidth / (getChildCount() + 1);
                for (int i = 0; i < getChildCount(); ++i) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getChildAt(i).getLayoutParams();
                    params.leftMargin = margin;
                }

            } else {
                int totalChildHeight = getMeasuredHeight() - (getPaddingTop() + getPaddingBottom());
                for (int i = 0; i < getChildCount(); ++i) {
                    totalChildHeight -= getChildAt(i).getMeasuredHeight();
                }

                // set vertical margin for each child
                int margin = totalChildHeight / (getChildCount() + 1);
                for (int i = 0; i < getChildCount(); ++i) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getChildAt(i).getLayoutParams();
                    params.topMargin = margin;
                }

            }
            // Re-measures so the new margins count in this pass's size, which the next pass then
            // reads.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
