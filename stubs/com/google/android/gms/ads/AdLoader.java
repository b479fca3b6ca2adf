// Stand-in for Google Mobile Ads (AdMob) AdLoader for native ads: a plain stand-in, not the real
// SDK. loadAd hands a placeholder NativeAd to the OnNativeAdLoadedListener on the main thread when
// the ad unit id is set, else it answers onAdFailedToLoad to the AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (AdStandIn.loads(adUnitId)) {
                    if (nativeListener != null) {
                        nativeListener.onNativeAdLoaded(new NativeAd());
                    }
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(AdStandIn.emptyUnitIdError());
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
