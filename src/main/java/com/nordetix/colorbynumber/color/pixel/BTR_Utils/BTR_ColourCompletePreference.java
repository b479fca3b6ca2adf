/*
 * Stores per-group integer completion counts in a second private SharedPreferences file named by
 * btrsComplete_pre, separate from the "kids" file. Each group has a static setter that overwrites
 * one key and commits synchronously, and a getter that returns 0 for a key that was never written.
 * No setter reads the stored value before writing, so raising a count takes a getter call, an
 * addition and then the setter.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BTR_ColourCompletePreference {

    /**
     * Public and not final, so reassigning it at run time would move every later read and write to
     * another file.
     */
    public static String btrsComplete_pre = "precomplete";

    public static void btrsetcompletekids(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        // A null loadvalue throws NullPointerException when it is unboxed for putInt. commit
        // blocks until the value is written and its boolean result is dropped.
        editor.putInt("completekid", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompletekids(Context context) {
        // Returns 0 until btrsetcompletekids has stored a value, and every getter in this class
        // falls back the same way.
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completekid", 0);
    }
    public static void btrsetcompletemandala(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        // Each group writes a key of the form "complete" plus its name, so two setters share a
        // value only if they use the same key string.
        editor.putInt("completemandala", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompletemandala(Context context) {
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completemandala", 0);
    }
    public static void btrsetcompleteflower(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        editor.putInt("completeflower", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompleteflower(Context context) {
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completeflower", 0);
    }

    public static void btrsetcompletenature(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        editor.putInt("completenature", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompletenature(Context context) {
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completenature", 0);
    }

    public static void btrsetcompleteanimal(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        editor.putInt("completeanimal", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompleteanimal(Context context) {
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completeanimal", 0);
    }

    public static void btrsetcompletecity(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        // The city, birds and week keys appear only in this file; the "kids" file has no counters
        // for those groups.
        editor.putInt("completecity", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompletecity(Context context) {
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completecity", 0);
    }

    public static void btrsetcompletelove(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        editor.putInt("completelove", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompletelove(Context context) {
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completelove", 0);
    }


    public static void btrsetcompletepeople(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        editor.putInt("completepeople", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompletepeople(Context context) {
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completepeople", 0);
    }

    public static void btrsetcompletepeople1(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        // "completepeople1" is a separate key from "completepeople", so the two counts are stored
        // and read independently and writing one never changes the other.
        editor.putInt("completepeople1", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompletepeople1(Context context) {
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completepeople1", 0);
    }

    public static void btrsetcompleteother(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        editor.putInt("completeother", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompleteother(Context context) {
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completeother", 0);
    }
   public static void btrsetcompletebirds(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        editor.putInt("completebirds", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompletebirds(Context context) {
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completebirds", 0);
    }




    public static void btrsetcompleteweek(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsComplete_pre, Context.MODE_PRIVATE).edit();
        // Overwrites the week count outright, so a caller that passes 0 resets it.
        editor.putInt("completeweek", loadvalue);
        editor.commit();
    }

    public static Integer btrgetcompleteweek(Context context) {
        // Returns 0 while unset, the same default as every other completion count.
        return context.getSharedPreferences(btrsComplete_pre,
                Context.MODE_PRIVATE).getInt("completeweek", 0);
    }

}
