/*
 * Pairs an int point value with an icon colour string; the constructor takes the point first, then
 * the colour, and both fields stay mutable through setters.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Model;

public class BTR_ClrBonusModel {
    int btriPoint;
    String btrsiconColor;

    public BTR_ClrBonusModel(int btriPoint, String btrsiconColor) {
        this.btrsiconColor = btrsiconColor;
        this.btriPoint = btriPoint;
    }

    public int getBtriPoint() {
        return this.btriPoint;
    }

    public void setBtriPoint(int btriPoint) {
        this.btriPoint = btriPoint;
    }

    public String getBtrsiconColor() {
        return this.btrsiconColor;
    }

    public void setBtrsiconColor(String btrsiconColor) {
        this.btrsiconColor = btrsiconColor;
    }
}
