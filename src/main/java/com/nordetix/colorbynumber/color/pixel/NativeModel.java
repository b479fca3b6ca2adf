package com.nordetix.colorbynumber.color.pixel;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The one cached native ad waiting to be shown; null when the slot is empty.
 */
public class NativeModel {
    private NativeAd native1;

    public NativeAd getNative1() {
        return native1;
    }

    public void setNative1(NativeAd native1) {
        this.native1 = native1;
    }
}
