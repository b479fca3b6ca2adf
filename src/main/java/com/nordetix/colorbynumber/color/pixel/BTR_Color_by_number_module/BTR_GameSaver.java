/*
 * Static helpers that read and write game settings in SharedPreferences. The "coloring_book_prefs"
 * file holds the low-res flag, the sound, music and button-music toggles, and the hint count. The
 * separate "Upgrade" and "Today" files hold the upgrade flag and the daily-gift date and flag.
 * Defaults apply when a key was never written: sound on, music off, button music on, three hints
 * and low-res off. Most writers use apply(), which saves in the background, while the "Today"
 * writers use commit(), which writes before returning.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BTR_GameSaver {

    private static final String sPREFS = "coloring_book_prefs";
    private static final String sKEY_LOW_RES = "low_res_version";
    private static final String sKEY_SOUND = "is_sound_enabled";
    private static final String sKEY_MUSIC = "is_music_enabled";
    private static final String sBUTTON_MUSIC  = "is_buttonmusic_enabled";
    private static final String sKEY_HINT  = "no_of_hint";


    public static boolean btrisLowRes(Context context) {
        return btrgetPrefs(context).getBoolean(sKEY_LOW_RES, false);
    }

    /**
     * Only ever sets the flag to true; nothing here clears it.
     */
    public static void setLowRes(Context context) {
        btrgetPrefs(context).edit().putBoolean(sKEY_LOW_RES, true).apply();
    }

    public static SharedPreferences btrgetPrefs(Context context) {
        return context.getSharedPreferences(sPREFS, Context.MODE_PRIVATE);
    }

    public static  void btrsetSoundEnabled(Context context, boolean enabled) {
        btrgetPrefs(context).edit().putBoolean(sKEY_SOUND, enabled).apply();
    }

    public static  boolean btrisSoundEnabled(Context context) {
        return btrgetPrefs(context).getBoolean(sKEY_SOUND, true);
    }

    public static  void btrsetMusicEnabled(Context context, boolean enabled) {
        btrgetPrefs(context).edit().putBoolean(sKEY_MUSIC, enabled).apply();
    }

    public static  boolean btrisMusicEnabled(Context context) {
        return btrgetPrefs(context).getBoolean(sKEY_MUSIC, false);
    }

    public static  void setButtonMusicEnabled(Context context, boolean enabled) {
        btrgetPrefs(context).edit().putBoolean(sBUTTON_MUSIC, enabled).apply();
    }

    public static  boolean btrisButtonMusicEnabled(Context context) {
        return btrgetPrefs(context).getBoolean(sBUTTON_MUSIC, true);
    }

    /**
     * Subtracts one only while the count is above zero, so this call never takes it below zero; an
     * unset count of 3 becomes 2.
     */
    public static void btrsetDescreseHint(Context context) {
        if (btrgetHint(context)>0){
            btrgetPrefs(context).edit().putInt(sKEY_HINT, btrgetHint(context)-1).apply();
        }

    }

    /**
     * Adds value to the current count, which starts from 3 when unset, so one increase on a fresh
     * install gives 4. No upper bound is applied, and a negative value lowers the count.
     */
    public static void btrsetIncreseHint(Context context,int value) {
        btrgetPrefs(context).edit().putInt(sKEY_HINT, btrgetHint(context)+value).apply();

    }

    public static int btrgetHint(Context context) {
        return btrgetPrefs(context).getInt(sKEY_HINT, 3);
    }

    /**
     * Kept in its own "Upgrade" file under "adUpgradecolor", separate from the main settings file.
     */
    public static void btrsetUpgrade(Context context, boolean active) {
        SharedPreferences prefs=context.getSharedPreferences("Upgrade", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("adUpgradecolor", active).apply();

    }

    public static boolean btrgetUpgrade(Context context) {
        SharedPreferences prefs=context.getSharedPreferences("Upgrade", Context.MODE_PRIVATE);
        return prefs.getBoolean("adUpgradecolor", false);
    }

    /**
     * Stores the date string exactly as given, with no format check.
     */
    public static void btrsetPrefDate(Context context, String date) {
        SharedPreferences pref = context.getSharedPreferences("Today", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString("giftDate", date);
        edit.commit();
    }

    /**
     * Returns the stored gift date, or today's date as yyyy-MM-dd if none was stored. currentDate
     * is read before the calendar moves one day ahead, so the fallback is the current day.
     */
    public static String btrgetPrefDay(Context context){
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String currentDateString = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);
        SharedPreferences pref = context.getSharedPreferences("Today", Context.MODE_PRIVATE);
        return pref.getString("giftDate", currentDateString);
    }
    /**
     * The daily-gift flag lives in the same "Today" file as the gift date and defaults to false.
     */
    public static boolean btrgetTodayShown(Context context){
        SharedPreferences pref = context.getSharedPreferences("Today", Context.MODE_PRIVATE);
        return pref.getBoolean("giftShown", false);
    }
    public static void btrsetTodayShown(Context context, boolean flag) {
        SharedPreferences pref = context.getSharedPreferences("Today", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("giftShown", flag);
        edit.commit();
    }

}
