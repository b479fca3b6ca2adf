/*
 * Button that shows one of three follow states or hides itself, with text, background, text color,
 * visibility and clickability all derived from the single btriState value in updateButtonState.
 * Every instance starts in btrsINVISIBLE_STATE, so a new button is GONE and not clickable.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_FollowButton extends AppCompatButton {

    public static final int btrsFOLLOW_STATE = 1;
    public static final int btrsFOLLOW_BACK_STATE = 2;
    public static final int btrsFOLLOWING_STATE = 3;
    /**
     * -1 lies outside the 1 to 3 range of visible states; updateButtonState turns it into GONE and
     * not clickable.
     */
    public static final int btrsINVISIBLE_STATE = -1;

    public final static String btrsTAG = BTR_FollowButton.class.getSimpleName();

    /**
     * Current state, meant to hold one of the four constants; getBtriState reads it and
     * updateButtonState applies it.
     */
    private int btriState;

    public BTR_FollowButton(Context context) {
        super(context);
        init();
    }

    public BTR_FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BTR_FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /********************************************** PRIVATE FUNCTIONS **********************************************/
    private void init() {
        btriState = btrsINVISIBLE_STATE;
        updateButtonState();
    }

    public int getBtriState() {
        return btriState;
    }

    /**
     * Clickable is reset to true first so a button leaving the invisible state becomes tappable
     * again; only the invisible case turns it back off. A value matching no constant changes
     * nothing but clickability.
     */
    public void updateButtonState() {
        setClickable(true);
        switch (btriState) {
            case btrsFOLLOW_STATE:
                setVisibility(View.VISIBLE);
                setText(R.string.follow_btn);
                setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_follow_btn_dark_bg));
                setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;

            case btrsFOLLOW_BACK_STATE:
                setVisibility(View.VISIBLE);
                setText(R.string.button_follow_back_title);
                setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_follow_btn_dark_bg));
                setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;

            case btrsFOLLOWING_STATE:
                setVisibility(View.VISIBLE);
                setText(R.string.following_btn);
                // Following uses the light background, while follow and follow back share the dark
                // one; all three visible states use white text.
                setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_follow_btn_light_bg));
                setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;

            case btrsINVISIBLE_STATE:
                setVisibility(View.GONE);
                setClickable(false);
                break;
        }
    }

}
