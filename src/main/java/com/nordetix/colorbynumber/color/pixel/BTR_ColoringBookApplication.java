/*
 * Application subclass that sets up app-wide services when the process starts: multidex, Audience
 * Network ads, the downloader, sounds, Firebase, a daily notification alarm and, last, the
 * app-open ad manager. It keeps the application context in a static field that the static helpers
 * read, so getAppContext and btrgetShareDir work only after onCreate has run.
 */
package com.nordetix.colorbynumber.color.pixel;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.FirebaseApp;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_NotificationReceiver;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_SoundUtils;

import java.io.File;
import java.util.Calendar;

public class BTR_ColoringBookApplication extends MultiDexApplication {
    public static final String btrsTAG = "ColoringBookApplication"; //$NON-NLS-1$
    public static final int btriRC_SHARE = 30311;
    public static final boolean btrbTEST_PURCHASE = false;

    public static final boolean btrbRELEASE_BUILD = true;

    /**
     * Null until onCreate sets it.
     */
    private static Context btrcontext;
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // Stored before the initializers below, because the Audience Network helper and Firebase
        // are given this context.
        BTR_ColoringBookApplication.btrcontext = getApplicationContext();

        AudienceNetworkAds.initialize(this);
        BTR_AudienceNetworkInitializeHelper.initialize(btrcontext);
        // Downloader runs without its database and with 30-second read and connect timeouts.
        PRDownloader.initialize(getApplicationContext(), PRDownloaderConfig.newBuilder().setDatabaseEnabled(false).setReadTimeout(30000).setConnectTimeout(30000).build());
        BTR_SoundUtils.btrinitSounds(this);

        // Any Firebase startup exception is swallowed, so the app still starts.
        try {
            FirebaseApp.initializeApp(btrcontext);
        } catch (Exception e) {
        }
        btrscheduleNotification() ;
        // Created last and not kept: its constructor registers itself with the activity and
        // process lifecycles.
        new BTR_AppOpenManager(this);
    }
    /**
     * Schedules a broadcast to BTR_NotificationReceiver that repeats every day at 12:00 local
     * time.
     */
    void btrscheduleNotification() {

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent notificationIntent = new Intent("android.media.action.DISPLAY_NOTIFICATION");
        notificationIntent.addCategory("android.intent.category.DEFAULT");
        notificationIntent.setClass(this, BTR_NotificationReceiver.class);
        PendingIntent broadcast;
        int REQUEST_CODE = 100;
        // The same intent and request code 100 are used on every launch, so the PendingIntent
        // matches and the alarm replaces the earlier one instead of adding another. API 23 and
        // later mark it immutable.
        if (Build.VERSION.SDK_INT >= 23)
            broadcast = PendingIntent.getBroadcast(this, REQUEST_CODE, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        else
            broadcast = PendingIntent.getBroadcast(this, REQUEST_CODE, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int HOUR_OF_DAY = 12;
        // Adding 12 hours and then pinning the time to 12:00:00.000 picks the day. For example,
        // 09:00 plus 12 gives 21:00 today, which becomes 12:00 today; 15:00 plus 12 gives 03:00
        // tomorrow, which becomes 12:00 tomorrow.
        calendar.add(Calendar.HOUR_OF_DAY, HOUR_OF_DAY);
        calendar.set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
    }

    /**
     * Always reports a phone.
     */
    public static boolean btrisTablet() {
        return false;
    }
    public static Context getAppContext() {
        return btrcontext;
    }
    /**
     * Acts only below API 26; from 26 up it returns without changing orientation.
     */
    public static void lockPortraitOnPhones(Activity activity) {
        if (Build.VERSION.SDK_INT >= 26)
            return;

        try {
            // Small and normal screen sizes count as phones and are locked to portrait; large and
            // xlarge are left alone.
            boolean isPhone = (activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE;
            if (isPhone) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception ex) {
        }
    }
    /**
     * Tries the external cache dir first, then /sdcard if it exists, then the internal cache dir.
     */
    public static File btrgetShareDir() {
        File res = getAppContext().getExternalCacheDir();
        if (res == null) {
            res = new File("/sdcard");
            if (!res.exists())
                res = null;
        }
        if (res == null)
            res = getAppContext().getCacheDir();

        Log.d(btrsTAG, "getShareDir "+res);
        return res;
    }

}
