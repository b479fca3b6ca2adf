/*
 * Loads and shows the app's ads through static state shared by every caller. firebaseInit fetches
 * Firebase Remote Config and initId copies the ad unit ids into static fields; each loader that
 * finds its id null or empty calls firebaseInit and retries itself 2000 ms later. Loaders fill
 * static slots: one adaptive banner, five interstitials, five rewarded ads and one native ad. The
 * show methods use a slot's ad if one is there, or start a load otherwise. After a full-screen ad
 * is dismissed, its slot is cleared and reloaded, and rewarded ads report back through one shared
 * listener.
 */
package com.nordetix.colorbynumber.color.pixel;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;

import java.util.ArrayList;

public class GllobalItem {
    /**
     * Log tag used by the Remote Config failure log and the native-ad load failure logs; most
     * other logs use their own literal tags.
     */
    public static String TAG = "AdsManager";
    /**
     * Five rewarded-ad slots, each filled only by its matching admobRewardedN loader and cleared
     * on load failure or dismissal. showRewardRainbow, showRewardedBucket, showRewardedDiamond,
     * showRewardedHint and showRewardedDoubleClaim read slots 1 to 5 in that order.
     */
    public static RewardedAd GLCOLOR_admobRewardedVideoAd = null;
    public static RewardedAd GLCOLOR_admobRewardedVideoAd2 = null;
    public static RewardedAd GLCOLOR_admobRewardedVideoAd3 = null;
    public static RewardedAd GLCOLOR_admobRewardedVideoAd4 = null;
    public static RewardedAd GLCOLOR_admobRewardedVideoAd5 = null;
    public static boolean isRequestAdmob = false;
    public static boolean isRequestAdmob2 = false;
    public static boolean isRequestAdmob3 = false;
    public static boolean isLoadAdsfb = true;
    /**
     * Set to true when the top-banner or game-activity interstitial load starts, and reset to
     * false only when the top-banner load fails.
     */
    public static boolean isLoadAdmobStart = false;
    public static boolean isRequestfacebook = false;
    public static boolean showFbaftertime;
    public static boolean showInterstistial = true;
    public static boolean showfbinter = true;
    public static boolean showinter1 = true;
    public static boolean showinter2 = true;
    public static boolean showinter3 = true;
    public static com.facebook.ads.InterstitialAd dFbInterstitialAd;
    public static long fbinter_loadtime, fbinter_showtime, admob_interstial_showtime, admob_rewarded_showtime;
    public static InterstitialAd adnobInterstitialAd;
    public static InterstitialAd dAdnobInterstitialAd2, dAdnobInterstitialAdShare, dAdnobInterstitialAdStory, dAdnobInterstitialAdExit;
    public static NativeBannerAd nativeBannerAd;
    public static String fb_Adaptivebanner;
    public static LinearLayout adView;
    public static String AD_UNIT_ID;
    public static FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Top-banner interstitial slot: set by admobInterstitialAds on load, cleared when shown or
     * dismissed, and read by showInterTopbanner.
     */
    public static InterstitialAd mAdnobInterstitialAd;
    /**
     * Interstitial ad unit ids, all written by initId from the Remote Config keys of the same
     * names; null until the first successful fetch.
     */
    public static String admob_interstial_topbanner_id, admob_interstial_gameactivity_id, admob_interstial_shareactivity_id, admob_interstial_story_id, admob_interstial_exit_id;
    public static String admob_adaptive_banner;
    public static String fb_interstial;
    public static String admob_native;

