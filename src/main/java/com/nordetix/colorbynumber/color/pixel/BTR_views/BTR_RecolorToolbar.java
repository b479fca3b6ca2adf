/*
 * A Toolbar whose built-in title is replaced by an inflated btr_clr_toolbar layout that holds a
 * back ImageButton, a title TextView and a next TextView. When inflated from XML, setup reads the
 * title, the next text and the back icon from the ColoringBookToolbar attributes. Callers then
 * change the title and attach back and next click handlers through the public methods.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_RecolorToolbar extends Toolbar {
    public BTR_RecolorToolbar(Context context) {
        super(context);
        setup(context, null);
    }

    public BTR_RecolorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public BTR_RecolorToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    /**
     * All three constructors end here. The code-only constructor passes null attrs, which leaves
     * the title and next text null and keeps the default back icon.
     */
    private void setup(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.btr_clr_toolbar, this);
        int resId = R.drawable.ic_back;
        String title = null;
        String text = null;

        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ColoringBookToolbar, 0, 0);

            if (typedArray != null) {
                // Attributes are read by fixed index into ColoringBookToolbar: 8 is the title, 6
                // the next text and 0 the back icon, so these indices must match the declared
                // attribute order.
                title = typedArray.getString(8);
                typedArray.getColor(9, Color.BLACK);
                text = typedArray.getString(6);
                resId = typedArray.getResourceId(0, R.drawable.ic_back);
                // Recycled as soon as the reads finish, because TypedArray instances are pooled.
                typedArray.recycle();
            }
        }
        // Clears the Toolbar's own title so only the inflated tv_title shows text.
        setTitle(null);

        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_next)).setText(text);

        // Skips setting the image when the attribute resolves to no resource id.
        if (resId != 0) {
            ((ImageButton) findViewById(R.id.ib_back)).setImageResource(resId);
        }
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        findViewById(R.id.ib_back).setOnClickListener(listener);
    }

    public void setTitlee(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    public void setOnNextClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_next).setOnClickListener(listener);
    }
}
