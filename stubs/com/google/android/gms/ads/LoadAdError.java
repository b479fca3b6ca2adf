// Stand-in for Google Mobile Ads (AdMob) LoadAdError: a plain stand-in, not the real SDK.
// The stand-in's loads answer with it when the ad unit id is empty or null.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
