/*
 * Parcelable model of one coloring level, identified by its file name, with a category, a
 * new-today flag and a timestamp. It also carries a key and app name, package and icon fields.
 * Levels are built from a bare file name by BTR_Api, from a JsonObject by fromJson, or by Gson
 * from saved preferences. Only the file name, category and new-today flag pass through a Parcel.
 * The key, timestamp and app fields come back null after a round trip.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_JsonHelpers;

public class GameLevel implements Parcelable {
    private String sAppName;
    private String key;
    private String sPackaage;
    private String sIcon;


    /**
     * gameAdItem overrides these six app accessors and keeps the values in its own fields, so on
     * that subclass the fields declared here stay unused.
     */
    public String getsAppName() {
        return sAppName;
    }

    public void setsAppName(String sAppName) {
        this.sAppName = sAppName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getsPackaage() {
        return sPackaage;
    }

    public void setsPackaage(String sPackaage) {
        this.sPackaage = sPackaage;
    }

    public String getsIcon() {
        return sIcon;
    }

    public void setsIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    private String sFileName;
    private String category;
    private boolean bIsNewToday;
    private String sTimeStamp;

    /**
     * The parameters run key, file name, timestamp, category. The category comes last, not after
     * the file name.
     */
    public GameLevel(String key, String sFileName, String sTimeStamp, String cat_id) {
        this.key=key;
        this.sFileName = sFileName;
        this.sTimeStamp = sTimeStamp;
        this.category = cat_id;
    }

    public GameLevel() {
    }

    /**
     * Leaves the category and timestamp null and the flag false, until BTR_Api sets the new-today
     * flag.
     */
    public GameLevel(String fileName) {
        this.sFileName = fileName;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side without the other
     * would shift the values into the wrong fields.
     */
    protected GameLevel(Parcel in) {
        sFileName = in.readString();
        category = in.readString();
        bIsNewToday = in.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sFileName);
        dest.writeString(category);
        // The boolean is stored as one byte, 1 or 0, and decoded as nonzero.
        dest.writeByte((byte) (bIsNewToday ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getsFileName() {
        return sFileName;
    }

    public String getCategory() {
        return category;
    }

    public String getsTimeStamp() {
        return sTimeStamp;
    }

    public void setsTimeStamp(String sTimeStamp) {
        this.sTimeStamp = sTimeStamp;
    }

    public boolean isbIsNewToday() {
        return bIsNewToday;
    }

    public void setbIsNewToday(boolean bIsNewToday) {
        this.bIsNewToday = bIsNewToday;
    }

    /**
     * Android finds this through the public static field named CREATOR, so the field name must
     * stay. It always builds a plain GameLevel.
     */
    public static final Creator<GameLevel> CREATOR = new CreatorCategory();

    @Override
    public String toString() {
        return "fileName: " + sFileName +
                ",category: " + category +
                ",isNewToday: " + bIsNewToday +
                ",timeStamp: " + sTimeStamp;
    }

    /**
     * A missing or JSON-null isNewToday leaves the flag false. Any exception is printed and turns
     * into a null return, so callers must check for null.
     */
    public static GameLevel fromJson(JsonObject object) {
        try {
            GameLevel c = new GameLevel();
            c.sFileName = BTR_JsonHelpers.getAsString(object, "fileName");
            c.category = BTR_JsonHelpers.getAsString(object, "category");
            c.sTimeStamp = BTR_JsonHelpers.getAsString(object, "timeStamp");
            if (object.has("isNewToday") && !object.get("isNewToday").isJsonNull()) {
                c.bIsNewToday = object.get("isNewToday").getAsBoolean();
            }
            return c;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static class CreatorCategory implements Creator<GameLevel> {
        @Override
        public GameLevel createFromParcel(Parcel in) {
            return new GameLevel(in);
        }

        @Override
        public GameLevel[] newArray(int size) {
            return new GameLevel[size];
        }
    }
}
