/*
 * Static helpers over several SharedPreferences files, plus navigation, URL and connectivity
 * utilities. Bucket, brush and diamond counters live in the "MyColorByNumber" file. Each increase
 * or decrease helper reads the current value, falling back to a default when none is stored, and
 * writes the new value back with apply(). Per-image lock flags live in the "Lock_Unlock" file, and
 * the permission-activity flag has a file of its own. The two list helpers instead use a static
 * default-preferences field that only the constructor fills, so an instance must be created before
 * they run.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_ColorNumberShareActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;

import java.util.ArrayList;
import java.util.Arrays;

public class BTR_Preference {
    /**
     * Name of the preferences file that holds the per-image MissionLock flags.
     */
    public static final String btrKvLock ="Lock_Unlock";
    public static final int btrAD_NONE = 0;
    public static final int btrAD_HINT = 11;
    public static final int btrAD_BUCKET = 12;
    public static final int btrAD_BRUSH = 13;
    public static final int btrAD_DIAMOND = 15;
    public static final  String btrSKU_FEATHER_100 = "buy_100_brush";
    public static final  String btrSKU_FEATHER_200 = "buy_200_brush";
    public static final String btrSKU_BUCKET_100 = "buy_100_bucket";
    public static final String btrSKU_BUCKET_200 = "buy_200_bucket";
    public static final String btrSKU_Diamond_100 = "buy_100_diamond";
    public static final String btrSKU_Diamond_200 = "buy_200_diamond";
    public static final String btrSKU_LIFE_TIME = "ads_free" ;
    public static String gOldPath = "oldPath";

    /**
     * Fallback returned by GetSavePermissionActivity until a flag has been saved. Nothing in this
     * class reassigns it.
     */
    private static boolean SavePermission = true;
    /**
     * Filled only by the constructor. KvgetRemoveUser and KvsetRemoveUser dereference it directly
     * and throw NullPointerException if no instance has been constructed.
     */
    public static SharedPreferences sharedPreferences;

    public BTR_Preference(Context context) {
        // Every construction replaces the shared static with the default preferences of the
        // context passed in.
        BTR_Preference.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }


    public static final String btrPATH_OF_COLOR_NUMBER_CACHE = "MyColorByNumber/Cache";
    public static final String btrPATH_OF_COLOR_NUMBER_IN_COMPLETE = "MyColorByNumber/InComplete";
    public static final String btrPATH_OF_COLOR_NUMBER_COMPLETE = "MyColorByNumber/Complete";
    public static final String btrPATH_OF_COLOR_MUSIC = "MyColorByNumber/Music";

    /**
     * A static method that shares the class name. It returns the "getdiamond" file, which is
     * separate from the "MyColorByNumber" file where btrgetDiamond keeps its count.
     */
    public static SharedPreferences BTR_Preference(Context context){
        return context.getSharedPreferences("getdiamond",android.content.Context.MODE_PRIVATE);
    }

    public static String btrgetImageThumbPath(GameLevel imageInfo) {
        // For category "c" and file name "f" this gives base URL + "thumb/c/t/f.png".
        // btrgetImagePath below gives base URL + "thumb/c/f", with no "t/" segment and no
        // extension added.
        String imageThumbPath = BTR_Manager.btrsBASE_URL + "thumb/" + imageInfo.getCategory() + "/t/" + imageInfo.getsFileName() + ".png";
        return imageThumbPath;
    }


    public static String btrgetImagePath(String category, String fileName) {
        return BTR_Manager.btrsBASE_URL+"thumb/" + category + "/" + fileName;
    }

    public static void btropenImage(Activity activity, GameLevel image, boolean isFreeNow) {
        if (image == null) return;
        // A finished level opens the share screen. An unfinished one opens the game screen and
        // then calls GllobalItem.showInterstialAds, so only that path shows ads.
        if (clrDataManager.getInstance().isFinishedLevel(image)) {
            activity.startActivity(BTR_ColorNumberShareActivity.newIntent(activity, image));

        } else {
            activity.startActivity(BTR_GameActivity.btrnewIntent(activity, image, isFreeNow));
            GllobalItem.showInterstialAds(activity);
        }
    }

    public static int btrgetBucket(Context context) {
        SharedPreferences shf = context.getSharedPreferences("MyColorByNumber", Context.MODE_PRIVATE);
        // Returns 3 while nothing is stored. btrgetBrush uses the same default.
        return shf.getInt("MyColorByNumberBucket", 3);
    }

    public static int btrgetDiamond(Context context) {
        SharedPreferences shf = context.getSharedPreferences("MyColorByNumber", Context.MODE_PRIVATE);
        // Returns 10 until the first write.
        return shf.getInt("diamond", 10);
    }
    public static void btrincreaseDiamond(Context context,int diamond) {
        SharedPreferences shf = context.getSharedPreferences("MyColorByNumber", Context.MODE_PRIVATE);
        // A negative amount subtracts. With nothing stored, passing 5 writes 15 and passing -10
        // writes 0.
        shf.edit().putInt("diamond", btrgetDiamond(context) + diamond).apply();
    }
    public static void btrdecreaseDiamond(Context context) {
        // Removes exactly 10 per call; starting from the default of 10, the first call stores 0.
        btrincreaseDiamond(context, -10);
    }

    public static boolean btrisMissionLock(Context context, String levelImagePath
    ) {
        SharedPreferences shf = context.getSharedPreferences(btrKvLock, Context.MODE_PRIVATE);
        // The key is "MissionLock" plus the path, so every image path has its own flag. A path
        // that has never been unlocked reads as locked because the default is true.
        return shf.getBoolean("MissionLock"+levelImagePath  , true);
    }

    public static ArrayList<String> KvgetRemoveUser(String key) {
        // Android's TextUtils.split returns an empty array for empty text, so a missing key gives
        // an empty list rather than a list holding one empty string.
        return new ArrayList<String>(Arrays.asList(TextUtils.split(sharedPreferences.getString(key, ""), "‚‗‚")));
    }

    public static void KvsetRemoveUser(String key, ArrayList<String> sGameTypeValueList) {
         // Uses the same separator that KvgetRemoveUser splits on. A list round-trips unchanged as
         // long as no element contains that separator.
         sharedPreferences.edit().putString(key, TextUtils.join("‚‗‚", sGameTypeValueList.toArray(new String[sGameTypeValueList.size()]))).apply();
    }


    public static void btrmissionUnLock(Context context, String levelImagePath
    ) {
        SharedPreferences shf = context.getSharedPreferences(btrKvLock, Context.MODE_PRIVATE);
        // Writes false under the same key btrisMissionLock reads. No method in this class sets it
        // back to true.
        shf.edit().putBoolean("MissionLock" + levelImagePath, false).apply();
    }

    public static int btrgetBrush(Context context) {
        SharedPreferences shf = context.getSharedPreferences("MyColorByNumber", Context.MODE_PRIVATE);
        return shf.getInt("MyColorByNumberBrush", 3);
    }

    public static void btrsetBucket(Context context,int bucket_count){
        SharedPreferences shf = context.getSharedPreferences("MyColorByNumber", Context.MODE_PRIVATE);
        shf.edit().putInt("MyColorByNumberBucket", bucket_count).apply();
    }

    public static void btrsetBrush(Context context,int feather_count){
        SharedPreferences shf = context.getSharedPreferences("MyColorByNumber", Context.MODE_PRIVATE);
        shf.edit().putInt("MyColorByNumberBrush", feather_count).apply();
    }

    public static void btrincreaseBrush(Context context) {
        // These helpers combine get and set, so defaults apply before the first write: starting
        // from the default of 3, the first increase stores 4.
        btrsetBrush(context,btrgetBrush(context) + 1);
    }
    public static void btrincreaseBucket(Context context) {
        btrsetBucket(context,btrgetBucket(context) + 1);
    }

    public static void btrincreaseBucket(Context context,int bucket_count) {
        btrsetBucket(context,btrgetBucket(context) + bucket_count);
    }
    public static void btrincreaseBrush(Context context,int feather_count) {
        btrsetBrush(context,btrgetBrush(context) + feather_count);
    }

    public static void btrdecreaseBrush(Context context) {
        // Starting from the default of 3, three calls store 2, then 1, then 0.
        btrsetBrush(context,btrgetBrush(context) - 1);
    }
    public static void btrdecreaseBucket(Context context) {
        btrsetBucket(context,btrgetBucket(context) - 1);
    }

    public static String btrgetStoryImageUrl(String gameID, String imageName) {
        // The manager's template receives the game ID as its first format argument and the image
        // name as its second.
        return String.format(BTR_Manager.btrGetStoryImageUrl(), gameID, imageName);
    }


    public static boolean btrisOnline() {
        // Uses the Facebook SDK's application context instead of a caller's context, so that SDK
        // must already be initialised when this runs.
        ConnectivityManager cm = (ConnectivityManager) FacebookSdk.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Reports offline when there is no active network, and also when the active one is not
        // both connected and available.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }


    public static void SavePermissionActivity(Context context, boolean isShow) {
        SharedPreferences.Editor editor = context.getSharedPreferences("SavePermissionActivity", Context.MODE_PRIVATE).edit();
        editor.putBoolean("ISSHOW", isShow);
        // Unlike the apply() calls elsewhere in this class, commit() writes synchronously before
        // it returns.
        editor.commit();
    }
    public static Boolean GetSavePermissionActivity(Context context) {
        // Returns the SavePermission default, true, until SavePermissionActivity has stored a
        // value.
        return context.getSharedPreferences("SavePermissionActivity", Context.MODE_PRIVATE).getBoolean("ISSHOW", SavePermission);
    }



}
