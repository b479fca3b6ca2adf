// Stand-in for Facebook Audience Network InterstitialAd: a plain stand-in, not the real SDK.
// The app only declares a field of this type and never creates one.
package com.facebook.ads;

public class InterstitialAd {

    private InterstitialAd() {
    }
}
