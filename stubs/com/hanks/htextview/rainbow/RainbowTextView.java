/*
 * Small working replacement of HTextView's RainbowTextView (com.hanks.htextview.rainbow): a TextView
 * whose text is painted with a rainbow gradient that keeps sliding sideways.
 */
package com.hanks.htextview.rainbow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

public class RainbowTextView extends TextView {

    private static final int[] COLORS = {0xFFFF0000, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3,
            0xFF9C27B0, 0xFFFF0000};
    private static final long FRAME_MILLIS = 50;

    private final Matrix gradientMatrix = new Matrix();
    private LinearGradient gradient;

    public RainbowTextView(Context context) {
        super(context);
    }

    /**
     * The colorSpace and colorSpeed attributes are ignored in this stub, unlike the library's
     * RainbowTextView, which reads them for gradient width and scroll speed.
     */
    public RainbowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RainbowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        gradient = new LinearGradient(0, 0, Math.max(w, 1), 0, COLORS, null, Shader.TileMode.REPEAT);
        getPaint().setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradient != null) {
            // One gradient width per two seconds.
            float shift = (SystemClock.uptimeMillis() % 2000) * getWidth() / 2000f;
            gradientMatrix.setTranslate(shift, 0);
            gradient.setLocalMatrix(gradientMatrix);
            postInvalidateDelayed(FRAME_MILLIS);
        }
        super.onDraw(canvas);
    }
}
