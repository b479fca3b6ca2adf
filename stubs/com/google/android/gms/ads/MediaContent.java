// Stand-in for Google Mobile Ads (AdMob) MediaContent: a plain stand-in, not the real SDK.
// The stand-in's native ads have no media; a MediaView shows its placeholder box.
package com.google.android.gms.ads;

public class MediaContent {
}
