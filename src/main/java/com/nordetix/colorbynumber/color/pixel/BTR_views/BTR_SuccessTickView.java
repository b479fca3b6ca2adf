/*
 * Draws a check mark as two rounded bars on a canvas rotated 45 degrees, and animates their
 * lengths. leftRectWidth, rightRectWidth and leftRectGrowMode are shared state: the animation
 * writes them and calls invalidate, and draw reads them to place the bars. When the animation ends
 * it notifies the AnimationSucsess listener, which must be set beforehand.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_SuccessTickView extends View {
    private AnimationSucsess successAnimation;
    /**
     * -1 marks density as not yet read. It must stay declared above the dip fields below, whose
     * initializers call btrdip2px; otherwise density would still be 0 there and every size would
     * come out as 0.5.
     */
    private float density = -1;
    private final float radius = btrdip2px(1.2f);
    private final float rectWeight = btrdip2px(3);

    private Paint paint;

    private float leftRectWidth;
    private float rightRectWidth;
    private boolean leftRectGrowMode;

    /**
     * Resting lengths of the short and long strokes; the long stroke overshoots to
     * maxRightRectWidth partway through the animation.
     */
    private final float fullLeftRectWidth = btrdip2px(15);
    private final float fullRightRectWidth = btrdip2px(25);
    private final float minLeftRectWidth = btrdip2px(3.3f);
    private final float maxRightRectWidth = fullRightRectWidth + btrdip2px(6.7f);
    /**
     * Recomputed from the view size on every draw, so the animated lengths are meaningful only
     * once the view has been drawn.
     */
    private float maxLeftRectWidth;

    public BTR_SuccessTickView(Context context) {
        super(context);
        init();
    }

    public BTR_SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setAnimListner(AnimationSucsess anim) {
        successAnimation = anim;
    }

    private void init() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        leftRectWidth = fullLeftRectWidth;
        rightRectWidth = fullRightRectWidth;
        leftRectGrowMode = false;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int width = getWidth();
        int height = getHeight();
        // Rotating about the center turns the horizontal left bar and the vertical right bar into
        // the two strokes of a tick.
        canvas.rotate(45, width / 2, height / 2);

        int rOut = (int) (height / 1.4);
        int rIn = (int) (width / 1.2);

        maxLeftRectWidth = (fullLeftRectWidth + rIn) / 2 + rectWeight - 1;

        RectF leftRetF = new RectF();

        // In grow mode the short bar extends from x 0. Otherwise its right edge is fixed at the
        // joint, and the bar shrinks or grows toward the left.
        if (leftRectGrowMode) {
            leftRetF.left = 0;
            leftRetF.right = leftRetF.left + leftRectWidth;
            leftRetF.top = (rOut + fullRightRectWidth) / 2;
            leftRetF.bottom = leftRetF.top + rectWeight;
        } else {
            // Example with density 1 on a 100 by 100 view: fullLeft is 15.5, rectWeight 3.5 and
            // rIn 83, so the right edge is 49.25 + 2.5 = 51.75. That is past the long bar's left
            // edge at 49.25, so the bars overlap at the corner.
            leftRetF.right = (fullLeftRectWidth + rIn) / 2 + rectWeight - 1;
            leftRetF.left = leftRetF.right - leftRectWidth;
            leftRetF.top = (rOut + fullRightRectWidth) / 2;
            leftRetF.bottom = leftRetF.top + rectWeight;
        }

        canvas.drawRoundRect(leftRetF, radius, radius, paint);

        RectF rightRetF = new RectF();
        // The long bar's bottom is anchored, and the bar extends upward by rightRectWidth.
        rightRetF.bottom = (rOut + fullRightRectWidth) / 2 + rectWeight - 1;
        rightRetF.left = (rIn + fullLeftRectWidth) / 2;
        rightRetF.right = rightRetF.left + rectWeight;
        rightRetF.top = rightRetF.bottom - rightRectWidth;

        canvas.drawRoundRect(rightRetF, radius, radius, paint);
    }

    public float btrdip2px(float dpValue) {
        if (density == -1) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            density = dm.density;
        }
        // Adds 0.5 for rounding but still returns a float; with density 2, 3 dp gives 6.5.
        return dpValue * density + 0.5f;
    }

    public void btrstartTickAnim() {
        // Both bars start at zero length and stay at zero until the interpolated time passes 0.54.
        leftRectWidth = 0;
        rightRectWidth = 0;
        invalidate();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                // There are three phases. From 0.54 to 0.7 the short bar grows from 0 to maxLeft
                // (0.62 gives half), and the long bar starts growing after 0.65. From 0.7 to 0.84
                // the short bar shrinks from its joint side down to its minimum, while the long
                // bar reaches its maximum at 0.84. From 0.84 to 1 the short bar returns to full
                // length and the long bar shrinks back to full.
                if (0.54 < interpolatedTime && 0.7 >= interpolatedTime) {
                    leftRectGrowMode = true;
                    leftRectWidth = maxLeftRectWidth * ((interpolatedTime - 0.54f) / 0.16f);
                    if (0.65 < interpolatedTime) {
                        rightRectWidth = maxRightRectWidth * ((interpolatedTime - 0.65f) / 0.19f);
                    }
                    invalidate();
                } else if (0.7 < interpolatedTime && 0.84 >= interpolatedTime) {
                    leftRectGrowMode = false;
                    leftRectWidth = maxLeftRectWidth * (1 - ((interpolatedTime - 0.7f) / 0.14f));
                    leftRectWidth = leftRectWidth < minLeftRectWidth ? minLeftRectWidth : leftRectWidth;
                    rightRectWidth = maxRightRectWidth * ((interpolatedTime - 0.65f) / 0.19f);
                    invalidate();
                } else if (0.84 < interpolatedTime && 1f >= interpolatedTime) {
                    leftRectGrowMode = false;
                    leftRectWidth = minLeftRectWidth + (fullLeftRectWidth - minLeftRectWidth) * ((interpolatedTime - 0.84f) / 0.16f);
                    rightRectWidth = fullRightRectWidth + (maxRightRectWidth - fullRightRectWidth) * (1 - ((interpolatedTime - 0.84f) / 0.16f));
                    invalidate();
                }
            }
        };

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Called without a null check, so setAnimListner must be called before
                // btrstartTickAnim.
                successAnimation.onSucsessAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The whole run takes 10 ms after a 5 ms delay, so the phases pass almost instantly.
        animation.setDuration(10);
        animation.setStartOffset(5);
        startAnimation(animation);
    }

    public interface AnimationSucsess {
        void onSucsessAnim();
    }
}
