package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Api;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The picture catalogue as parsed by Gson: the file names new today, and every category's file
 * names. Gson fills the map in the order the JSON lists the categories and keeps that order.
 */
public class BTR_ColorByNumberData {
    private Set<String> newToday;
    private Map<String, List<String>> all;

    public Set<String> getNewToday() {
        return newToday;
    }

    public Map<String, List<String>> getAll() {
        return all;
    }
}
