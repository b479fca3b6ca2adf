/*
 * Draws its drawable scaled uniformly so that it covers the whole padded content area, with the
 * top edge pinned and any horizontal overflow centred. Every constructor switches the view to
 * matrix scaling. The matrix is rebuilt when the frame changes and again after each layout pass,
 * so the image follows size changes. Any vertical overflow is cut off at the bottom, because only
 * a horizontal shift is ever applied.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class BTR_TopCropImageView extends ImageView {

    public BTR_TopCropImageView(Context context) {
        super(context);
        this.init();
    }

    public BTR_TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public BTR_TopCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    @TargetApi(21)
    public BTR_TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.recomputeImgMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Here getWidth and getHeight still report the old frame, because super.setFrame has not
        // run yet; the recompute in onLayout then uses the new size.
        this.recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }

    private void init() {
        // ImageView applies the image matrix only in MATRIX mode; in any other mode the matrix
        // computed below would be ignored.
        this.setScaleType(ScaleType.MATRIX);
    }

    private void recomputeImgMatrix() {
        Drawable d = this.getDrawable();

        if (d != null) {
            Matrix matrix = this.getImageMatrix();
            float scaleFactor;
            int cWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
            int cHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
            int dWidth = d.getIntrinsicWidth();
            int dHeight = d.getIntrinsicHeight();
            // Compares aspect ratios by cross-multiplying instead of dividing. A drawable that is
            // wider than the area, relative to its height, is fitted to the height so its width
            // overflows; otherwise it is fitted to the width. Example: a 200x100 drawable in a
            // 100x100 area gives 20000 > 10000, so the scale is 1.0.
            if ((dWidth * cHeight) > (cWidth * dHeight)) {
                scaleFactor = (float) cHeight / (float) dHeight;
            } else {
                scaleFactor = (float) cWidth / (float) dWidth;
            }

            matrix.setScale(scaleFactor, scaleFactor);

            float scaledWidth = dWidth * scaleFactor;

            // Continuing the example, scaledWidth 200 exceeds 100, so dx is -50 and the middle
            // half shows. When the image is fitted to the width, no shift happens and the extra
            // height runs off the bottom.
            if (scaledWidth > cWidth) {
                float dx = -((scaledWidth - cWidth) / 2);
                matrix.postTranslate(dx, 0);
            }

            this.setImageMatrix(matrix);
        }
    }
}
