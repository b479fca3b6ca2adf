/*
 * Keeps the credit balance and the unlocked item keys in a private SharedPreferences file named
 * "token", through one instance created when the class loads. The balance reads as 4000 until
 * something is written. buy and useHint deduct only when the balance covers the cost, and each
 * write is committed synchronously before the method returns. addCredits and buy then pass the new
 * balance to the analytics helper.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Library;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_AnalyticsHelper;

public class BTR_TokenManager {

    public static final String btrsTAG = "TokenManager";

    /**
     * Starting balance, returned whenever no balance has been stored yet.
     */
    private static final int btrsCREDITS = 4000;

    private static final String btrsCREDITS_LEFT_KEY = "creditsLeft";

    private SharedPreferences btrspPrefs;

    /**
     * Built when the class loads, so the application context must already be set by then.
     */
    private static BTR_TokenManager btrtmSingleton = new BTR_TokenManager();

    public BTR_TokenManager() {
        btrspPrefs = BTR_ColoringBookApplication.getAppContext().getSharedPreferences("token", Context.MODE_PRIVATE);
    }

    public static BTR_TokenManager btrgetInstance() {
        return btrtmSingleton;
    }
    public int btrgetCredits() {
        return btrspPrefs.getInt(btrsCREDITS_LEFT_KEY, btrsCREDITS);
    }

    public void addCredits(int credits) {
        // No floor or cap: a negative amount lowers the balance, for example 4000 + 250 = 4250 and
        // 4000 + (-500) = 3500.
        int newCost = btrgetCredits() + credits;
        SharedPreferences.Editor spe = btrspPrefs.edit();
        spe.putInt(btrsCREDITS_LEFT_KEY, newCost);
        spe.commit();

        BTR_AnalyticsHelper.btrgetInstance().logUserPropertyCreditsLeft(newCost);
    }

    public boolean buy(String key, int credits) {
        int balance = btrspPrefs.getInt(btrsCREDITS_LEFT_KEY, btrsCREDITS);

        // A cost equal to the balance is allowed: spending 4000 out of 4000 leaves 0.
        if(credits > balance) {
            return false;
        }

        SharedPreferences.Editor spe = btrspPrefs.edit();

        balance -= credits;

        spe.putInt(btrsCREDITS_LEFT_KEY, balance);
        // Item flags share the file with the balance, so a key equal to "creditsLeft" would
        // replace the int with a boolean and break later getInt reads.
        spe.putBoolean(key, true);
        spe.commit();

        BTR_AnalyticsHelper.btrgetInstance().logUserPropertyCreditsLeft(balance);

        return true;
    }

    /**
     * Same balance check and deduction as buy, but it sets no flag and sends no analytics.
     */
    public boolean useHint(int credits) {
        int balance = btrspPrefs.getInt(btrsCREDITS_LEFT_KEY, btrsCREDITS);

        if(credits > balance) {
            return false;
        }

        SharedPreferences.Editor spe = btrspPrefs.edit();

        balance -= credits;

        spe.putInt(btrsCREDITS_LEFT_KEY, balance);
        spe.commit();

        return true;
    }

    /**
     * Unknown keys read as not purchased.
     */
    public boolean isPurchased(String key) {
        return btrspPrefs.getBoolean(key, false);
    }

    /**
     * Sets the flag without charging any credits and always returns true.
     */
    public boolean unlock(String key) {
        SharedPreferences.Editor spe = btrspPrefs.edit();
        spe.putBoolean(key, true);
        spe.commit();
        return true;
    }
}
