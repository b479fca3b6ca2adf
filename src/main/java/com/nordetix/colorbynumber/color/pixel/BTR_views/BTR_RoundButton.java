/*
 * A Button that uses the cached rounded font, turns off all-caps and takes one of two looks,
 * chosen by a stroked flag read from the RoundButton attributes. setBtrstroked can switch the look
 * at runtime.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_RoundButton extends Button {
    /**
     * Holds the last value passed to setBtrstroked.
     */
    boolean btrstroked;

    public BTR_RoundButton(Context context) {
        super(context);
        setup(context, null);
    }

    public BTR_RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public BTR_RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    private void setup(Context context, AttributeSet attrs) {
        // Skipped in edit mode so the layout preview renders without loading the font file.
        if (!isInEditMode()) {
            setTypeface(BTR_UIHelpers.FontCache.getFont(context, "SanssarifRounded-300.otf"));
        }
        setAllCaps(false);
        boolean stroked = false;

        if (attrs != null) {
            TypedArray a = context.getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.RoundButton, 0, 0);
            // Index 0 of RoundButton is the stroked flag; when attrs or the attribute are absent,
            // the button is not stroked.
            stroked = a.getBoolean(0, false);
            a.recycle();
        }

        setBtrstroked(stroked);
    }

    public boolean isBtrstroked() {
        return btrstroked;
    }

    public void setBtrstroked(boolean stroked) {
        this.btrstroked = stroked;

        // Stroked changes only the text color and leaves the background as set elsewhere.
        // Unstroked also sets the round drawable, so switching from unstroked to stroked keeps
        // that drawable.
        if (stroked) {
            setTextColor(getResources().getColor(R.color.roundButtonBackground));
        } else {
            setBackgroundResource(R.drawable.ic_bookbutton_round);
            setTextColor(getResources().getColor(R.color.roundButtonTitle));
        }
    }
}
