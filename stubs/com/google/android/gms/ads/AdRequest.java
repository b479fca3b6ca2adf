// Stand-in for Google Mobile Ads (AdMob) AdRequest: a plain stand-in, not the real SDK.
// The request carries nothing; the stand-in's loads look only at the ad unit id.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
