/*
 * Keeps integer counters and one string list in the app's private SharedPreferences file named by
 * btrsCat_kids, with one static setter and one static getter per key. Most setters open an editor,
 * write one key and commit synchronously. Each getter reads its key and falls back to a fixed
 * default when the key was never written. btrsetDaily and btrsetShareIncreseHint read the stored
 * value through their matching getter and write the sum, while the other setters overwrite. The
 * day list is stored as a JSON string through Gson and parsed back on read; no object state
 * exists, so every Context of the app sees the same stored values.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BTR_ColourColourArchPreference {

    /**
     * Name of the preferences file that every method here opens. It is public and not final, so
     * reassigning it at run time would send all later reads and writes to a different file.
     */
    public static String btrsCat_kids = "kids";

    public static void btrsetkidcount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        // The kid count lives under the key "giftDate1", which btrgetkidcount must read unchanged.
        // A null loadvalue throws NullPointerException when it is unboxed for putInt, and that
        // holds for every Integer setter here.
        editor.putInt("giftDate1", loadvalue);
        // commit writes to disk on the calling thread and returns whether it succeeded; that
        // result is dropped here and in the other commit calls.
        editor.commit();
    }

    public static Integer btrgetkidcount(Context context) {
        // Returns 0 until btrsetkidcount has stored a value.
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("giftDate1", 0);
    }

    public static void btrsetDaily(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        // Adds to the stored total instead of replacing it: with 3 stored, btrsetDaily(context, 2)
        // stores 5. The sum is plain int addition, so it wraps past Integer.MAX_VALUE, and a
        // negative loadvalue lowers the total.
        editor.putInt("dialy", btrgetDailyCount(context) + loadvalue);
        editor.commit();
    }

    public static void btrsetDaily11(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        // Overwrites the same "dialy" key that btrsetDaily adds to, so this is the way to set an
        // absolute value; for example, btrsetDaily11(context, 0) clears the total.
        editor.putInt("dialy", loadvalue);
        editor.commit();
    }

    public static Integer btrgetDailyCount(Context context) {
        // The key is spelled "dialy" in both setters too; changing the spelling in only one place
        // would make this read back the default 0.
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("dialy", 0);
    }

    public static void btrsetkidnextcount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        // The nextcount values sit under keys named after their group, separate from the giftDate
        // count keys, so setting one never changes the other.
        editor.putInt("kidnextcount", loadvalue);
        editor.commit();
    }

    public static Integer btrgetkidnextcount(Context context) {
        // Falls back to 5 while unset. Each nextcount getter has its own fallback: mandala 10,
        // animal 6, love 8, flower 7, nature 12 and people 6.
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("kidnextcount", 5);
    }

    public static void btrsetmandalascount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        // The count keys are numbered by group: kid giftDate1, animal giftDate2, flower giftDate3,
        // mandala giftDate4, love giftDate5, people giftDate6, nature giftDate7 and other
        // giftDate8. Reusing a number for two groups would make their counts share one stored
        // value.
        editor.putInt("giftDate4", loadvalue);
        editor.commit();
    }

    public static Integer btrgetmandalascount(Context context) {
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("giftDate4", 0);
    }

    public static void btrsetmandalanextcount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("mandalanextcount", loadvalue);
        editor.commit();
    }

    public static Integer btrgetmandalanextcount(Context context) {
        // Returns 10 until a mandala nextcount has been stored, and the stored value is returned
        // as given from then on.
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("mandalanextcount", 10);
    }

    public static void btrsetanimalcount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("giftDate2", loadvalue);
        editor.commit();
    }

    public static Integer btrgetanimalcount(Context context) {
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("giftDate2", 0);
    }

    public static void btrsetanimalnextcount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("animalnextcount", loadvalue);
        editor.commit();
    }

    public static Integer btrgetanimalnextcount(Context context) {
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("animalnextcount", 6);
    }

    public static void btrsetlovecount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("giftDate5", loadvalue);
        editor.commit();
    }

    public static Integer btrgetlovecount(Context context) {
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("giftDate5", 0);
    }

    public static void btrsetlovenextcount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("lovenextcount", loadvalue);
        editor.commit();
    }

    public static Integer btrgetlovenextcount(Context context) {
        // Returns 8 while unset.
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("lovenextcount", 8);
    }

    public static void btrsetflowercount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("giftDate3", loadvalue);
        editor.commit();
    }

    public static Integer btrgetflowercount(Context context) {
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("giftDate3", 0);
    }

    public static void btrsetflowernextcount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("flowernextcount", loadvalue);
        editor.commit();
    }

    public static Integer btrgetflowernextcount(Context context) {
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("flowernextcount", 7);
    }

    public static void btrsetnaturecount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("giftDate7", loadvalue);
        editor.commit();
    }

    public static Integer btrgetnaturecount(Context context) {
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("giftDate7", 0);
    }

    public static void btrsetnaturenextcount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("naturenextcount", loadvalue);
        editor.commit();
    }

    public static Integer btrgetnaturenextcount(Context context) {
        // Returns 12 while unset, the largest nextcount fallback here.
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("naturenextcount", 12);
    }

    public static void btrsetpeoplecount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("giftDate6", loadvalue);
        editor.commit();
    }

    public static Integer btrgetpeoplecount(Context context) {
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("giftDate6", 0);
    }

    public static void btrsetpeoplenextcount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("peoplenextcount", loadvalue);
        editor.commit();
    }

    public static Integer btrgetpeoplenextcount(Context context) {
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("peoplenextcount", 6);
    }

    public static void btrsetothercount(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        editor.putInt("giftDate8", loadvalue);
        editor.commit();
    }

    /**
     * The other group has a count and a total here, but no nextcount pair.
     */
    public static Integer btrgetothercount(Context context) {
        return context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getInt("giftDate8", 0);
    }


    public static void btrsetTotalkids(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(btrsCat_kids, Context.MODE_PRIVATE).edit();


        // Totals use keys named after their group, such as "totalkid", which are separate from
        // both the giftDate counts and the nextcount values.
        editor.putInt("totalkid", loadvalue);
        editor.commit();
    }

    public static Integer btrgettotalkids(Context context) {
        // Returns 0 until btrsetTotalkids has run. The same holds for every total getter below.
        return context.getSharedPreferences(btrsCat_kids, Context
                .MODE_PRIVATE).getInt("totalkid", 0);
    }

    public static void btrsetTotalmandala(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(btrsCat_kids, Context.MODE_PRIVATE).edit();


        editor.putInt("totalmandala", loadvalue);
        editor.commit();
    }

    public static Integer btrgettotalmandala(Context context) {
        return context.getSharedPreferences(btrsCat_kids, Context
                .MODE_PRIVATE).getInt("totalmandala", 0);
    }

    public static void btrsetTotalflower(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(btrsCat_kids, Context.MODE_PRIVATE).edit();


        editor.putInt("totalflower", loadvalue);
        editor.commit();
    }

    public static Integer btrgettotalflower(Context context) {
        return context.getSharedPreferences(btrsCat_kids, Context
                .MODE_PRIVATE).getInt("totalflower", 0);
    }

    public static void btrsetTotalnature(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(btrsCat_kids, Context.MODE_PRIVATE).edit();


        editor.putInt("totalnature", loadvalue);
        editor.commit();
    }

    public static Integer btrgettotalnature(Context context) {
        return context.getSharedPreferences(btrsCat_kids, Context
                .MODE_PRIVATE).getInt("totalnature", 0);
    }

    public static void btrsetTotalanimal(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(btrsCat_kids, Context.MODE_PRIVATE).edit();


        editor.putInt("totalanimal", loadvalue);
        editor.commit();
    }

    public static Integer btrgettotalanimal(Context context) {
        return context.getSharedPreferences(btrsCat_kids, Context
                .MODE_PRIVATE).getInt("totalanimal", 0);
    }

    public static void btrsetTotallove(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(btrsCat_kids, Context.MODE_PRIVATE).edit();


        editor.putInt("totallove", loadvalue);
        editor.commit();
    }

    public static Integer btrgettotallove(Context context) {
        return context.getSharedPreferences(btrsCat_kids, Context
                .MODE_PRIVATE).getInt("totallove", 0);
    }

    public static void btrsetTotalpeople(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(btrsCat_kids, Context.MODE_PRIVATE).edit();


        editor.putInt("totalpeople", loadvalue);
        editor.commit();
    }

    public static Integer btrgettotalpeople(Context context) {
        return context.getSharedPreferences(btrsCat_kids, Context
                .MODE_PRIVATE).getInt("totalpeople", 0);
    }


    public static void btrsetTotalother(Context context, Integer loadvalue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(btrsCat_kids, Context.MODE_PRIVATE).edit();


        editor.putInt("totalother", loadvalue);
        editor.commit();
    }

    public static Integer btrgettotalother(Context context) {
        return context.getSharedPreferences(btrsCat_kids, Context
                .MODE_PRIVATE).getInt("totalother", 0);
    }

    public static void setShareHint(Context context, int days) {
        SharedPreferences.Editor editor = context.getSharedPreferences(btrsCat_kids, Context.MODE_PRIVATE).edit();
        // Stores the value as given and overwrites any sum built up by btrsetShareIncreseHint.
        editor.putInt("shareHint", days);
        editor.commit();
    }

    public static void btrsetShareIncreseHint(Context context, int increase) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(btrsCat_kids, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Adds increase to the current value: with 2 stored, an increase of 1 stores 3. A negative
        // increase lowers the value.
        editor.putInt("shareHint", (btrgetShareHint(context) + increase));
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // btrgetShareHint call right after already sees the new sum. Unlike commit, it reports no
        // success result.
        editor.apply();
    }

    public static int btrgetShareHint(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(btrsCat_kids, Context.MODE_PRIVATE);
        // Returns 0 until one of the two setters above has run.
        int i = sharedPreferences.getInt("shareHint", 0);
        return i;
    }

    /**
     * Stores the dates of the daily-gift week as JSON under "dayList". Takes no Context, so it
     * writes through the application context.
     */
    public static void btrsSaveArrayListDay(ArrayList<String> days) {
        // SharedPreferences files are per app, so this editor from the application context writes
        // the same "kids" file that btrsgetArrayListDay reads through any Context passed to it.
        SharedPreferences.Editor editor = BTR_ColoringBookApplication.getAppContext().getSharedPreferences(
                btrsCat_kids, Context.MODE_PRIVATE).edit();
        // Gson writes the list as a JSON array of strings, so a list of "a" and "b" is stored as
        // ["a","b"]. Each call replaces the earlier list as a whole.
        editor.putString("dayList", new Gson().toJson(days));
        editor.commit();
    }

    /**
     * Returns null until btrsSaveArrayListDay has stored a list.
     */
    public static ArrayList<String> btrsgetArrayListDay(Context context) {
        String json = context.getSharedPreferences(btrsCat_kids,
                Context.MODE_PRIVATE).getString("dayList", null);
        // The anonymous TypeToken subclass keeps the generic element type at run time, so Gson
        // builds an ArrayList of String rather than a raw collection.
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        // A stored value that is not JSON of that shape makes fromJson throw JsonSyntaxException.
        return new Gson().fromJson(json, type);
    }
}
