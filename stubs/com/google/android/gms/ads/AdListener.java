// Stand-in for Google Mobile Ads (AdMob) AdListener: a plain stand-in, not the real SDK.
// Callbacks of a banner AdView and an AdLoader; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
