// Stand-in for Google Mobile Ads (AdMob) NativeAdOptions: a plain stand-in, not the real SDK.
// It carries no options.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
