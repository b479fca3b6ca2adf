// Stand-in for Google Mobile Ads (AdMob) FullScreenContentCallback: a plain stand-in, not the
// real SDK. The stand-in's interstitial, rewarded and app-open ads call it on show(): shown, then
// dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
