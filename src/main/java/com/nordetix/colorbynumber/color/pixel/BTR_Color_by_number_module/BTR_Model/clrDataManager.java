/*
 * Stores per-level progress, flags and preview images for the coloring game. The default
 * SharedPreferences file holds keys built from a name plus a suffix. "<fileName>step" holds a JSON
 * list of tapped cells and "<fileName>finish" holds a boolean. "Item_count_" and "Item_total_"
 * hold per-category ints, "<key>_save" and "<key>_savee" hold JSON lists, and "<key>_add" holds a
 * flag. Preview PNGs are named after the level's file name and stored under
 * MyColorByNumber/InComplete and MyColorByNumber/Complete in the app files directory. Most methods
 * use the application context from BTR_ColoringBookApplication, while several static readers take
 * a Context.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_UnlockImage;
import com.nordetix.colorbynumber.color.pixel.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

import needle.Needle;
import needle.UiRelatedTask;

public class clrDataManager {
    private static final clrDataManager instance = new clrDataManager();
    public static String CAT_DREAMGIRL = "dreamgirl_new";
    public static String CAT_HOTSUMMER = "hotsummer_new";
    public static String CAT_ARTGHOST = "artghost_new";
    public static String CAT_CARTOON = "cartooncough_new";
    public static String CAT_TITANIC = "titanicsea_new";
    private clrDataManager() {
    }

    /**
     * Returns 0 when no count has been stored for the id.
     */
    public static int getCountCatWise(String cat_spec_id, Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt("Item_count_" + cat_spec_id, 0);
    }
    /**
     * commit writes synchronously on the calling thread, unlike the apply calls used for steps and
     * flags below.
     */
    public static void setCountCatWise(String cat_spec_id, int itemsCount) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(BTR_ColoringBookApplication.getAppContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("Item_count_" + cat_spec_id, itemsCount);
        editor.commit();
    }
    public static int getTotalCatWise(String cat_spec_id, Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt("Item_total_" + cat_spec_id, 0);
    }
    public static void setTotalCatWise(String cat_spec_id, int itemsTotal) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(BTR_ColoringBookApplication.getAppContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("Item_total_" + cat_spec_id, itemsTotal);
        editor.commit();
    }
    public static clrDataManager getInstance() {
        return instance;
    }


    /**
     * SaveArrayList and SaveArrayList1 differ only in the suffix ("_save" or "_savee"), so one key
     * holds two independent lists.
     */
    public static void SaveArrayList(String key, ArrayList<BTR_UnlockImage> list) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(BTR_ColoringBookApplication.getAppContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key + "_save", json);
        editor.commit();
    }
    public static void SaveArrayList1(String key, ArrayList<BTR_UnlockImage> list) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(BTR_ColoringBookApplication.getAppContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key + "_savee", json);
        editor.commit();
    }
    /**
     * Returns null when nothing is stored, because Gson returns null for a null JSON string.
     */
    public static ArrayList<BTR_UnlockImage> getArrayList(Context context, String key) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = sharedPref.getString(key + "_save", null);
        Type type = new TypeToken<ArrayList<BTR_UnlockImage>>(){}.getType();
        return gson.fromJson(json, type);
    }
    public static ArrayList<BTR_UnlockImage> getArrayList1(Context context, String key) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = sharedPref.getString(key + "_savee", null);
        Type type = new TypeToken<ArrayList<BTR_UnlockImage>>(){}.getType();
        return gson.fromJson(json, type);
    }
    /**
     * Reads the "_savee" entry written by SaveArrayList1, as levels.
     */
    public static ArrayList<GameLevel> getArrayList2(Context context, String key) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = sharedPref.getString(key + "_savee", null);
        Type type = new TypeToken<ArrayList<GameLevel>>(){}.getType();
        return gson.fromJson(json, type);
    }
    /**
     * Uses the key as given, with no suffix added.
     */
    public static ArrayList<String> getArrayList9(Context context, String key) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = sharedPref.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }
    /**
     * Steps
     **/
    public void saveStep(GameLevel level, clrStep step) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(BTR_ColoringBookApplication.getAppContext());
        ArrayList<clrStep> steps = getSteps(level);
        steps.add(step);

        sharedPref.edit().putString(level.getsFileName() + "step", new Gson().toJson(steps)).apply();
    }
    /**
     * Never returns null. A fresh empty list is returned when nothing is stored, so saveStep can
     * append to it directly.
     */
    public ArrayList<clrStep> getSteps(GameLevel level) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(BTR_ColoringBookApplication.getAppContext());
        String json = sharedPref.getString(level.getsFileName() + "step", null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<clrStep>>() {
        }.getType());
    }
    /**
     * Preview
     **/
    public File getPreview(GameLevel level) {
        File preview = getPreviewInComplete(level);
        if (preview != null && preview.exists()) {
            return preview;
        }
        return getPreviewComplete(level);
    }
    /**
     * Returns null when the file is missing, including when the folder itself has never been
     * created.
     */
    private File getPreviewInComplete(GameLevel level) {
        File previewFolder = new File(BTR_ColoringBookApplication.getAppContext().getFilesDir(), "MyColorByNumber/InComplete");

        File file = new File(previewFolder, level.getsFileName());
        if (!file.exists()) {
            return null;
        }
        return file;
    }
    public File getPreviewComplete(GameLevel level) {
        File previewFolder = new File(BTR_ColoringBookApplication.getAppContext().getFilesDir(), "MyColorByNumber/Complete");

        File file = new File(previewFolder, level.getsFileName());
        if (!file.exists()) {
            return null;
        }
        return file;
    }
    /**
     * Runs on a Needle background thread and writes a PNG for the level into the InComplete
     * folder, replacing any earlier file. Back on the UI thread, it invalidates Picasso's cache
     * entry for that file so views showing it reload the new image.
     */
    public void savePreview(GameLevel level, Bitmap bitmap) {
        Needle.onBackgroundThread().execute(new UiRelatedTask<File>() {
            @Override
            protected File doWork() {
                File previewFolder = new File(BTR_ColoringBookApplication.getAppContext().getFilesDir(), "MyColorByNumber/InComplete");

                // Creates the folder only when it is missing. If creation fails, the save is
                // skipped.
                if (!previewFolder.exists() && !previewFolder.mkdirs()) {
                    return null;
                }
                File file = new File(previewFolder, level.getsFileName());
                try {
                    // If generatePreview returns null after running out of memory, nothing is
                    // written, the earlier preview is kept and no file is returned.
                    Bitmap preview = generatePreview(bitmap, BTR_ColoringBookApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.preview_size));
                    if (preview == null) {
                        return null;
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    // The finally block closes the stream even if compress throws. That exception
                    // then reaches the outer catch and null is returned.
                    try {
                        preview.compress(Bitmap.CompressFormat.PNG, 100, out);
                    } finally {
                        out.close();
                    }
                    return file;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void thenDoUiRelatedWork(File file) {
                if (file != null && file.exists()) {
                    Picasso.get().invalidate(file);
                }
            }
        });
    }
    /**
     * Scales the board to a size x size square, ignoring its aspect ratio. Filtering is off, so
     * cells keep hard edges instead of blending. Example: a size of 256 builds an array of 65,536
     * pixels. Returns null when memory runs out.
     */
    public Bitmap generatePreview(Bitmap bitmap, int size) {
        try {
            Bitmap result = Bitmap.createScaledBitmap(bitmap, size, size, false);
            int[] pixels = new int[size * size];
            result.getPixels(pixels, 0, size, 0, 0, size, size);

            // Unpainted gray cells become transparent in the preview
            for (int i = 0; i < pixels.length; i++) {
                if (pixels[i] == 0xFFCCCCCC) {
                    pixels[i] = Color.TRANSPARENT;
                }
            }
            result.setPixels(pixels, 0, size, 0, 0, size, size);
            return result;
        } catch (OutOfMemoryError error) {
            return null;
        }
    }

    /**
     * Complete
     **/
    public void finishLevel(GameLevel level) {
        PreferenceManager.getDefaultSharedPreferences(BTR_ColoringBookApplication.getAppContext())
                .edit()
                .putBoolean(level.getsFileName() + "finish", true)
                .apply();
    }
    /**
     * False until finishLevel is called, and false again after clearLevel.
     */
    public boolean isFinishedLevel(GameLevel level) {
        return PreferenceManager.getDefaultSharedPreferences(BTR_ColoringBookApplication.getAppContext())
                .getBoolean(level.getsFileName() + "finish", false);
    }
    /**
     * Removes the stored steps and the finish flag, then deletes the single file that getPreview
     * finds. If both an in-progress and a complete preview exist, only the in-progress one is
     * deleted by this call. The Picasso cache is invalidated only when the delete succeeds.
     */
    public void clearLevel(GameLevel level) {
        PreferenceManager.getDefaultSharedPreferences(BTR_ColoringBookApplication.getAppContext()).edit()
                .remove(level.getsFileName() + "step")
                .remove(level.getsFileName() + "finish")
                .apply();
        File preview = getInstance().getPreview(level);
        if (preview != null && preview.exists()) {
            if (preview.delete()) {
                Picasso.get().invalidate(preview);
            }
        }
    }
    public void setArrayAdded(String key, boolean b) {
        PreferenceManager.getDefaultSharedPreferences(BTR_ColoringBookApplication.getAppContext()).edit()
                .putBoolean(key + "_add", b)
                .apply();
    }
    /**
     * Defaults to false for a key that was never set.
     */
    public boolean isAddedInArray(String key) {
        return PreferenceManager.getDefaultSharedPreferences(BTR_ColoringBookApplication.getAppContext())
                .getBoolean(key + "_add", false);
    }
}
