/*
 * A GameLevel subclass that holds an app's package name, name and icon in its own fields and
 * overrides the six accessors to read and write them. It calls the no-argument GameLevel
 * constructor, so the file name and category stay null. Writing to a Parcel writes only
 * GameLevel's fields, and GameLevel.CREATOR rebuilds a plain GameLevel, so these three values are
 * not carried through a Parcel.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model;

public class gameAdItem extends GameLevel {
    String packageName, appName, icon;

    public gameAdItem(String packageName, String appName, String icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }

    @Override
    public String getsAppName() {
        return appName;
    }

    @Override
    public void setsAppName(String sAppName) {
        this.appName = sAppName;
    }

    @Override
    public String getsPackaage() {
        return packageName;
    }

    @Override
    public void setsPackaage(String sPackaage) {
        this.packageName = sPackaage;
    }

    @Override
    public String getsIcon() {
        return icon;
    }

    @Override
    public void setsIcon(String sIcon) {
        this.icon = sIcon;
    }
}
