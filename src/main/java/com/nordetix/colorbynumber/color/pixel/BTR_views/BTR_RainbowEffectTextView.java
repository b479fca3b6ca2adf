/*
 * RainbowTextView subclass that adds the same font setup as the Museo views: a font name from the
 * BookColorText attribute or a default file, applied with the android textStyle through
 * BTR_UIHelpers.FontCache. Setup runs at the end of each constructor and is skipped in the layout
 * preview.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanks.htextview.rainbow.RainbowTextView;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_RainbowEffectTextView extends RainbowTextView {

    /**
     * Font file used whenever the XML gives no font attribute, and always when built from code.
     */
    private static final String btrsDEFAULT_FONT = "SanssarifRounded-500.otf";

    /********************************** CONSTRUCTOR **********************************/
    public BTR_RainbowEffectTextView(@NonNull Context context) {
        super(context);
        setup(context, null);
    }

    public BTR_RainbowEffectTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public BTR_RainbowEffectTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    /********************************** PRIVATE FUNCTIONS **********************************/
    private void setup(Context context, AttributeSet attrs) {
        // In the layout preview no font lookup happens, so the editor keeps the platform font.
        if (isInEditMode())
            return;


        String fontName = null;
        int textStyle = Typeface.NORMAL;
        if (attrs != null) {
            // The first BookColorText entry names the font; getString gives null when it is
            // absent, which selects btrsDEFAULT_FONT below.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BookColorText, 0, 0);
            if (a != null) {
                fontName = a.getString(0);
                a.recycle();
            }

            // Raw textStyle from the android namespace, matching the Typeface style constants;
            // NORMAL when not set.
            textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "textStyle", Typeface.NORMAL);
        }

        // default font
        if (fontName == null)
            fontName = btrsDEFAULT_FONT;

        // set custom font with textStyle
        Typeface customFont = BTR_UIHelpers.FontCache.getFont(context, fontName);
        // Runs after the superclass constructor, so the font set here is the one in effect once
        // construction finishes; the style lets the platform fake bold or italic if the font lacks
        // it.
        setTypeface(customFont, textStyle);
    }
}
