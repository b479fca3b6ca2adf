/*
 * Runs the splash screen. When the network check passes and btrgetUpgrade returns false, it sets
 * up Firebase Remote Config, loads interstitial and native ads through static helpers, then tries
 * to load and show an app open ad before opening BTR_GopaintActivity. The ad flow reaches that
 * screen in one of four ways: the ad is dismissed, fails to show or fails to load, or a 15 second
 * fallback fires first. Without a network it shows a retry dialog whose button reruns the same
 * start-up through declare(). The shared flag bool_Firsthandcall stops any app open ad load or
 * show once another exit path has taken over.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import static com.nordetix.colorbynumber.color.pixel.GllobalItem.AD_UNIT_ID;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.admobInterstitialAds;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.admobInterstitialAds2;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.admobInterstitialAdsShareActivity;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.admob_adaptive_banner;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.admob_interstial_showtime;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.admob_rewarded_showtime;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.admonInterstitialExit;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.admonInterstitialStory;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.dAdnobInterstitialAd2;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.dAdnobInterstitialAdExit;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.dAdnobInterstitialAdShare;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.dAdnobInterstitialAdStory;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.initId;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.isNetworkAvailable;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.loadFirstNativeAd;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.mAdnobInterstitialAd;
import static com.nordetix.colorbynumber.color.pixel.GllobalItem.mFirebaseRemoteConfig;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

/**
 * Every exit path starts BTR_GopaintActivity and then calls finish(), so the launcher does not
 * stay on the back stack.
 */
public class BTR_LauncherActivity extends BTR_FullScreenActivity {

    private static final String str_COLOUR_DAILY_CAT = "daily";
    public static final String str_LOG_TAG = "AppOpenManager";
    public static final String btrLOG_TAG = "2332332 ----";

