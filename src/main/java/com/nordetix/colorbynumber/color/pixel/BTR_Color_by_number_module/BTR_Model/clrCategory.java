/*
 * A named folder of levels that can be passed in a Parcel as the folder name followed by a typed
 * list of GameLevel. It extends ArrayList but keeps its levels in a separate field, and elements
 * added to the inherited list are not written to the Parcel.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class clrCategory extends ArrayList<Parcelable> implements Parcelable {

    private String folder;
    private List<GameLevel> levels;

    public clrCategory(String name) {
        this.folder = name;
    }

    /**
     * Reads the folder and then the level list, matching the order in writeToParcel, and uses
     * GameLevel.CREATOR to rebuild each entry.
     */
    protected clrCategory(Parcel in) {
        folder = in.readString();
        levels = in.createTypedArrayList(GameLevel.CREATOR);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(folder);
        dest.writeTypedList(levels);
    }

    public int describeContents() {
        return 0;
    }

    public String getFolder() {
        return folder;
    }

    public List<GameLevel> getLevels() {
        return levels;
    }

    /**
     * Stores the given list without copying it. BTR_Api passes the same list it adds to its flat
     * level list.
     */
    public void setLevels(List<GameLevel> levels) {
        this.levels = levels;
    }

    public static final Creator<clrCategory> CREATOR = new CreatorCategory();

    static class CreatorCategory implements Creator<clrCategory> {
        @Override
        public clrCategory createFromParcel(Parcel in) {
            return new clrCategory(in);
        }

        @Override
        public clrCategory[] newArray(int size) {
            return new clrCategory[size];
        }
    }
}
