package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

/**
 * One day of the daily-gift week: the reward's name and the drawable that shows the day.
 */
public class BTR_DailyModel {
    String btrname;
    int btrimage;

    public BTR_DailyModel(String name, int image) {
        this.btrname = name;
        this.btrimage = image;
    }

    public String getName() {
        return btrname;
    }
}