    public static boolean sd_interstitialShow = false;
    SharedPreferences sp_SharedPreferences;
    ImageView iv_Lodar_image, splash_loder;
    public static Activity act_Activity;
    /**
     * Becomes true once the delayed Remote Config fetch succeeds, before fetchAd is tried.
     */
    public boolean bool_LoadFiretime = false;
    public static final int int_MULTIPLE_PERMISSIONS = 10;
    public static ArrayList<String> array_Category = new ArrayList<>();
    /**
     * hnd_HandlerFallback is kept as a field together with run_RunnableFallback so onAdLoaded,
     * onAdFailedToLoad and onDestroy can cancel the pending 15 second timeout.
     */
    Handler hnd_HandlerMain, hnd_HandlerFallback;
    Runnable run_RunnableFallback;
    Runnable run_RunnableMain;
    private InterstitialAd iad_InterstitialAd;
    private AppOpenAd.AppOpenAdLoadCallback oadd_LoadCallback;
    Dialog InternetDialog;
    View is_layoutView;
    /**
     * Becomes true after paths where the app open ad did not complete (timeout, load failure, show
     * failure) and false once it is shown or dismissed.
     */
    public boolean bool_ShowMainAds = false;
    /**
     * Set only in onAdFailedToLoad; the else branch of showAdIfAvailable navigates only when this
     * is true.
     */
    public boolean bool_IsAdfail =false;
    String[] str_Permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private boolean bool_IsShowingAd = false;
    /**
     * Once true, fetchAd no longer requests an app open ad, showAdIfAvailable no longer shows one
     * and onAdFailedToLoad ignores failures. The fallback runnable, onDestroy and the else branch
     * of showAdIfAvailable set it.
     */
    private boolean bool_Firsthandcall=false;
    /**
     * Non-null means an app open ad has loaded and has not yet been dismissed; isAdAvailable
     * reports exactly this.
     */
    private AppOpenAd oadd_AppOpenAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btr_clractivity_launcher);
        // The network check picks between the ad start-up and the retry dialog, and btrgetUpgrade
        // then picks between ads and direct navigation.
        if (isNetworkAvailable(BTR_LauncherActivity.this)) {
        if (!BTR_GameSaver.btrgetUpgrade(this)) {
            Log.d("IsUpgrade", "Splash Open Ads---app is not purchased");
            // The default FirebaseApp is initialized before firebaseInit, because
            // FirebaseRemoteConfig.getInstance() needs it.
            FirebaseApp.initializeApp(this);
            // Must run before the delayed runnable below, which dereferences the static
            // mFirebaseRemoteConfig that firebaseInit assigns.
            firebaseInit();
            // Fallback: continue to the main screen if no app open ad arrives in time
            run_RunnableFallback = new Runnable() {
                @Override
                public void run() {
                    Log.d("SplashInter", "finish 5 second then");
                    Log.d("AppOpenManager", "finish 5 second then");
                    bool_ShowMainAds = true;
                    bool_Firsthandcall = true;
                    oadd_LoadCallback = null;
                    Log.d("checkintent","runnable_intent");
                    Intent nextActivity = new Intent(BTR_LauncherActivity.this, BTR_GopaintActivity.class);
                    startActivity(nextActivity);
                    finish();
                }
            };
            // A Handler built without a Looper on the UI thread posts to the main looper. 15000 ms
            // means the user reaches BTR_GopaintActivity after 15 seconds unless an ad callback
            // cancels this first.
            hnd_HandlerFallback = new Handler();
            hnd_HandlerFallback.postDelayed(run_RunnableFallback, 15000);

            // One second later a second fetchAndActivate runs. Only its success path calls
            // fetchAd, so if this fetch fails, the app open ad is never requested and the fallback
            // does the navigation.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                public void run() {
                    // fetch(0) asks for values with a zero minimum fetch interval, so cached
                    // values are not reused. fetchAndActivate then fetches and activates them.
                    mFirebaseRemoteConfig.fetch(0);
                    mFirebaseRemoteConfig.fetchAndActivate()
                            .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                                @Override
                                public void onComplete(@NonNull Task<Boolean> task) {
                                    if (task.isSuccessful()) {
                                        boolean updated = task.getResult();
                                        Log.d("SplashInter", "update  refresh--" + updated);

                                        // initId runs before fetchAd, which passes the static
                                        // AD_UNIT_ID to AppOpenAd.load.
                                        initId();

                                        Log.d("SplashInter", "admobInterstitialGameexitAds--" + updated);
                                        Log.d("SplashInter", "bannerid:- " + admob_adaptive_banner);
                                        bool_LoadFiretime = true;
                                        // If the fallback already fired or the activity was
                                        // destroyed, bool_Firsthandcall is true and no app open ad
                                        // is requested.
                                        if(!bool_Firsthandcall) {
                                            Log.d("AppOpenManager", "firsthandcall_oncreate");
                                            fetchAd();
                                            Log.d("AppOpenManager", "start fetchAd()-refresh");
                                        }
                                        Log.d("SplashInter", "Fetch Succeeded...");

                                    } else {
                                        // Nothing navigates here; the pending 15 second fallback
                                        // moves the user on.
                                        Log.d("FirebaseRemoteConfigLog", "Fetch Failed");
                                    }
                                }
                            });
                }
            }, 1000);
        } else {
            // When btrgetUpgrade returns true, Firebase and all ads are skipped and navigation is
            // immediate.
            Log.d("checkintent","handler_intent");
            Intent nextActivity = new Intent(this, BTR_GopaintActivity.class);
            startActivity(nextActivity);
            finish();
        }
        }else {
            // Nothing else starts until the dialog's retry button finds a network.
            showDialog();
        }

    }

    /**
     * Builds a full-screen dialog from is_dialog_network. setCancelable(false) blocks back-press
     * and outside taps, so the retry button is the way out. Each tap rechecks the network and
     * either dismisses the dialog and calls declare() or shows a toast and keeps the dialog open.
     */
    public void showDialog() {
        InternetDialog = new Dialog(BTR_LauncherActivity.this);
        is_layoutView = getLayoutInflater().inflate(R.layout.is_dialog_network, null);
        InternetDialog.setContentView(is_layoutView);
        RelativeLayout retrynm = (RelativeLayout) is_layoutView.findViewById(R.id.retrynm);
        InternetDialog.setCancelable(false);
        retrynm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable(BTR_LauncherActivity.this)) {
                    InternetDialog.dismiss();
                    declare();
                } else {
                    Toast.makeText(BTR_LauncherActivity.this, "Please Connect Internet", Toast.LENGTH_SHORT).show();
                }
            }

        });


        // The transparent background, MATCH_PARENT size and cleared dim let the dialog layout
        // cover the whole screen without a grey overlay.
        InternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        InternetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        InternetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // On API 28 and above the window may extend past screen limits and into display cutouts
        // along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            InternetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            InternetDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        try {
            // Hides the navigation bar in sticky immersive mode. Any exception is printed and the
            // dialog is still shown below.
            InternetDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The isShowing check keeps show() from being called on a dialog that is already visible.
        if (!InternetDialog.isShowing()) {
            InternetDialog.show();
        }
    }

    /**
     * Repeats the onCreate start-up after a successful retry. Its delayed fetch also loads the
     * native ad and all five interstitials on success, without the null checks that firebaseInit
     * applies. If the network check fails again, it does nothing.
     */
    private void declare() {
        if (isNetworkAvailable(BTR_LauncherActivity.this)) {
            if (!BTR_GameSaver.btrgetUpgrade(this)) {
                Log.d("IsUpgrade", "Splash Open Ads---app is not purchased");
                FirebaseApp.initializeApp(this);
                // As in onCreate, this assigns mFirebaseRemoteConfig before the delayed runnable
                // below uses it.
                firebaseInit();
                run_RunnableFallback = new Runnable() {
                    @Override
                    public void run() {
                        Log.d("SplashInter", "finish 5 second then");
                        Log.d("AppOpenManager", "finish 5 second then");
                        bool_ShowMainAds = true;
                        bool_Firsthandcall = true;
                        oadd_LoadCallback = null;
                        Log.d("checkintent","runnable_intent");
                        Intent nextActivity = new Intent(BTR_LauncherActivity.this, BTR_GopaintActivity.class);
                        startActivity(nextActivity);
                        finish();
                    }
                };
                hnd_HandlerFallback = new Handler();
                // Same 15 second fallback as in onCreate; onDestroy and the ad callbacks cancel it
                // through the same fields.
                hnd_HandlerFallback.postDelayed(run_RunnableFallback, 15000);


                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        mFirebaseRemoteConfig.fetch(0);
                        mFirebaseRemoteConfig.fetchAndActivate()
                                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Boolean> task) {
                                        if (task.isSuccessful()) {
                                            boolean updated = task.getResult();
                                            Log.d("SplashInter", "update  refresh--" + updated);

                                            initId();

                                            Log.d("SplashInter", "admobInterstitialGameexitAds--" + updated);
                                            Log.d("SplashInter", "bannerid:- " + admob_adaptive_banner);
                                            // Unlike the onCreate path, these loads run on every
                                            // successful delayed fetch, even when firebaseInit's
                                            // fetch already started them.
                                            loadFirstNativeAd(BTR_LauncherActivity.this);
                                            Log.d(btrLOG_TAG, "start fetchAd()-refresh");
                                            admobInterstitialAds(BTR_LauncherActivity.this);
                                            admobInterstitialAds2(BTR_LauncherActivity.this);
                                            admobInterstitialAdsShareActivity(BTR_LauncherActivity.this);
                                            admonInterstitialStory(BTR_LauncherActivity.this);
                                            admonInterstitialExit(BTR_LauncherActivity.this);
                                            bool_LoadFiretime = true;
                                            // Same guard as in onCreate: after a timeout or
                                            // destroy, no app open ad is requested.
                                            if(!bool_Firsthandcall) {
                                                Log.d("AppOpenManager", "firsthandcall_oncreate");
                                                fetchAd();
                                                Log.d("AppOpenManager", "start fetchAd()-refresh");
                                            }
                                            Log.d("SplashInter", "Fetch Succeeded...");

                                        } else {
                                            Log.d("FirebaseRemoteConfigLog", "Fetch Failed");
                                        }
                                    }
                                });
                    }
                }, 1000);
            } else {
                Log.d("checkintent","handler_intent");
                Intent nextActivity = new Intent(this, BTR_GopaintActivity.class);
                startActivity(nextActivity);
                finish();
            }
        }
    }

    /**
     * Creates the shared static mFirebaseRemoteConfig and starts a first fetchAndActivate. On
     * success it refreshes the ids through initId and loads the interstitials and the first native
     * ad. The delayed runnable in onCreate and declare reuses this instance.
     */
    private void firebaseInit() {


        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(0)
                .build());


        mFirebaseRemoteConfig.fetch(0);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            Log.d(btrLOG_TAG, "first-update---" + task.getResult());
                            initId();
                            // Each interstitial loads only while its static slot is null. A slot
                            // already filled, for example when the launcher is created again in
                            // the same process, is left as it is.
                            if (mAdnobInterstitialAd == null) {
                                admobInterstitialAds(BTR_LauncherActivity.this);
                            }
                            if (dAdnobInterstitialAd2 == null) {
                                admobInterstitialAds2(BTR_LauncherActivity.this);
                            }
                            if (dAdnobInterstitialAdShare == null) {
                                admobInterstitialAdsShareActivity(BTR_LauncherActivity.this);
                            }
                            if (dAdnobInterstitialAdStory == null) {
                                admonInterstitialStory(BTR_LauncherActivity.this);
                            }
                            if (dAdnobInterstitialAdExit == null) {
                                admonInterstitialExit(BTR_LauncherActivity.this);
                            }
                            // The native ad loads on every successful fetch, with no null check.
                            loadFirstNativeAd(BTR_LauncherActivity.this);

                            Log.d(btrLOG_TAG, "got Firebase All id" + admob_interstial_showtime);
                            Log.d(btrLOG_TAG, "got admob_rewarded_showtime All id" + admob_rewarded_showtime);

                        } else {
                            // On failure no interstitials load from this path; the delayed fetch
                            // still calls initId if it succeeds.
                            Log.d(btrLOG_TAG, "call1 Fetch Failed");
                        }
                    }
                });
    }


    /**
     * bool_Firsthandcall is set first so Remote Config or ad callbacks arriving after destruction
     * neither load nor show the app open ad. The pending fallback is removed so it cannot start
     * BTR_GopaintActivity from a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        bool_Firsthandcall = true;
        if (hnd_HandlerFallback != null) {
            hnd_HandlerFallback.removeCallbacks(run_RunnableFallback);
        }
        super.onDestroy();
    }


    public void onResume() {
        super.onResume();
    }

    /**
     * Returns at once when an ad is already held. Otherwise it builds the load callback and
     * requests a portrait app open ad, but only while bool_Firsthandcall is false and
     * oadd_AppOpenAd is null.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            Log.d("EditMagicalAds splash", "isAdAvailable return");
            Log.d(str_LOG_TAG, "isAdAvailable return");
            return;
        }

        oadd_LoadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        Log.d(str_LOG_TAG, "isAdAvailable load");
                        // The ad is stored before showAdIfAvailable runs, so isAdAvailable returns
                        // true there.
                        oadd_AppOpenAd = ad;
                        // A loaded ad cancels the 15 second fallback, so from here navigation
                        // depends on the show callbacks in showAdIfAvailable.
                        if (hnd_HandlerFallback != null || run_RunnableFallback != null) {
                            hnd_HandlerFallback.removeCallbacks(run_RunnableFallback);
                        }
                        showAdIfAvailable();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Failures after the fallback, onDestroy or showAdIfAvailable's else
                        // branch have set the flag are ignored, so navigation is not started
                        // twice.
                        if (bool_Firsthandcall) {
                            return;
                        }
                        Log.d(str_LOG_TAG, "error in loading--" + loadAdError.getMessage());
                        bool_ShowMainAds = true;
                        bool_IsAdfail = true;
                        // Cancels the timeout because this callback now does the navigation
                        // itself.
                        if (hnd_HandlerFallback != null || run_RunnableFallback != null) {
                            hnd_HandlerFallback.removeCallbacks(run_RunnableFallback);
                        }
                        Handler h = new Handler();
                        // A zero delay still queues navigation on the main looper instead of
                        // running it inside the load callback. Any exception is caught and
                        // dropped, so the launcher may then stay open.
                        h.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    Log.d("checkintent","onAdFailedToLoad");
                                    Log.d("intentlog", "intent1:");
                                    Log.d("StartIntent", "onAppOpenAdFailedToLoad");
                                    Intent nextActivity = new Intent(BTR_LauncherActivity.this, BTR_GopaintActivity.class);
                                    startActivity(nextActivity);
                                    finish();
                                    Log.d("NETWORKCHECK", "splash onAppOpenAdFailedToLoad");
                                } catch (Exception e) {
                                    Exception error = e;
                                    error.getLocalizedMessage();
                                }
                            }
                        }, 0);

                    }
                };
        AdRequest request = getAdRequest();
        if(!bool_Firsthandcall) {
            if(oadd_AppOpenAd==null) {
                // AD_UNIT_ID is read at call time, so it carries whatever value initId last set.
                AppOpenAd.load(this, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.oadd_LoadCallback);
            }
        }else {
            Log.d(str_LOG_TAG, "Open Ads Not load");
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {

        return oadd_AppOpenAd != null;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        Log.d(str_LOG_TAG, "call showAdIfAvailable.");
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!bool_IsShowingAd && isAdAvailable()) {
            Log.d(str_LOG_TAG, "Will show ad.");

            // Dismissal and failure-to-show both navigate to BTR_GopaintActivity; a successful
            // show only marks bool_IsShowingAd so a second show is refused.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            oadd_AppOpenAd = null;
                            // Clearing this flag together with the ad reference lets a later call
                            // load and show a fresh ad.
                            bool_IsShowingAd = false;
                            Log.d(str_LOG_TAG, "onAdDismissedFullScreenContent.");
                            bool_ShowMainAds = false;
                            try {
                                Log.d("checkintent","showad_avaliable");
                                Log.d("intentlog", "intent4:");
                                Intent nextActivity = new Intent(BTR_LauncherActivity.this, BTR_GopaintActivity.class);
                                startActivity(nextActivity);
                                finish();
                                Log.d("NETWORKCHECK", "splash onAdDismissedFullScreenContent");
                            } catch (Exception e) {
                                Exception error = e;
                                error.getLocalizedMessage();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d(str_LOG_TAG, "onAdFailedToShowFullScreenContent.");
                            // The held ad is not cleared here, because the activity finishes right
                            // after.
                            bool_ShowMainAds = true;
                            try {
                                Log.d("checkintent","fail_to_load_intent");
                                Log.d("intentlog", "intent5:");
                                Intent nextActivity = new Intent(BTR_LauncherActivity.this, BTR_GopaintActivity.class);
                                startActivity(nextActivity);
                                finish();
                                Log.d("NETWORKCHECK", "splash onAdFailtoshowFullScreenContent");
                            } catch (Exception e) {
                                Exception error = e;
                                error.getLocalizedMessage();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(str_LOG_TAG, "onAdShowedFullScreenContent.");
                            // While this is true, showAdIfAvailable takes its else branch instead
                            // of showing again.
                            bool_IsShowingAd = true;
                            bool_ShowMainAds = false;
                        }
                    };
            // If the timeout fired between load and show, the flag is true and the ad is neither
            // shown nor given the callback, since the fallback has already navigated.
            if(!bool_Firsthandcall) {
                oadd_AppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                oadd_AppOpenAd.show(this);
            }

        } else {
            // Called from onAdLoaded just after the ad is stored, this branch runs only while an
            // earlier ad is still showing. It drops the held ad and sets bool_Firsthandcall so no
            // further load or show happens.
            Log.d(str_LOG_TAG, "Can not show ad.");
            bool_ShowMainAds = false;
            oadd_AppOpenAd = null;
            bool_IsShowingAd = false;
            bool_ShowMainAds = true;
            bool_Firsthandcall = true;
            try {
                Log.d("StartIntent", "Handler else.");
                // Navigates only after a load failure. Otherwise navigation is left to the showing
                // ad's dismiss or fail-to-show callback.
                if(bool_IsAdfail) {
                    Log.d("checkintent", "fail_to_load_intent_else");
                    Log.d("intentlog", "intent2:");
                    Intent nextActivity = new Intent(BTR_LauncherActivity.this, BTR_GopaintActivity.class);
                    startActivity(nextActivity);
                    finish();
                    Log.d("NETWORKCHECK", "splash Can not show ad");
                }
            } catch (Exception e) {
                Exception error = e;
                error.getLocalizedMessage();
            }

        }
    }



}
