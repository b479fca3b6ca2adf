/*
 * Groups fixed limits for several features into nested classes. It also holds static helpers that
 * play a short sound once and read and write two string preferences: the background music choice
 * in "BG_MUSIC" and a daily date in "Daily".
 */
package com.nordetix.colorbynumber.color.pixel;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BTR_Constants {
    public static class General {
        public static final long iDOUBLE_CLICK_TO_EXIT_INTERVAL = 3000;
    }

    public static class PushNotification {
        public static final int iLARGE_ICONE_SIZE = 256;
    }
    public static class Profile {
        public static final int iMAX_AVATAR_SIZE = 1280;
        public static final int iMIN_AVATAR_SIZE = 100;
        public static final int iMAX_NAME_LENGTH = 120;
    }
    public static class Database {
        public static final int iMAX_UPLOAD_RETRY_MILLIS = 60000;
    }
    public static class Post {
        public static final int iPOST_AMOUNT_ON_PAGE = 10;
        public static final int iMAX_POST_TITLE_LENGTH = 255;
        public static final int iMAX_TEXT_LENGTH_IN_LIST = 300;
    }

    /**
     * Each call creates its own player, plays the sound once and frees the player when playback
     * ends.
     */
    public static void btrmusicPlayer(Context context, int sound) {
        try {

            final MediaPlayer mediaPlayer = MediaPlayer.create(context, sound);
            // MediaPlayer.create returns null when the resource can't be played; the call then
            // does nothing.
            if (mediaPlayer == null) return;
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(100, 100);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    // The player is released on completion because it is never reused.
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            });
        } catch (IllegalStateException eee) {
            eee.printStackTrace();
        }
    }


    public static void btrsetBgmusic(Context ctx, String string) {
        SharedPreferences prefs = ctx.getSharedPreferences("BG_MUSIC", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("cc_musicccc", string);
        // commit writes to disk synchronously on the calling thread before returning.
        edit.commit();
    }

    public static String btrgetBgmusic(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("BG_MUSIC", Context.MODE_PRIVATE);
        // Returns an empty string when no choice has been saved.
        return prefs.getString("cc_musicccc", "");
    }
    /**
     * Returns the stored date, or today's date as zero-padded year-month-day when nothing is
     * stored, so a fresh install reads as today.
     */
    public static String btrDailygetPrefDay(Context ctx) {
        Date today = Calendar.getInstance().getTime();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(today);

        SharedPreferences prefs = ctx.getSharedPreferences("Daily", Context.MODE_PRIVATE);

        String strdate = prefs.getString("DailyKey", date);
        return strdate;
    }
    /**
     * The string is stored as given, with no format check; it matches the default from
     * btrDailygetPrefDay only if the caller passes the yyyy-MM-dd form.
     */
    public static void btrDailysetPrefDate(Context ctx, String string) {
        SharedPreferences prefs = ctx.getSharedPreferences("Daily", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("DailyKey", string);
        edit.commit();
    }
}
