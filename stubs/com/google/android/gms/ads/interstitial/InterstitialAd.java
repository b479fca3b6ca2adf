// Stand-in for Google Mobile Ads (AdMob) InterstitialAd: a plain stand-in, not the real SDK.
// load answers loaded on the main thread when the ad unit id is set, else failed to load;
// show answers shown, then dismissed, to the FullScreenContentCallback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, final String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback loadCallback) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (AdStandIn.loads(adUnitId)) {
                    loadCallback.onAdLoaded(new InterstitialAd());
                } else {
                    loadCallback.onAdFailedToLoad(AdStandIn.emptyUnitIdError());
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        AdStandIn.showFullScreen(fullScreenContentCallback, null);
    }
}
