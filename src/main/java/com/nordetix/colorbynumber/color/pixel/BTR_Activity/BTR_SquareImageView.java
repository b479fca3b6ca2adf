/*
 * An ImageView that always measures itself as a square, taking its side from the width the parent
 * layout allows.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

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

    public BTR_SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass pass must run first so getMeasuredWidth holds the width resolved from the
        // spec; the height it computed is then overwritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keep the view square: height follows the measured width
        int btrbmpWidth = getMeasuredWidth();
        setMeasuredDimension(btrbmpWidth, btrbmpWidth);

    }

    }
