/*
 * Parses a JSON string into BTR_ColorByNumberData with Gson and, when parsing succeeds, rebuilds
 * the category and level lists from the data's map of category name to file names. Levels whose
 * file name is in the new-today set are flagged and also collected into their own list. One
 * instance is created when the class loads and is reached through getBtradInstance. The getters
 * return whatever the last successful readData built, so they return null until then. An empty
 * string or a failed parse leaves the earlier data and lists as they were.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrCategory;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BTR_Api {

    public static final String btrsFILENAME = "files.json";
    public static final String btrsIMAGES_URL = BTR_Manager.btrsBASE_URL + "thumb/";
    public static final String btrPREVIEW_URL = BTR_Manager.btrsBASE_URL + "thumb/animals/t/";

    /**
     * Created eagerly at class load, so getBtradInstance never returns null.
     */
    private static BTR_Api btradInstance = new BTR_Api();

    public static BTR_Api getBtradInstance() {
        return btradInstance;
    }

    private BTR_ColorByNumberData btrjnColorData;
    private List<clrCategory> jcCategories;
    private List<GameLevel> jlLevels, jlNewLevels, jpPopularLevels;

    public BTR_ColorByNumberData getData() {
        return btrjnColorData;
    }

    /**
     * Returns the same field as getData; no separate cache is kept.
     */
    public BTR_ColorByNumberData getCachedData() {
        return btrjnColorData;
    }
    public void requestNewFile() {

    }
    /**
     * A null or empty string is ignored. Gson errors are caught and printed, and a null parse
     * result does not overwrite existing data. The lists are rebuilt only after a non-null result
     * is stored.
     */
    public void readData(String dataString) {
        try {
            if (!TextUtils.isEmpty(dataString)) {
                Gson gson = new Gson();
                BTR_ColorByNumberData newData = null;
                try {
                    newData = gson.fromJson(dataString, BTR_ColorByNumberData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (newData != null) {
                    btrjnColorData = newData;
                    btrinitCategories();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call replaces all four lists with new instances, so lists obtained earlier through the
     * getters keep their old contents. Example: with the map {"animals": ["a.png", "b.png"],
     * "empty": []} and newToday {"b.png"}, this builds one category "animals" with two levels,
     * marks b.png as new and puts it in jlNewLevels, and drops "empty".
     */
    private void btrinitCategories() {
        if (btrjnColorData != null) {
            Map<String, GameLevel> mapLevels = new HashMap<>();
            jcCategories = new ArrayList<>();
            jlLevels = new ArrayList<>();
            jlNewLevels = new ArrayList<>();
            jpPopularLevels = new ArrayList<>();

            Set<String> newTodayList = btrjnColorData.getNewToday();
            for (Map.Entry<String, List<String>> entry : btrjnColorData.getAll().entrySet()) {
                List<GameLevel> levels = new ArrayList<>();

                clrCategory category = new clrCategory(entry.getKey());

                for (String fileName : entry.getValue()) {
                    GameLevel level = new GameLevel(fileName);
                    // When the data has no new-today set, every level is marked not new and
                    // jlNewLevels stays empty.
                    if (newTodayList != null) {
                        level.setbIsNewToday(newTodayList.contains(fileName));
                        if (newTodayList.contains(fileName)) {
                            jlNewLevels.add(level);
                        }
                    } else {
                        level.setbIsNewToday(false);
                    }
                    levels.add(level);
                    mapLevels.put(fileName, level);
                }

                // A category is kept only if it has at least one level. The same list instance is
                // given to the category and copied into jlLevels.
                if (!levels.isEmpty()) {
                    jcCategories.add(category);
                    category.setLevels(levels);
                    jlLevels.addAll(levels);
                }
            }
        }
    }

    /**
     * Null until readData has parsed data successfully.
     */
    public List<GameLevel> getJlNewLevels() {
        return jlNewLevels;
    }

    public List<clrCategory> getJcCategories() {
        return jcCategories;
    }
}