    /**
     * Needs to run on a thread with a Looper in practice, because every caller that finds an empty
     * id then builds a no-argument Handler to retry.
     */
    public static void firebaseInit() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // The settings are applied asynchronously and are not awaited, so the fetches below may
        // start before the fetch timeout is in effect.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // A minimum fetch interval of zero seconds asks Remote Config not to serve values from its
        // cache for this fetch.
        mFirebaseRemoteConfig.fetch(0);
        // Ids are copied only when fetch-and-activate succeeds. On failure the static id fields
        // keep their old values, so a loader still waiting on an empty id finds it empty again
        // after its 2000 ms delay and triggers another fetch.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            // initId runs on every successful completion, whether or not
                            // activation changed any value.
                            initId();
                        } else {
                            Log.d(TAG, "Fetch Failed");
                        }

                    }
                });
    }

    /**
     * Reads each id from the activated Remote Config values. A key that is missing there comes
     * back as an empty string, which every loader treats the same as null, waiting 2000 ms and
     * fetching again.
     */
    public static void initId() {
        AD_UNIT_ID = mFirebaseRemoteConfig.getString("admob_app_open");
        admob_interstial_topbanner_id = mFirebaseRemoteConfig.getString("admob_interstial_topbanner_id");
        admob_interstial_gameactivity_id = mFirebaseRemoteConfig.getString("admob_interstial_gameactivity_id");
        admob_interstial_shareactivity_id = mFirebaseRemoteConfig.getString("admob_interstial_shareactivity_id");
        admob_interstial_story_id = mFirebaseRemoteConfig.getString("admob_interstial_story_id");
        admob_interstial_exit_id = mFirebaseRemoteConfig.getString("admob_interstial_exit_id");
        admob_adaptive_banner = mFirebaseRemoteConfig.getString("admob_adaptive_banner_id");
        admob_rewarded_id = mFirebaseRemoteConfig.getString("admob_rewarded_id");
        admob_rewarded_id2 = mFirebaseRemoteConfig.getString("admob_rewarded_id2");
        admob_rewarded_id3 = mFirebaseRemoteConfig.getString("admob_rewarded_id3");
        admob_rewarded_id4 = mFirebaseRemoteConfig.getString("admob_rewarded_id4");
        admob_rewarded_id5 = mFirebaseRemoteConfig.getString("admob_rewarded_id5");
        admob_native_id = mFirebaseRemoteConfig.getString("admob_native_id");

    }

    /**
     * Places one anchored adaptive banner into adContainer and reports through bannerCallback.
     * When btrgetUpgrade returns true it only logs, and neither callback fires.
     */
    public static void AdmobAdaptiveBanner(Activity activity, LinearLayout adContainer, final BannerCallback bannerCallback) {
        Log.d("AdmobAdaptiveBanner", "call function");
        if (BTR_GameSaver.btrgetUpgrade(activity)) {
            Log.d("BannerAds", "premiumPurchased");
        } else {
            // An empty or null id means Remote Config has not delivered yet, so the else branch
            // fetches and tries again after a delay.
            if (admob_adaptive_banner != null && !admob_adaptive_banner.equals("")) {
                AdView adView = new AdView(activity);
                adView.setAdUnitId(admob_adaptive_banner);
                adView.removeAllViews();
                // The size is worked out before the container is cleared and the view attached, so
                // it depends only on the screen width, not on the container.
                AdSize adSize = getAdSize(activity);
                // Clearing the container first keeps a single banner in it when this method runs
                // again, for example after a retry or a new screen.
                adContainer.removeAllViews();
                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                adContainer.addView(adView);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // The caller is told of the failure before it is logged; no new load is
                        // started here, so a retry is up to the caller.
                        bannerCallback.onAdFail();
                        Log.d("AdmobAdaptiveBanner", "onAdFailedToLoad===" + adError);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.d("AdmobAdaptiveBanner", "onAdLoaded");

                        // Fires once per successful load; AdView may call this again if it
                        // refreshes the ad, and the caller is notified each time.
                        bannerCallback.onAdLoad();
                        super.onAdLoaded();
                    }
                });
                adView.loadAd(adRequest);
            } else {
                // Each retry calls firebaseInit again, so while the id stays empty a new Remote
                // Config fetch starts every 2000 ms. The lambda keeps the activity and container,
                // so the retry attaches to the same container.
                firebaseInit();
                new Handler().postDelayed(() -> AdmobAdaptiveBanner(activity, adContainer, bannerCallback), 2000);
            }
        }

    }

    /**
     * Turns the screen width in pixels into density-independent pixels, which the adaptive banner
     * API expects. For example, 1080 px at density 2.625 gives 411.4, which the int cast truncates
     * to 411 dp.
     */
    public static AdSize getAdSize(Activity activity) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);


        // The SDK picks a height for the current orientation at this width, so a rotated screen
        // needs a new call to get a matching size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

    }

    /**
     * Callback for AdmobAdaptiveBanner: onAdLoad follows each successful banner load and onAdFail
     * follows a failed load. Neither is called for upgraded users.
     */
    public interface BannerCallback {
        void onAdLoad();

        void onAdFail();
    }

    /**
     * Loads the top-banner interstitial into mAdnobInterstitialAd unless btrgetUpgrade returns
     * true. If this load fails, the load falls through to the game-activity interstitial.
     */
    public static void admobInterstitialAds(Activity context) {
        if (!BTR_GameSaver.btrgetUpgrade(context)) {
            if (admob_interstial_topbanner_id == null || admob_interstial_topbanner_id.equals("")) {
                firebaseInit();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        admobInterstitialAds(context);
                    }
                }, 2000);
            } else {
                // Marks a load as in flight; only the failure handler below clears it again.
                isLoadAdmobStart = true;
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, admob_interstial_topbanner_id, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The full-screen callback is attached as soon as the ad loads, so the
                        // dismissal handler is in place before any show call.
                        mAdnobInterstitialAd = interstitialAd;
                        Log.d("InterstitialAds", "topbanner id load");
                        mAdnobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Clearing and then reloading on dismissal keeps the slot filled
                                // with a fresh ad for the next showInterTopbanner call.
                                mAdnobInterstitialAd = null;
                                Log.d("InterstitialAds", "topbanner dismiss");
                                admobInterstitialAds(context);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // Clearing the slot as soon as the ad appears means a second show
                                // call during display finds it empty and starts a load instead of
                                // reusing this ad.
                                mAdnobInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Resets the in-flight flags and the slot, so a later showInterTopbanner
                        // call goes back to loading.
                        isLoadAdmobStart = false;
                        mAdnobInterstitialAd = null;
                        isRequestAdmob = false;
                        Log.d("InterstitialAds", "Interstitial1-Error" + loadAdError.getMessage());
                        // Falls through to the game-activity interstitial, but only if that slot
                        // is not already filled, so a loaded game ad is not replaced.
                        if (dAdnobInterstitialAd2 == null) {
                            admobInterstitialAds2(context);
                        }

                    }
                });
            }
        }

    }


    /**
     * Loads the game-activity interstitial into dAdnobInterstitialAd2 with the same id wait,
     * dismissal reload and slot clearing as the top-banner loader. A failed load falls through to
     * the share-activity interstitial.
     */
    public static void admobInterstitialAds2(Context context) {
        Log.d("InterstitialAds", "gameActivity init-----");
        if (!BTR_GameSaver.btrgetUpgrade(context)) {
            if (admob_interstial_gameactivity_id == null || admob_interstial_gameactivity_id.equals("")) {
                firebaseInit();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        admobInterstitialAds2(context);
                    }
                }, 2000);
            } else {
                isLoadAdmobStart = true;
                try {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    Log.d("InterstitialAds", "Admob adRequest2");
                    InterstitialAd.load(context, admob_interstial_gameactivity_id, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // Stored before the callback is attached; showInterGame reads this
                            // slot.
                            dAdnobInterstitialAd2 = interstitialAd;
                            Log.d("InterstitialAds", "gameactivity interstitial ad load");

                            dAdnobInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    dAdnobInterstitialAd2 = null;
                                    // Reloads right after dismissal so the next game screen has an
                                    // ad ready.
                                    admobInterstitialAds2(context);
                                    Log.d("InterstitialAds", "gameactivity interstitial ad Dismiss");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Cleared on display so that a repeated showInterGame call
                                    // cannot show the same ad twice.
                                    dAdnobInterstitialAd2 = null;
                                    // Called when fullscreen content is shown.
                                }
                            });


                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            Log.i(TAG, loadAdError.getMessage());
                            // The slot is set to null just before the check below, so the check
                            // always passes and every failure here starts a share-activity load.
                            dAdnobInterstitialAd2 = null;
                            Log.d("InterstitialAds", "gameactivity interstitial ad OnAd Fail");
                            if (dAdnobInterstitialAd2 == null) {
                                admobInterstitialAdsShareActivity(context);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

    }

    /**
     * Loads the share-activity interstitial into dAdnobInterstitialAdShare unless btrgetUpgrade
     * returns true. Unlike the first two loaders, a failed load retries this same loader and does
     * not move on to another.
     */
    public static void admobInterstitialAdsShareActivity(Context context) {


        if (!BTR_GameSaver.btrgetUpgrade(context)) {
            if (admob_interstial_shareactivity_id == null || admob_interstial_shareactivity_id.equals("")) {
                firebaseInit();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        admobInterstitialAdsShareActivity(context);
                    }
                }, 2000);
            } else {
                try {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context, admob_interstial_shareactivity_id, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Log.d("InterstitialAds", "ShareImageActivity Inter     LoadAd");
                            // Filled here and read by showInterShareImage; cleared again when the
                            // ad is shown or dismissed.
                            dAdnobInterstitialAdShare = interstitialAd;
                            dAdnobInterstitialAdShare.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    dAdnobInterstitialAdShare = null;
                                    Log.d("InterstitialAds", "ShareImageActivity Inter     Dismiss");
                                    // Dismissal starts the next share ad load, so the slot refills
                                    // without waiting for a show call.
                                    admobInterstitialAdsShareActivity(context);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    dAdnobInterstitialAdShare = null;
                                }
                            });

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            Log.i(TAG, loadAdError.getMessage());
                            // Clearing the slot makes the following null check always pass.
                            dAdnobInterstitialAdShare = null;
                            Log.d("InterstitialAds", "ShareImageActivity Inter     onfailed:--" + loadAdError.getMessage());
                            if (dAdnobInterstitialAdShare == null) {
                                // Retries right away with no delay, so while the id keeps failing,
                                // each failure starts another request.
                                admobInterstitialAdsShareActivity(context);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.getMessage();
                }
            }

        }


    }


    /**
     * Loads the story interstitial into dAdnobInterstitialAdStory, in the same way as the share
     * loader: wait for the id, reload after dismissal, and retry right away on failure.
     */
    public static void admonInterstitialStory(Context context) {
        if (!BTR_GameSaver.btrgetUpgrade(context)) {
            if (admob_interstial_story_id == null || admob_interstial_story_id.equals("")) {
                firebaseInit();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        admonInterstitialStory(context);
                    }
                }, 2000);
            } else {
                try {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context, admob_interstial_story_id, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Log.d("InterstitialAds", "admonInterstitialStory Inter     LoadAd");
                            // Read by showInterStory; cleared on display and on dismissal.
                            dAdnobInterstitialAdStory = interstitialAd;
                            dAdnobInterstitialAdStory.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    dAdnobInterstitialAdStory = null;
                                    Log.d("InterstitialAds", "admonInterstitialStory Inter     Dismiss");
                                    // Reloading on dismissal keeps one story ad ready for the next
                                    // showInterStory call.
                                    admonInterstitialStory(context);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    dAdnobInterstitialAdStory = null;
                                }
                            });

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            Log.i(TAG, loadAdError.getMessage());
                            // After clearing, the null check always passes, so each failure
                            // triggers an immediate new request for the story id.
                            dAdnobInterstitialAdStory = null;
                            Log.d("InterstitialAds", "admonInterstitialStory Inter     onfailed:--" + loadAdError.getMessage());
                            if (dAdnobInterstitialAdStory == null) {
                                admonInterstitialStory(context);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.getMessage();
                }
            }

        }
    }

    /**
     * Loads the exit interstitial into dAdnobInterstitialAdExit, in the same way as the story
     * loader. Upgraded users, for whom btrgetUpgrade returns true, get no request at all.
     */
    public static void admonInterstitialExit(Context context) {
        if (!BTR_GameSaver.btrgetUpgrade(context)) {
            if (admob_interstial_exit_id == null || admob_interstial_exit_id.equals("")) {
                firebaseInit();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        admonInterstitialExit(context);
                    }
                }, 2000);
            } else {
                try {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context, admob_interstial_exit_id, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Log.d("InterstitialAds", "admonInterstitialExit Inter     LoadAd");
                            // Read by showInterExit; cleared once the ad is displayed, and again
                            // on dismissal.
                            dAdnobInterstitialAdExit = interstitialAd;
                            dAdnobInterstitialAdExit.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    dAdnobInterstitialAdExit = null;
                                    Log.d("InterstitialAds", "admonInterstitialExit Inter     Dismiss");
                                    // Dismissal queues the next exit ad, so a later exit prompt
                                    // can show one without waiting.
                                    admonInterstitialExit(context);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    dAdnobInterstitialAdExit = null;
                                }
                            });

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            Log.i(TAG, loadAdError.getMessage());
                            // The check after this always passes, so each failure makes a new
                            // request at once with no delay.
                            dAdnobInterstitialAdExit = null;
                            Log.d("InterstitialAds", "admonInterstitialExit Inter     onfailed:--" + loadAdError.getMessage());
                            if (dAdnobInterstitialAdExit == null) {
                                admonInterstitialExit(context);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

    }

    public static void errorAds(Activity context) {
    }

    public static void showInterstialAds(Activity context) {
    }

    /**
     * Shows the top-banner interstitial if one is loaded; otherwise this call shows nothing and
     * only starts a load for a later call. That load falls through to the game-activity ad if it
     * fails.
     */
    public static void showInterTopbanner(Activity context) {
        Log.d("InterstitialAds", "ShowTopBannerAds InterstitialAds");
        if (mAdnobInterstitialAd != null) {
            // Showing clears the slot through onAdShowedFullScreenContent, and dismissal then
            // reloads it.
            mAdnobInterstitialAd.show(context);
        } else {
            admobInterstitialAds(context);
        }
    }

    /**
     * Shows the game-activity interstitial if one is ready; otherwise only starts loading it, so
     * this call displays nothing.
     */
    public static void showInterGame(Activity context) {
        Log.d("InterstitialAds", "show Game InterstitialAds InterstitialAds show");
        if (dAdnobInterstitialAd2 != null) {
            dAdnobInterstitialAd2.show(context);
        } else {
            admobInterstitialAds2(context);
        }

    }

    /**
     * Shows the share-activity interstitial if ready; otherwise starts a load whose failures keep
     * retrying.
     */
    public static void showInterShareImage(Activity context) {
        Log.d("InterstitialAds", "show ShareActivity InterstitialAds InterstitialAds show");

        if (dAdnobInterstitialAdShare != null) {
            dAdnobInterstitialAdShare.show(context);
        } else {
            admobInterstitialAdsShareActivity(context);
        }


    }

    /**
     * Shows the story interstitial when its slot is filled; an empty slot only triggers a load.
     */
    public static void showInterStory(Activity context) {
        Log.d("InterstitialAds", "show StoryActivity InterstitialAds InterstitialAds show");

        if (dAdnobInterstitialAdStory != null) {
            dAdnobInterstitialAdStory.show(context);
        } else {
            admonInterstitialStory(context);
        }


    }

    /**
     * Shows the exit interstitial when loaded; when empty it starts a load, and the current call
     * shows no ad.
     */
    public static void showInterExit(Activity context) {
        Log.d("InterstitialAds", "show GameActivity InterstitialAds InterstitialAds show");

        if (dAdnobInterstitialAdExit != null) {
            dAdnobInterstitialAdExit.show(context);
        } else {
            admonInterstitialExit(context);
        }

    }

    /**
     * Rewarded ad unit ids, written by initId; admobRewarded to admobRewarded5 read them in order.
     */
    public static String admob_rewarded_id, admob_rewarded_id2, admob_rewarded_id3, admob_rewarded_id4, admob_rewarded_id5;

    /**
     * Result of a rewarded show: onReAdWorkCompleted after the ad is dismissed with a reward
     * earned, and onReAdFailed when the ad cannot be shown. A dismissal without a reward calls
     * neither.
     */
    public interface onRewaredAdWorkLoadedListener {
        void onReAdWorkCompleted();

        void onReAdFailed();
    }

    public static boolean showrewared = true;
    /**
     * The single listener shared by all five rewarded show methods; each show call overwrites it,
     * so only the most recent caller is notified.
     */
    public static onRewaredAdWorkLoadedListener onReAdWorkLoadedListeners;
    /**
     * Set by the earned-reward callback and read on dismissal; it is reset only when a reward is
     * delivered.
     */
    public static boolean getRewarded = false;

    /**
     * Loads rewarded slot 1. Unlike the banner and interstitial loaders, it does not check
     * btrgetUpgrade. A failure moves on to slot 2, and that load's failure moves on to slot 3.
     */
    public static void admobRewarded(Activity activity) {
        if (admob_rewarded_id == null || admob_rewarded_id.equals("")) {
            firebaseInit();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    admobRewarded(activity);
                }
            }, 2000);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(activity, admob_rewarded_id, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    GLCOLOR_admobRewardedVideoAd = null;
                    // The failure chain runs 1 to 2 to 3; slot 1 itself is not retried here and is
                    // reloaded only after a shown ad is dismissed.
                    admobRewarded2(activity);
                    Log.d("RewardAds", "OnAdFail 1:-" + loadAdError.getMessage());
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    Log.d("RewardAds", "OnAdLoad 1");
                    // Only the ad is stored here; the full-screen callback is attached later by
                    // showRewardRainbow, just before showing.
                    GLCOLOR_admobRewardedVideoAd = rewardedAd;
                }
            });
        }
    }

    /**
     * Loads rewarded slot 2; a failure moves on to loading slot 3.
     */
    public static void admobRewarded2(Activity activity) {
        if (admob_rewarded_id2 == null || admob_rewarded_id2.equals("")) {
            firebaseInit();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    admobRewarded2(activity);
                }
            }, 2000);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(activity, admob_rewarded_id2, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d("RewardAds", "OnAdFail 2:-" + loadAdError.getMessage());
                    GLCOLOR_admobRewardedVideoAd2 = null;
                    // Chaining into slot 3 means a slot 2 failure fills the slot used by
                    // showRewardedDiamond, not slot 2.
                    admobRewarded3(activity);
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    Log.d("RewardAds", "OnAdLoad 2");
                    GLCOLOR_admobRewardedVideoAd2 = rewardedAd;
                }
            });


        }
    }

    /**
     * Loads rewarded slot 3, the end of the failure chain: a failure leaves the slot empty and
     * starts no further load.
     */
    public static void admobRewarded3(Activity activity) {
        if (admob_rewarded_id3 == null || admob_rewarded_id3.equals("")) {
            firebaseInit();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    admobRewarded3(activity);
                }
            }, 2000);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(activity, admob_rewarded_id3, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d("RewardAds", "OnAdFail 3:-" + loadAdError.getMessage());
                    GLCOLOR_admobRewardedVideoAd3 = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    Log.d("RewardAds", "OnAdLoad 3");
                    GLCOLOR_admobRewardedVideoAd3 = rewardedAd;
                }
            });

        }
    }

    /**
     * Loads rewarded slot 4 on its own; a failure leaves the slot empty until a later call to this
     * method.
     */
    public static void admobRewarded4(Activity activity) {
        if (admob_rewarded_id4 == null || admob_rewarded_id4.equals("")) {
            firebaseInit();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    admobRewarded4(activity);
                }
            }, 2000);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(activity, admob_rewarded_id4, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d("RewardAds", "OnAdFail 4:-" + loadAdError.getMessage());
                    GLCOLOR_admobRewardedVideoAd4 = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    Log.d("RewardAds", "OnAdLoad 4");
                    GLCOLOR_admobRewardedVideoAd4 = rewardedAd;
                }
            });

        }
    }

    /**
     * Loads rewarded slot 5; on failure the slot stays empty, and showRewardedDoubleClaim shows a
     * toast instead of an ad until a later load succeeds.
     */
    public static void admobRewarded5(Activity activity) {
        if (admob_rewarded_id5 == null || admob_rewarded_id5.equals("")) {
            firebaseInit();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    admobRewarded5(activity);
                }
            }, 2000);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, admob_rewarded_id5, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d("RewardAds", "OnAdFail 5:-" + loadAdError.getMessage());
                    GLCOLOR_admobRewardedVideoAd5 = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    Log.d("RewardAds", "OnAdLoad 5");
                    GLCOLOR_admobRewardedVideoAd5 = rewardedAd;
                }
            });
        }
    }

    /**
     * Shows the slot 1 rewarded ad and reports through the given listener. If the slot is empty,
     * nothing is shown, no toast appears and the listener is never called.
     */
    public static void showRewardRainbow(Activity activity, onRewaredAdWorkLoadedListener onReAdWorkLoadedListener) {
        onReAdWorkLoadedListeners = onReAdWorkLoadedListener;

        if (GLCOLOR_admobRewardedVideoAd != null) {
            // The callback is attached right before showing, so it can reach the current shared
            // listener and this activity for the reload.
            GLCOLOR_admobRewardedVideoAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    if (onReAdWorkLoadedListeners != null) {
                        onReAdWorkLoadedListeners.onReAdFailed();

                    }
                    // Clearing the listener keeps it from being called later for an ad it did not
                    // request. The slot keeps its ad after a show failure.
                    onReAdWorkLoadedListeners = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("RewardAds", "Dismiss rewardAds: 1");
                    // The slot is cleared before the listener runs, so a listener that shows
                    // another ad at once finds slot 1 empty.
                    GLCOLOR_admobRewardedVideoAd = null;
                    // Completion is reported only if a reward was earned before dismissal.
                    // Otherwise the listener stays set but is not called, and the next show call
                    // replaces it.
                    if (getRewarded) {
                        if (onReAdWorkLoadedListeners != null) {
                            onReAdWorkLoadedListeners.onReAdWorkCompleted();

                        }
                        onReAdWorkLoadedListeners = null;
                        getRewarded = false;
                    }


                    // The next ad is requested after each dismissal, whether or not a reward was
                    // earned.
                    admobRewarded(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("RewardAds", "show Reward Ad: 1");
                }
            });

            GLCOLOR_admobRewardedVideoAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d("RewardAds", "user Earn: 1");
                    // The dismissal handler reads this flag, so the reward must be reported before
                    // dismissal for completion to reach the listener.
                    getRewarded = true;
                }
            });

        }
    }

    /**
     * Shows the slot 2 rewarded ad in the same way as showRewardRainbow; an empty slot means no
     * ad, no toast and no callback.
     */
    public static void showRewardedBucket(Activity activity, onRewaredAdWorkLoadedListener onReAdWorkLoadedListener) {
        onReAdWorkLoadedListeners = onReAdWorkLoadedListener;

        if (GLCOLOR_admobRewardedVideoAd2 != null) {

            GLCOLOR_admobRewardedVideoAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    if (onReAdWorkLoadedListeners != null) {
                        onReAdWorkLoadedListeners.onReAdFailed();

                    }
                    // Dropped after a failed show, so a later dismissal of another ad cannot
                    // report to this caller.
                    onReAdWorkLoadedListeners = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    Log.d("RewardAds", "Dismiss rewardAds: 2");
                    // Cleared before notifying, so the listener sees slot 2 as empty.
                    GLCOLOR_admobRewardedVideoAd2 = null;
                    // Shares the getRewarded flag with the other rewarded slots, so it is reset
                    // here only after a reward is handed to the listener.
                    if (getRewarded) {
                        if (onReAdWorkLoadedListeners != null) {
                            onReAdWorkLoadedListeners.onReAdWorkCompleted();

                        }
                        onReAdWorkLoadedListeners = null;
                        getRewarded = false;
                    }


                    // Reloads slot 2 after every dismissal; if that load fails, it moves on to
                    // slot 3.
                    admobRewarded2(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("RewardAds", "show Reward Ad: 2");
                }
            });

            GLCOLOR_admobRewardedVideoAd2.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("RewardAds", "user earn Reward: 2");
                    // Marks the reward so the dismissal handler above reports completion.
                    getRewarded = true;
                }
            });

        }
    }

    /**
     * Shows the slot 3 rewarded ad. When the slot is empty, it shows a short toast instead, and
     * the listener is stored but not called.
     */
    public static void showRewardedDiamond(Activity activity, onRewaredAdWorkLoadedListener onReAdWorkLoadedListener) {
        onReAdWorkLoadedListeners = onReAdWorkLoadedListener;
        if (GLCOLOR_admobRewardedVideoAd3 != null) {
            GLCOLOR_admobRewardedVideoAd3.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    if (onReAdWorkLoadedListeners != null) {
                        onReAdWorkLoadedListeners.onReAdFailed();

                    }
                    // The failure is reported once, and the listener is then cleared.
                    onReAdWorkLoadedListeners = null;
                    Log.d("RewardAds", "Fail: 3");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    Log.d("RewardAds", "Dismiss rewardAds: 3");
                    // The slot is cleared first, so a listener that runs right away sees no slot 3
                    // ad.
                    GLCOLOR_admobRewardedVideoAd3 = null;
                    // Completion needs both an earned reward and a listener still set; the flag is
                    // cleared only inside this branch.
                    if (getRewarded) {
                        if (onReAdWorkLoadedListeners != null) {
                            onReAdWorkLoadedListeners.onReAdWorkCompleted();

                        }
                        onReAdWorkLoadedListeners = null;
                        getRewarded = false;
                    }


                    // A failed reload here is not retried, because slot 3 is the end of the
                    // rewarded failure chain.
                    admobRewarded3(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("RewardAds", "show Reward Ad: 3");
                }
            });

            GLCOLOR_admobRewardedVideoAd3.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("RewardAds", "user earn Reward: 3");
                    // Sets the shared flag that the dismissal handler checks.
                    getRewarded = true;
                }
            });

        } else {
            // The user sees this message while the listener stays stored and uncalled; the next
            // rewarded show replaces it.
            Toast.makeText(activity, "No Ad available currenty, please wait moment, Thank you", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the slot 4 rewarded ad with the same listener handling as showRewardedDiamond, and a
     * toast when the slot is empty.
     */
    public static void showRewardedHint(Activity activity, onRewaredAdWorkLoadedListener onReAdWorkLoadedListener) {
        onReAdWorkLoadedListeners = onReAdWorkLoadedListener;
        if (GLCOLOR_admobRewardedVideoAd4 != null) {
            GLCOLOR_admobRewardedVideoAd4.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    if (onReAdWorkLoadedListeners != null) {
                        onReAdWorkLoadedListeners.onReAdFailed();

                    }
                    // Cleared after reporting the failure, so the listener gets no second call.
                    onReAdWorkLoadedListeners = null;
                    Log.d("RewardAds", "Fail: 3");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    Log.d("RewardAds", "Dismiss rewardAds: 3");
                    // Emptying slot 4 before notifying keeps the dismissed ad from being shown a
                    // second time.
                    GLCOLOR_admobRewardedVideoAd4 = null;
                    // An earned reward is passed on only at dismissal; a dismissal without a
                    // reward leaves the listener uncalled.
                    if (getRewarded) {
                        if (onReAdWorkLoadedListeners != null) {
                            onReAdWorkLoadedListeners.onReAdWorkCompleted();

                        }
                        onReAdWorkLoadedListeners = null;
                        getRewarded = false;
                    }


                    // Reloads slot 4 only; if that load fails, no other slot is tried.
                    admobRewarded4(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("RewardAds", "show Reward Ad: 3");
                }
            });

            GLCOLOR_admobRewardedVideoAd4.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("RewardAds", "user earn Reward: 3");
                    // Records the earned reward for the dismissal handler.
                    getRewarded = true;
                }
            });

        } else {
            Toast.makeText(activity, "No Ad available currenty, please wait moment, Thank you", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the slot 5 rewarded ad, reporting through the shared listener, or shows a toast if no
     * ad is loaded.
     */
    public static void showRewardedDoubleClaim(Activity activity, onRewaredAdWorkLoadedListener onReAdWorkLoadedListener) {
        onReAdWorkLoadedListeners = onReAdWorkLoadedListener;
        if (GLCOLOR_admobRewardedVideoAd5 != null) {
            GLCOLOR_admobRewardedVideoAd5.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    if (onReAdWorkLoadedListeners != null) {
                        onReAdWorkLoadedListeners.onReAdFailed();

                    }
                    // Clears the listener after reporting, so an earlier caller is never notified
                    // twice.
                    onReAdWorkLoadedListeners = null;
                    Log.d("RewardAds", "Fail: 3");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    Log.d("RewardAds", "Dismiss rewardAds:5");
                    // Cleared before the listener runs and before the reload is requested.
                    GLCOLOR_admobRewardedVideoAd5 = null;
                    // The listener is told of completion only when the reward came in before
                    // dismissal; the flag is then reset for the next rewarded show.
                    if (getRewarded) {
                        if (onReAdWorkLoadedListeners != null) {
                            onReAdWorkLoadedListeners.onReAdWorkCompleted();

                        }
                        onReAdWorkLoadedListeners = null;
                        getRewarded = false;
                    }

                    // Requests the next slot 5 ad; on failure the slot stays empty and later calls
                    // show the toast.
                    admobRewarded5(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("RewardAds", "show Reward Ad: 5");
                }
            });

            GLCOLOR_admobRewardedVideoAd5.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("RewardAds", "user earn Reward: 3");
                    // Lets the dismissal handler tell the listener that a reward was earned.
                    getRewarded = true;
                }
            });

        } else {
            Toast.makeText(activity, "No Ad available currenty, please wait moment, Thank you", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showRewardedAds(Activity activity, onRewaredAdWorkLoadedListener onReAdWorkLoadedListener) {
        if (showrewared == false) {
            Toast.makeText(activity, "No Ad available currenty, please wait moment, Thank you", Toast.LENGTH_SHORT).show();
        }
    }


    // check internet connection
    public static boolean isNetworkAvailable(Context context) {
        // Reading network state this way needs the ACCESS_NETWORK_STATE permission.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network at all, and also when one exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Holds at most one pending native ad, in its native1 slot: loadFirstNativeAd fills it and
     * addNativeAd takes it.
     */
    public static NativeModel nativeModel = new NativeModel();
    /**
     * Each successfully loaded native ad is appended here; nothing in this class removes entries.
     */
    public static ArrayList<NativeAd> loadedNativeAds = new ArrayList<>();
    public static String admob_native_id;

    /**
     * Starts a native load only when no ad is waiting in the slot. The slot stays empty while a
     * load is in flight, so a second call during that time starts another request.
     */
    public static void reloadNative(Activity activity) {

        Log.d("AddNative", "Reload native------");

        if (nativeModel.getNative1() == null) {
            loadFirstNativeAd(activity);
            Log.d("AddNative", "load first");
        }

    }

    /**
     * Takes the waiting native ad, if any, and binds it to the template. Otherwise it hides the
     * template. It does not start a new load; reloadNative does that.
     */
    public static void addNativeAd(Activity activity, BTR_sm_TemplateView nativeTemplate) {

        Log.d("AddNative", "AddNative nativeCount 0");
        NativeAd nativeAd;
        nativeAd = null;

        //checking google native

        if (nativeModel.getNative1() != null) {
            nativeAd = nativeModel.getNative1();
            Log.d("AddNative", "add view first-1");
            // Emptying the slot gives each ad to a single template and lets reloadNative fetch a
            // replacement.
            nativeModel.setNative1(null);
        }

        if (nativeAd != null) {
            Log.d("AddNative", "first nativeAd not null");
            // The style is built with a null main background color and set on the template before
            // the ad is bound.
            BTR_sm_NativeTemplateStyle styles = new BTR_sm_NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
            nativeTemplate.btrsetBtrntem_Styles(styles);
            nativeTemplate.btrsetBtrnad_NativeAd(nativeAd);
        } else {
            Log.d("AddNative", "nativeAd first GONE");
            // With no ad ready, the template is hidden and stays hidden until this method binds an
            // ad.
            nativeTemplate.setVisibility(View.GONE);
        }
    }


    /**
     * Loads one native ad into the model's slot, waiting and refetching Remote Config while
     * admob_native_id is null or empty.
     */
    public static void loadFirstNativeAd(Activity activity) {
        if (admob_native_id == null || admob_native_id.equals("")) {
            firebaseInit();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFirstNativeAd(activity);
                }
            }, 2000);
        } else {
            // Initializes the Mobile Ads SDK on every call that reaches this branch, right before
            // building the loader.
            MobileAds.initialize(activity);
            AdLoader.Builder builder = new AdLoader.Builder(activity, admob_native_id);
            // On success the ad goes both into the shared list and into the slot, replacing any ad
            // already there.
            builder.forNativeAd(unifiedNativeAd -> {
                loadedNativeAds.add(unifiedNativeAd);
                nativeModel.setNative1(unifiedNativeAd);
                Log.d("AddNative", "first load success");
            });
            // A failed load is only logged; the slot stays empty until the next reloadNative call.
            builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("AddNative", "FIRST LOAD FAIL");
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .build());
            AdLoader adLoader = builder.build();
            // The load finishes asynchronously, so addNativeAd called right after this still finds
            // the slot empty and hides its template.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

}
