package com.nordetix.colorbynumber.color.pixel.BTR_Util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Click listener that tells one tap from two. A second click within btrDOUBLE_TAP_TIMEOUT ms is a
 * double click; a single click is reported only once that time has passed without a second one.
 */
public abstract class BTR_DoubleTapListener implements View.OnClickListener {
    private static final long btrDOUBLE_TAP_TIMEOUT = 300;

    private final Handler btrhandler = new Handler(Looper.getMainLooper());
    private Runnable btrpendingSingleClick;

    @Override
    public void onClick(final View v) {
        if (btrpendingSingleClick != null) {
            btrhandler.removeCallbacks(btrpendingSingleClick);
            btrpendingSingleClick = null;
            btronDoubleClick(v);
        } else {
            btrpendingSingleClick = new Runnable() {
                @Override
                public void run() {
                    btrpendingSingleClick = null;
                    btronSingleClick(v);
                }
            };
            btrhandler.postDelayed(btrpendingSingleClick, btrDOUBLE_TAP_TIMEOUT);
        }
    }

    public abstract void btronSingleClick(View v);

    public abstract void btronDoubleClick(View v);
}
