// Stand-in for Facebook Audience Network AudienceNetworkAds: a plain stand-in, not the real SDK.
// There is nothing to initialise: the stand-in contacts no ad server; it only notes the call.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
