// Stand-in for Google Mobile Ads (AdMob) RewardedAd: a plain stand-in, not the real SDK.
// load answers loaded on the main thread when the ad unit id is set, else failed to load;
// show answers shown, hands the listener its RewardItem (1 "reward"), then answers dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    public static void load(Context context, final String adUnitId, AdRequest adRequest,
                            final RewardedAdLoadCallback loadCallback) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (AdStandIn.loads(adUnitId)) {
                    loadCallback.onAdLoaded(new RewardedAd());
                } else {
                    loadCallback.onAdFailedToLoad(AdStandIn.emptyUnitIdError());
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        AdStandIn.showFullScreen(fullScreenContentCallback, rewardListener);
    }
}
