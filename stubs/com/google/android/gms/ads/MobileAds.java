// Stand-in for Google Mobile Ads (AdMob) MobileAds: a plain stand-in, not the real SDK.
// There is nothing to initialise: the stand-in contacts no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
