/*
 * Shows a Google Mobile Ads app-open ad each time the app process comes to the foreground, and
 * keeps one ad loaded for the next time. The constructor registers the instance for per-activity
 * callbacks and as an observer of the process lifecycle. The activity callbacks only track which
 * activity is current. The process ON_START event calls btrshowAdIfAvailable, which shows the
 * cached ad on that activity or, if none is cached, starts a load. All of this state is static, so
 * every instance shares the cached ad, the showing flag and the current activity.
 */
package com.nordetix.colorbynumber.color.pixel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class BTR_AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Application passed to the constructor; it is the context handed to AppOpenAd.load.
     */
    static BTR_ColoringBookApplication btrmyApplication;
    private static final String btrLOG_TAG = "AppOpenManagerColor";
    /**
     * The single cached ad; null means none is ready, which is all btrisAdAvailable tests.
     */
    private static AppOpenAd btrappOpenAd = null;
    private static AppOpenAd.AppOpenAdLoadCallback btrloadCallback;
    /**
     * Activity the ad is shown on; set on start and resume and cleared when any activity is
     * destroyed, so it can be null between activities.
     */
    private static Activity btrcurrentActivity;

    /**
     * True from onAdShowedFullScreenContent until dismissal, which blocks a second show while one
     * is on screen.
     */
    private static boolean btrisShowingAd = false;
    public BTR_AppOpenManager(BTR_ColoringBookApplication c) {
        btrmyApplication = c;
        c.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Fired by ProcessLifecycleOwner when the app as a whole becomes visible, not once per
     * activity; it reaches here through BTR_AppOpenManager_LifecycleAdapter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(btrLOG_TAG, "onStart");
        btrshowAdIfAvailable();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        btrcurrentActivity = activity;
        Log.d(btrLOG_TAG, "Will show ad. onstart");
    }
    @Override
    public void onActivityResumed(Activity activity) {
        btrcurrentActivity = activity;
        Log.d(btrLOG_TAG, "Will show ad. resumed");

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        btrcurrentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    public void btrshowAdIfAvailable() {
        // Shows only when nothing is on screen and an ad is cached; otherwise it loads one,
        // provided the ad unit id is set and non-empty.
        if (!btrisShowingAd && btrisAdAvailable()) {
            Log.d(btrLOG_TAG,"Will show ad.");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("FirebaseRemoteConfigLog","onResume onAdDismissedFullScreenContent");
                    // Set the reference to null so btrisAdAvailable() returns false.
                    btrappOpenAd = null;
                    btrisShowingAd = false;
                    // After dismissal a replacement is loaded at once, so the next foregrounding
                    // has an ad ready.
                    if ((GllobalItem.AD_UNIT_ID != null) && (!GllobalItem.AD_UNIT_ID.equals(""))) {
                        Log.d("FirebaseRemoteConfigLog","onResume fetchAds");
                        btrfetchAd();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Dropping the ad lets the next ON_START fetch a fresh one.
                    btrappOpenAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    btrisShowingAd = true;
                }
            };
            // The callback is attached before show so that the show and dismiss events reach it.
            btrappOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Uses the activity last recorded by onActivityStarted or onActivityResumed.
            btrappOpenAd.show(btrcurrentActivity);

        }else {
            if ((GllobalItem.AD_UNIT_ID != null) && (!GllobalItem.AD_UNIT_ID.equals(""))) {
                btrfetchAd();
            }
        }
    }
    private static AdRequest btrgetAdRequest() {
        return new AdRequest.Builder().build();
    }
    public static boolean btrisAdAvailable() {
        return btrappOpenAd != null;
    }
    public void btrfetchAd() {
        // No new load is started while an ad is already cached.
        if (btrisAdAvailable()) {
            return;
        }
        if ((GllobalItem.AD_UNIT_ID != null) && (!GllobalItem.AD_UNIT_ID.equals(""))) {
            btrloadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(btrappOpenAd);
                            // The loaded ad becomes the cached one, and the next ON_START shows
                            // it.
                            btrappOpenAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // The cache stays null, so the next ON_START tries the load again.
                            super.onAdFailedToLoad(loadAdError);
                        }
                    };
            AdRequest request = btrgetAdRequest();
            AppOpenAd.load(
                    btrmyApplication, GllobalItem.AD_UNIT_ID,
                    request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, btrloadCallback);


        }
    }
}
